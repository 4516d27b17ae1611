/*
 * Loads a bundle's products one page at a time on top of MarketViewModel's market and cart state.
 * The bundle and category come from saved state. onCreate runs at ON_CREATE and again for each
 * load-more; it fetches the current page and publishes the result through products, loading and
 * error. The page counter and endReached change only on success, and nextPageLoading stays true
 * for the whole of each request.
 */
package com.obvobex.zadfresh.bundles.products

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource
import com.obvobex.zadfresh.data.model.market.bundles.Bundle
import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.data.repository.bundles.BundlesRepository
import com.obvobex.zadfresh.data.repository.market.MarketRepository
import com.obvobex.zadfresh.market.MarketViewModel
import kotlinx.coroutines.launch

class BundleProductsViewModel(
    application: Application,
    marketRepository: MarketRepository,
    val analyticsDispatcher: AnalyticsDispatcher,
    private val bundlesRepository: BundlesRepository,
    savedStateHandle: SavedStateHandle,
    mainCart: CartDataSource,
    tempCart: CartDataSource,
) : MarketViewModel(
    application, marketRepository, analyticsDispatcher, mainCart, tempCart, savedStateHandle
), LifecycleObserver {

    private var page = 1

    private val bundle: Bundle = savedStateHandle["bundle"]!!
    /**
     * The value is read as a Number, so either an Int or a Long stored under this key works; a
     * missing key throws while the view model is built, as a missing bundle does above.
     */
    private val categoryId: Long = (savedStateHandle.get<Number>("categoryId")!!).toLong()

    private val _loading = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean> = _loading

    private val _products = MutableLiveData<List<Product>>()
    override val products: LiveData<List<Product>> = _products

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    override var endReached = false

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate(){
        nextPageLoading = true
        viewModelScope.launch {
            _loading.value = true
            try {
                val items = getProducts()
                // The counter moves only on success, so after an error the next call, such as the
                // error view's retry, requests the same page again.
                page++
                endReached = items.isEmpty()
                // Only this page's items are emitted, not a list accumulated across pages.
                _products.value = items
            } catch (e: Throwable) {
                _error.value = e
            }
            _loading.value = false
            nextPageLoading = false
        }
    }

    suspend fun getProducts(): List<Product> {
        val bundleId = bundle.id
        // A null marketId throws inside onCreate's try, so it surfaces as an error emission rather
        // than a crash.
        val marketId = marketId!!
        val cart = cart
        // A category id of 0 loads the products of the whole bundle.
        return if (categoryId == 0L)
            bundlesRepository.getProducts(bundleId, marketId, cart, page)
        else
            bundlesRepository.getProducts(bundleId, marketId, categoryId, cart, page)
    }

}
