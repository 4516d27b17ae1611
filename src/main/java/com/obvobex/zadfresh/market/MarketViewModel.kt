/*
 * Loads and holds the state of one market screen for every MarketType. On ON_CREATE it fetches the
 * market list, picks the market, and then loads its categories, banners, bundles and first product
 * page. On ON_RESUME it refreshes the categories and the cart summary. Product pages are requested
 * with page, lastCategoryId and pendingCategoryId; selectCategory and selectProductCategory reset
 * these before calling reloadProducts, which cancels the shared productsJob. Results and failures
 * reach observers through LiveData, mostly posted from IO threads, and every cart call goes to one
 * CartDataSource chosen once by isEdit, keyed by marketId or 0.
 */
package com.obvobex.zadfresh.market

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.analytics.EventId
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource
import com.obvobex.zadfresh.data.model.market.Market
import com.obvobex.zadfresh.data.model.market.MarketType
import com.obvobex.zadfresh.data.model.market.bundles.Bundle
import com.obvobex.zadfresh.data.model.market.categories.Category
import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.data.repository.market.MarketRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import unnamed.MarketBundles
import unnamed.MarketListener
import unnamed.SearchEvent
import kotlin.coroutines.CoroutineContext

/**
 * This view model is shared between all market types like hyper market, stores, mini markets etc
 * */
