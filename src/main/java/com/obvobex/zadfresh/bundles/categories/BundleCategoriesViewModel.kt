/*
 * Loads the categories of the bundle stored in SavedStateHandle under "bundle". It exposes
 * progress, result and failure as read-only LiveData. onCreate runs when the observed lifecycle
 * reaches ON_CREATE, or when it is called directly as a retry.
 */
package com.obvobex.zadfresh.bundles.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvobex.zadfresh.data.model.bundles.categories.BundleCategory
import com.obvobex.zadfresh.data.model.market.bundles.Bundle
import com.obvobex.zadfresh.data.repository.bundles.BundlesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BundleCategoriesViewModel(
    private val bundlesRepository: BundlesRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(),
    LifecycleObserver {
    /**
     * Throws during construction if no "bundle" entry was supplied.
     */
    private val bundle = savedStateHandle.get<Bundle>("bundle")!!

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableCategories = MutableLiveData<List<BundleCategory>>()
    val categories: LiveData<List<BundleCategory>> = mutableCategories

    private val mutableError = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = mutableError

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The work runs on the IO dispatcher, so every update uses postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            mutableLoading.postValue(true)
            try {
                val categories = bundlesRepository.getCategories(bundle.id)
                mutableCategories.postValue(categories)
            } catch (ex: Throwable) {
                mutableError.postValue(ex)
            }
            // This line is reached after both success and a caught failure, so the progress
            // indicator is cleared in either case.
            mutableLoading.postValue(false)
        }
    }
}
