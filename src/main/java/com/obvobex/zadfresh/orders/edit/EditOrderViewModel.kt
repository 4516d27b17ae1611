/*
 * Keeps a cart, keyed by the order's market id, as the working copy of an existing order. The
 * lifecycle callbacks fill this cart from the order and listen for a picked timeslot. The add,
 * remove and reload methods change the cart and copy its counts back onto Product objects.
 * saveOrder sends the cart's contents and the slot to the repository. UI state reaches observers
 * only through the LiveData pairs, whose values are posted so they can come from any thread.
 */
package com.obvobex.zadfresh.orders.edit

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource
import com.obvobex.zadfresh.data.model.Address
import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.data.model.orders.Order
import com.obvobex.zadfresh.data.repository.orders.OrdersRepository
import unnamed.OrdersProxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.DeliveryAddressStore
import unnamed.TimeslotEvent

/**
 * Mirrors an existing order into the cart for its market on its screen's first ON_CREATE, and
 * empties that cart when the screen is gone for good (onCleared), so a rotation keeps the edits.
 */
class EditOrderViewModel(
    application: Application,
    private val prefs: DeliveryAddressStore,
    private val ordersRepository: OrdersRepository,
    val cartDataSource: CartDataSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

    /**
     * Cast on first use, so the Application must implement OrdersProxy or the first call throws
     * ClassCastException.
     */
    val proxy by lazy { application as OrdersProxy }
    /**
     * The saved state must hold an Order under "order", or construction fails with a
     * NullPointerException.
     */
    private val order = savedStateHandle.get<Order>("order")!!
    private val marketId = order.market.id

    private val mutableMaxQuantity = MutableLiveData<Int>()
    val maxQuantity: LiveData<Int> = mutableMaxQuantity

    private val mutableLimitReached = MutableLiveData<Unit>()
    val limitReached: LiveData<Unit> = mutableLimitReached

    private val mutableSaving = MutableLiveData<Boolean>()
    val saving: LiveData<Boolean> = mutableSaving

    private val mutableSaveSuccess = MutableLiveData<Unit>()
    val saveSuccess: LiveData<Unit> = mutableSaveSuccess

    private val mutableError = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = mutableError

    private var selectedTimeslot: TimeslotEvent? = null

    /**
     * Set on the first ON_CREATE so that re-creating the screen does not add the order's
     * quantities to the cart a second time.
     */
    private var seeded = false

    val address: Address?
        get() = prefs.selectedAddress

    fun addProductToCart(product: Product) {
        // Read before the cart changes so that refreshProductCart writes the same visibility flag
        // back while it updates the counts.
        val visible = product.cartControllerVisible

        cartDataSource.incrementProduct(marketId, product)
        refreshProductCart(product, visible)
    }

    fun removeProductFromCart(product: Product) {
        val visible = product.cartControllerVisible

        cartDataSource.decrementProduct(marketId, product)
        refreshProductCart(product, visible)
    }

    fun reloadCartProducts(): List<Product> {
        val cartProducts = cartDataSource.loadProducts(marketId)

        cartProducts.forEach {
            // Every product loaded from the cart gets fresh counts and has its controller hidden.
            refreshProductCart(it, cartControllerVisible = false)
        }

        return cartProducts
    }

    fun refreshProductCart(product: Product, cartControllerVisible: Boolean?) {
        // Both count fields take the cart's current quantity for this market, so the Product
        // mirrors the cart after any change.
        product.count = cartDataSource.getProductItemCount(marketId, product)
        product.cartCount = cartDataSource.getProductItemCount(marketId, product)
        product.cartControllerVisible = cartControllerVisible
    }

    fun validateCartLimit() {
        val products = cartDataSource.loadProducts(marketId)
        val maxQuantity = proxy.getMaxQuantity()
        val totalQuantity = cartDataSource.calculateTotal(marketId, products)

        // Example: with a limit of 10 and 10 items in the cart, limitReached fires; with 9 items,
        // the limit 10 is posted to maxQuantity instead.
        if (totalQuantity >= maxQuantity) {
            mutableLimitReached.postValue(Unit)
        } else {
            mutableMaxQuantity.postValue(maxQuantity)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Once: a screen re-created around this view model (a rotation) keeps the edits and the
        // slot picked.
        if (!seeded) {
            seeded = true
            // Each line item is added with its ordered quantity, or 0 when it has no pivot, and
            // then its controller is hidden.
            order.products.forEach { product ->
                cartDataSource.addProductQuantity(marketId, product, product.pivot?.productCount ?: 0)
                refreshProductCart(product, cartControllerVisible = false)
            }

            // A slot picked earlier (at checkout) is not this order's new slot.
            EventBus.getDefault().removeStickyEvent(TimeslotEvent::class.java)
        }
        // Registered on every ON_CREATE and paired with unregister in onDestroy. As a sticky
        // subscriber it receives the latest posted TimeslotEvent at once, which is why the stale
        // one is removed first.
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    override fun onCleared() {
        // Runs only when the view model is discarded, not on rotation, so the edited cart lives
        // exactly as long as this view model.
        cartDataSource.clearCart(marketId)
    }

    fun saveOrder() {
        // Runs off the main thread, hence postValue. saving goes back to false after either
        // success or failure.
        viewModelScope.launch(Dispatchers.Default) {
            mutableSaving.postValue(true)
            try {
                val products = cartDataSource.loadProducts(marketId).onEach {
                    refreshProductCart(it, false)
                }
                // selectedTimeslot is still null here if no slot event has arrived since seeding.
                ordersRepository.updateOrder(order.id, products, selectedTimeslot)
                mutableSaveSuccess.postValue(Unit)
            } catch (exception: Throwable) {
                mutableError.postValue(exception)
            }
            mutableSaving.postValue(false)
        }
    }

    /**
     * Sticky, so a slot posted before registration is still delivered; a later event replaces the
     * earlier one.
     */
    @Subscribe(sticky = true)
    fun onTimeslotSelected(event: TimeslotEvent) {
        selectedTimeslot = event
    }
}