open class MarketViewModel(
        private val application: Application,
        private val marketRepository: MarketRepository,
        private val analyticsDispatcher: AnalyticsDispatcher,
        private val mainCart: CartDataSource,
        private val tempCart: CartDataSource,
        private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {
    /**
     * Set only by loadMarkets, after the listener has been told; loadCategories does nothing while
     * it is null.
     */
    var market: Market? = null
        private set
    var reloading: Boolean = false
    /**
     * True from the call of loadNextProducts until its coroutine finishes, whether it succeeds or
     * fails; it is set before the launch, so it already holds when the call returns.
     */
    var nextPageLoading: Boolean = false
    private var searchJob: Job? = null
    /**
     * Holds the latest product request. reloadProducts cancels it before starting another, while
     * loadNextProducts only replaces the reference.
     */
    private var productsJob: Job? = null
    /**
     * lastCategoryId and pendingCategoryId are the two category arguments of every product
     * request; currentCategoryId is the one loadCategories marks as selected.
     */
    private var lastCategoryId: Long? = null
    private var currentCategoryId: Long? = null
    private var pendingCategoryId: Long? = null
    open var endReached = false
    /**
     * The next page to request, starting at 1; it advances only after a request returns while its
     * coroutine is still active, and both category selections reset it to 1.
     */
    private var page = 1
    /**
     * Never cleared here, so each call to loadMarkets appends to it.
     */
    var markets = mutableListOf<Market>()
        private set
    /**
     * Passed to the store and multi-store market requests.
     */
    private val relatedId = savedStateHandle.get<Long>("relatedId")
    /**
     * The first read throws if "type" is missing from the saved state.
     */
    val marketType: MarketType by lazy { savedStateHandle.get<MarketType>("type")!! }
    /**
     * Taken from the saved state and replaced with the fetched id for the hypermarket; a null
     * value is sent as 0 to the cart and the repository.
     */
    var marketId = savedStateHandle.get<Long>("marketId")

    /**
     * Each public LiveData delegates to its private mutable one through a property reference, so
     * reads return that backing object while only this class can set values.
     */
    val categories: LiveData<List<Category>> by ::categoriesLiveData
    private val categoriesLiveData: MutableLiveData<List<Category>> = MutableLiveData()
    val selectedCategories: LiveData<List<Category>> by ::selectedCategoriesLiveData
    private val selectedCategoriesLiveData: MutableLiveData<List<Category>> = MutableLiveData()
    val bundles: LiveData<MarketBundles> by ::bundlesLiveData
    private val bundlesLiveData: MutableLiveData<MarketBundles> = MutableLiveData()
    open val loading: LiveData<Boolean> by ::loadingLiveData
    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    open val products: LiveData<List<Product>> by ::productsLiveData
    private val productsLiveData: MutableLiveData<List<Product>> = MutableLiveData()
    val errors: LiveData<Throwable> by ::errorLiveData
    private val errorLiveData: MutableLiveData<Throwable> = MutableLiveData()
    val searchLoading: LiveData<Boolean> by ::searchLoadingLiveData
    private val searchLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val searchResults: LiveData<List<Product>> by ::searchResultsLiveData
    private val searchResultsLiveData: MutableLiveData<List<Product>> = MutableLiveData()
    val searchErrors: LiveData<Throwable> by ::searchErrorLiveData
    private val searchErrorLiveData: MutableLiveData<Throwable> = MutableLiveData()
    /**
     * A pair of the cart's item-type count and its subtotal for the current market.
     */
    val summary: LiveData<Pair<Int, Float>> by ::summaryLiveData
    private val summaryLiveData: MutableLiveData<Pair<Int, Float>> = MutableLiveData()
    /**
     * Null when the application does not implement MarketListener, and then the selection callback
     * is skipped.
     */
    private val proxy: MarketListener? by lazy { application as? MarketListener }
    var isEdit = savedStateHandle.get<Boolean>("isEdit")
        private set
    /**
     * Chosen on first access and kept: the temporary cart when isEdit is true, otherwise the main
     * cart.
     */
    val cart: CartDataSource by lazy {
        if (isEdit == true) {
            tempCart
        } else mainCart
    }

    /**
     * Registers the listener with the cart for this product; removeProductListeners drops it
     * again.
     */
    fun updateProductQuantity(product: Product, listener: (Int) -> Unit) {
        cart.addProductListener(product, listener)
    }

    fun addToCart(product: Product) {
        cart.incrementProduct(marketId ?: 0, product)
    }

    fun removeFromCart(product: Product) {
        cart.decrementProduct(marketId ?: 0, product)
    }

    /**
     * Marks one category as selected: the one whose id equals currentCategoryId, otherwise the
     * first. With ids [3, 7] and no current id, 3 is marked and both currentCategoryId and
     * lastCategoryId become 3. With current id 9, 3 is marked but the current id stays 9. An empty
     * list marks nothing and leaves both ids null.
     */
    suspend fun loadCategories() {
        try {
            // Categories are the selected market's, so they wait until loadMarkets has selected
            // it. A call from onResume before that does nothing.
            if (market == null) return
            val categories = marketRepository.getCategories(marketType)
            try {
                val selectedCat = categories.firstOrNull { currentCategoryId != null && it.id == currentCategoryId }
                        ?: categories.firstOrNull()
                selectedCat?.selected = true
                if (currentCategoryId == null) {
                    currentCategoryId = categories.firstOrNull()?.id.also { lastCategoryId = it }
                }
                // Posted to selectedCategories, while categories holds the sub categories loaded
                // by selectCategory.
                selectedCategoriesLiveData.postValue(categories)
            } catch (e: Throwable) {
                // Failures while selecting the category are ignored
            }
        } catch (ignore: Throwable) {
            // Failures while loading the categories are ignored
        }
    }

    /**
     * Runs three requests concurrently and returns their results in order: banners at index 0,
     * bundles at 1, and Unit at 2, because loadNextProducts only launches its own job in
     * viewModelScope and returns. A failing banner or bundle request cancels the other and is
     * rethrown, while the product job lies outside this scope and keeps running.
     */
    suspend fun loadBundles(marketId: Long) = coroutineScope {
        awaitAll(
                /*Banners*/ async {
                    marketRepository.getBannersBy(marketId)
                },
                /*Bundles*/ async {
                    marketRepository.getBundlesBy(marketId)
                },
                /*Products*/ async {
                    loadNextProducts(Dispatchers.Default)
                })
    }

    /**
     * Fills markets for the type and then picks the current one. For the hypermarket the single
     * fetched market sets marketId, so the summary is updated here. Types not listed add nothing,
     * which leaves market null.
     */
    suspend fun loadMarkets() {
        when (marketType) {
            MarketType.HYPERMARKET -> {
                val hypermarket = marketRepository.getHypermarket()
                markets.add(hypermarket)
                marketId = hypermarket.id
                updateSummary()
            }
            MarketType.MULTI_STORES_MARKET -> markets.addAll(
                    marketRepository.getMultiStoresMarkets(relatedId)
            )
            MarketType.MINI_MARKET -> markets.addAll(marketRepository.getMiniMarkets())
            MarketType.STORE_MARKET -> markets.addAll(marketRepository.getStoreMarkets(relatedId))
            MarketType.BAQALA_MARKET -> markets.addAll(
                    marketRepository.getBaqalahMarkets()
            )
            MarketType.CHARITY_MARKET -> markets.addAll(marketRepository.getCharityMarkets())
            else -> {
            }
        }

        // The store type takes the first entry whatever marketId is, and throws
        // IndexOutOfBoundsException on an empty list, which onCreate posts to errors. Other types
        // give null when marketId is null or not found.
        val market = if (marketType != MarketType.STORE_MARKET) {
            markets.firstOrNull { marketId != null && it.id == marketId }
        } else {
            markets[0]
        }

        // The listener is called on the main thread. The market is kept once the application has
        // selected it, since the categories request carries the selected market.
        withContext(Dispatchers.Main) {
            proxy?.onMarketSelected(market)
        }
        this.market = market
    }

    /**
     * Defaults to IO, while loadBundles passes Default. A cancelled request neither advances the
     * page nor posts an error, but still clears loading and nextPageLoading.
     */
    fun loadNextProducts(
            context: CoroutineContext = Dispatchers.IO
    ) {
        nextPageLoading = true
        productsJob = viewModelScope.launch(context) {
            loadingLiveData.postValue(true)
            try {
                val products = marketRepository.getProducts(
                        page,
                        lastCategoryId,
                        pendingCategoryId,
                        type = marketType,
                        marketId = marketId ?: 0,
                        cart = cart
                )
                ensureActive()
                // An empty page sets endReached.
                page++
                endReached = products.isEmpty()
                // Set on the main thread, so that the page is shown before the next one can load;
                // a posted value would give way to the next page's.
                withContext(Dispatchers.Main) { productsLiveData.value = products }
            } catch (t: Throwable) {
                // Cancellation, as from reloadProducts, is swallowed; other failures go to errors,
                // and the flags below are still reset.
                if (t !is CancellationException) errorLiveData.postValue(t)
            }
            loadingLiveData.postValue(false)
            nextPageLoading = false
        }
    }

    /**
     * onCreate's cart listener computes the same pair on every cart change.
     */
    private fun updateSummary() {
        val summeryData = cart.getItemTypeCount(marketId ?: 0) to
                cart.calculateSubtotal(marketId ?: 0)
        this.summaryLiveData.postValue(summeryData)
    }

    /**
     * Makes categoryId both the last and the current category, drops any pending product category,
     * restarts from page 1 and loads its sub categories into categories. A null id makes the !!
     * below throw, and that is posted to errors like a failed request.
     */
    fun selectCategory(categoryId: Long?) {
        lastCategoryId = categoryId
        currentCategoryId = categoryId;
        pendingCategoryId = null
        endReached = false
        page = 1
        reloadProducts()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                categoriesLiveData.postValue(
                        marketRepository.getSubCategories(categoryId!!, marketType))
            } catch (t: Throwable) {
                errorLiveData.postValue(t)
            }
        }
    }

    /**
     * Outside the hypermarket, with last 5 and choosing 9, the ids become current 5, last null and
     * pending 9, so the request sends (1, null, 9); in the hypermarket it sends (1, 5, 9).
     */
    fun selectProductCategory(categoryId: Long) {
        /**Outside the hypermarket the last selected category becomes the current one before filtering by [categoryId]*/
        if (marketType != MarketType.HYPERMARKET) {
            lastCategoryId?.let {
                currentCategoryId = it
                lastCategoryId = null
            }
        }
        pendingCategoryId = categoryId
        page = 1
        endReached = false
        reloadProducts()
    }

    /**
     * Fetches with the current page and category ids and posts the list as the new products value;
     * it leaves endReached and loading unchanged. Failures other than cancellation are reported to
     * analytics and posted to errors.
     */
    fun reloadProducts() {
        productsJob?.cancel()
        productsJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                reloading = true
                val products = marketRepository.getProducts(
                        page,
                        lastCategoryId,
                        pendingCategoryId,
                        marketType,
                        marketId ?: 0,
                        cart = cart
                )
                ensureActive()
                page++
                productsLiveData.postValue(products)
            } catch (t: Throwable) {
                if (t is CancellationException) return@launch
                analyticsDispatcher.reportError(t)
                errorLiveData.postValue(t)
            }
        }
    }

    fun removeProductListeners(product: Product) {
        cart.removeProductListeners(product)
    }

    /**
     * Each query cancels the previous search. Each result group becomes a header Product from
     * createCategory followed by its products, so groups of 2 and 3 products give 7 items.
     */
    fun search(query: CharSequence) {
        analyticsDispatcher.trackEvent(EventId.SEARCH_BUTTON_CLICKED, SearchEvent(query))
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            searchLoadingLiveData.postValue(true)
            try {
                val searchResult: MutableList<Product> = mutableListOf()
                marketRepository.search(query, marketType, cart, marketId ?: 0).forEach {
                    searchResult += Product.createCategory(id = it.id, name = it.name)
                    searchResult += it.products
                }
                searchResultsLiveData.postValue(searchResult)
            } catch (ignore: Throwable) {
                if (ignore !is CancellationException) {
                    searchErrorLiveData.postValue(ignore)
                }
            }
            searchLoadingLiveData.postValue(false)
        }
    }

    /**
     * Loads markets, then categories, then bundles and products, since each step needs the market
     * or marketId that the step before it sets. A null marketId after loadMarkets stops the chain,
     * and any failure clears loading and is posted to errors.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    internal open fun onCreate() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadingLiveData.postValue(true)
                loadMarkets()
                if (marketId == null) {
                    return@launch
                }
                loadCategories()
                val bundles = loadBundles(marketId!!)
                // Index 0 holds the banners and index 1 the bundles, matching the order of the
                // async blocks in loadBundles.
                bundlesLiveData.postValue(MarketBundles(bundles[0] as List<Nothing>?, bundles[1] as List<Bundle>))
            } catch (t: Throwable) {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(t)
            }
        }
        cart.setOnChangeListener {
            val summeryData = cart.getItemTypeCount(marketId ?: 0) to
                    cart.calculateSubtotal(marketId ?: 0)
            this.summaryLiveData.postValue(summeryData)
        }
    }

    /**
     * The category reload does nothing until loadMarkets has set market, while the summary is
     * posted at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        viewModelScope.launch(Dispatchers.IO) {
            loadCategories()
        }
        updateSummary()
    }
}
