/*
 * Backs the kitchen screen. On create it loads the categories, marks the first one as selected and
 * publishes the list. loadRecipes fetches a paging list for a category and keyword, with its own
 * loading, result and error LiveData kept apart from the category ones. Each new search cancels
 * the previous job. The last successful list is cached in pagingList, so a call flagged as first
 * can replay it without fetching again.
 */
package com.obvobex.zadfresh.kitchen

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Lifecycle
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.analytics.EventId
import com.obvobex.zadfresh.data.model.categories.Category
import com.obvobex.zadfresh.data.model.recipes.KitchenPagingList
import com.obvobex.zadfresh.data.repository.kitchen.KitchenRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import unnamed.SearchEventParameters

class KitchenViewModel(
    private val kitchenRepository: KitchenRepository,
    val analyticsDispatcher: AnalyticsDispatcher
) : ViewModel(), LifecycleObserver {

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading
    private val mutableCategories = MutableLiveData<List<Category>>()
    val categories: LiveData<List<Category>> = mutableCategories
    private val mutableError = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = mutableError

    private val mutableRecipesLoading = MutableLiveData<Boolean>()
    val recipesLoading: LiveData<Boolean> = mutableRecipesLoading
    private val mutablePagingList = MutableLiveData<KitchenPagingList>()
    val pagingListLive: LiveData<KitchenPagingList> = mutablePagingList
    private val mutableRecipesError = MutableLiveData<Throwable>()
    val recipesError: LiveData<Throwable> = mutableRecipesError

    private var pagingList: KitchenPagingList? = null
    private var searchJob: Job? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch(Dispatchers.Main) {
            mutableLoading.setValue(true)
            try {
                // If the category list is empty, first() below throws NoSuchElementException; the
                // catch reports it as an error and no categories are published.
                val result = kitchenRepository.getCategories()
                // select first item by default
                result.first().selected = true
                mutableCategories.setValue(result)
            } catch (t: Throwable) {
                mutableError.setValue(t)
            }
            mutableLoading.setValue(false)
        }
    }

    fun loadRecipes(category: Category, keyword: String, isFirst: Boolean = false) {
        // A first call with a cached list only re-emits that list, with no fetch and no search
        // event. With nothing cached yet, it falls through to a normal fetch.
        if (isFirst && pagingList != null) {
            mutablePagingList.setValue(pagingList!!)
        } else {
            if (keyword.isNotEmpty()) {
                trackSearch(keyword)
            }
            // Cancels any earlier search job before starting the new one.
            searchJob?.cancel()
            searchJob = viewModelScope.launch(Dispatchers.Main) {
                mutableRecipesLoading.setValue(true)
                try {
                    // The list is cached only on success, so after a failure the previous list
                    // stays available for replay.
                    pagingList = kitchenRepository.getRecipes(category, keyword)
                    mutablePagingList.setValue(pagingList!!)
                } catch (t: Throwable) {
                    // A search cancelled by a newer loadRecipes call is not shown as a recipes
                    // error.
                    if (t !is CancellationException) {
                        mutableRecipesError.setValue(t)
                    }
                }
                mutableRecipesLoading.setValue(false)
            }
        }
    }

    private fun trackSearch(keyword: String) {
        val parameters = SearchEventParameters(keyword)
        analyticsDispatcher.trackEvent(EventId.SEARCH_BUTTON_CLICKED, parameters)
    }

}
