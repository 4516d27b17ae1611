/*
 * Backs the home screen. On the observed lifecycle's create event it loads the service list on the
 * main dispatcher and publishes loading, result or error through read-only LiveData. On each
 * resume it asks the application-backed proxy to refresh. It also swaps the stored language
 * between Arabic and English and records each swap as an analytics event.
 */
package com.obvobex.zadfresh.home

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Lifecycle
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.analytics.EventId
import com.obvobex.zadfresh.data.model.services.Service
import com.obvobex.zadfresh.data.prefs.Language
import com.obvobex.zadfresh.data.repository.services.ServicesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DeliveryAddressStore
import unnamed.LanguageChangeEventParameters
import androidx.lifecycle.MutableLiveData

class HomeViewModel(
    application: Application,
    private val prefs: DeliveryAddressStore,
    private val servicesRepository: ServicesRepository,
    private val analyticsDispatcher: AnalyticsDispatcher

) : ViewModel(), LifecycleObserver {

    /**
     * The cast is lazy, so it first runs in onResume; the application must implement ServicesProxy
     * or that call throws.
     */
    private val proxy by lazy { application as ServicesProxy }
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading
    private val mutableServices = MutableLiveData<List<Service>>()
    val services: LiveData<List<Service>> = mutableServices
    private val mutableError = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = mutableError

    val languageId: Int
        get() = prefs.language.nameRes

    fun toggleLanguage() {
        // This is read before the store changes so the event can report the old code alongside the
        // new one.
        val currentLanguage = prefs.language.code
        // The when covers both languages, so each call swaps them and two calls restore the
        // original.
        val newLanguage = when (prefs.language) {
            Language.ARABIC -> Language.ENGLISH
            Language.ENGLISH -> Language.ARABIC
        }
        prefs.language = newLanguage
        val parameters = LanguageChangeEventParameters(prefs.language.code, currentLanguage)
        analyticsDispatcher.trackEvent(EventId.BUTTON_CLICKED, parameters)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch(Dispatchers.Main) {
            mutableLoading.setValue(true)
            try {
                val result = servicesRepository.getServices()
                mutableServices.setValue(result)
            } catch (t: Throwable) {
                mutableError.setValue(t)
            }
            // Loading is cleared after success and failure alike, because the catch above takes
            // every Throwable.
            mutableLoading.setValue(false)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        proxy.refresh()
    }

}
