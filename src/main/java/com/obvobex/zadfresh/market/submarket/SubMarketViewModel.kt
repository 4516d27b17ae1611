/*
 * Loads the market list for one services key and publishes it through loading, markets and error
 * LiveData. The key and service are read once at construction from the SavedStateHandle entries
 * "type" and "service". onCreate runs on ON_CREATE while registered as a lifecycle observer and
 * also serves as the retry action. Each call raises loading, picks a repository call by key,
 * stores the list or the throwable, then clears loading.
 */
package com.obvobex.zadfresh.market.submarket

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obvobex.zadfresh.data.model.market.Market
import com.obvobex.zadfresh.data.model.services.Service
import com.obvobex.zadfresh.data.model.services.ServicesKey
import com.obvobex.zadfresh.data.repository.market.MarketRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubMarketViewModel(
    private val repository: MarketRepository,
    private val stateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

    /**
     * A null key or any key not matched below falls through to the baqalah list.
     */
    private val servicesKey: ServicesKey? = stateHandle["type"]
    private val service: Service? = stateHandle["service"]

    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    private val marketsState = MutableLiveData<List<Market>>()
    val markets: LiveData<List<Market>> = marketsState

    private val errorState = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = errorState

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Main dispatcher, because setting a LiveData value is only allowed on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            loadingState.value = true

            try {
                marketsState.value = when (servicesKey) {
                    ServicesKey.MINI_MARKETS -> repository.getMiniMarkets()
                    ServicesKey.MULTI_STORES_MARKETS -> repository.getMultiStoresMarkets(
                        service?.relatedId
                    )
                    ServicesKey.STORE_MARKETS -> repository.getStoreMarkets(service?.relatedId)
                    ServicesKey.CHARITY_MARKETS -> repository.getCharityMarkets()
                    else -> repository.getBaqalahMarkets()
                }
            } catch (t: Throwable) {
                // Only the error is set; markets keeps whatever list it held before.
                errorState.value = t
            }

            // Reached after both success and failure, since the catch above handles every
            // Throwable.
            loadingState.value = false
        }
    }

}
