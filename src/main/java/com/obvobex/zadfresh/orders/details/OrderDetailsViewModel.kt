/*
 * Backs an order details screen by loading one order by the id held in saved state, exposing it
 * with loading and error flags through LiveData, and turning it into label/value rows and
 * formatted prices. Loading starts when the observed lifecycle reaches ON_CREATE, which also
 * subscribes to the default EventBus until ON_DESTROY; refresh and the sticky refresh event repeat
 * the same fetch. currentOrder is set on the main thread after each successful fetch, and the
 * status text, row builders, date formatting and cart re-add all dereference it with !!, so they
 * need an order to have arrived first.
 */
package com.obvobex.zadfresh.orders.details

import android.app.Application
import android.content.Context

import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource
import com.obvobex.zadfresh.data.model.orders.Order
import com.obvobex.zadfresh.data.model.orders.OrderChatInfo
import com.obvobex.zadfresh.data.model.orders.OrderStatusType
import com.obvobex.zadfresh.data.repository.orders.OrdersRepository
import com.obvobex.zadfresh.orders.R

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.OrderActionListener
import unnamed.RefreshBusEvent

class OrderDetailsViewModel(
        private val application: Application,
        private val ordersRepository: OrdersRepository,
        private val cart: CartDataSource,
        private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {
    /**
     * Cast on first use only, so the Application is checked against OrderActionListener only when
     * addOrderToCart runs.
     */
    private val proxy by lazy { application as OrderActionListener }

    /**
     * Read on the first fetch, inside runCatching, so a missing "orderId" key is posted to error
     * rather than crashing the coroutine.
     */
    private val orderId: Long by lazy { savedStateHandle["orderId"]!! }
    var currentOrder: Order? = null
    val statusTextRes: Int
        @StringRes
        get() = when (currentOrder!!.status.id) {
            OrderStatusType.NEW, OrderStatusType.ACCEPTED ->
                R.string.waitingForTheMarketToAcceptTheOrder
            OrderStatusType.SENT_TO_MARKET, OrderStatusType.PREPARED,
            OrderStatusType.PREPARING, OrderStatusType.READY, OrderStatusType.PICKED_UP ->
                R.string.waitingOrderToBeDelivered
            OrderStatusType.ON_THE_WAY ->
                R.string.waitingForTheDeliveryManToDeliverTheOrder
            OrderStatusType.DELIVERED ->
                R.string.theOrderHasBeenDelivered
            else -> R.string.whatYouWantToOrder
        }

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableOrderData = MutableLiveData<Order?>()
    val orderData: LiveData<Order?> = mutableOrderData

    private val mutableChatInfo = MutableLiveData<OrderChatInfo>()
    val chatInfo: LiveData<OrderChatInfo> = mutableChatInfo

    private val mutableError = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = mutableError

    /**
     * Parses the string as a float, rounds it to two decimals and fills it into the egp resource
     * as a format argument; "12.5" becomes "12.50" inside that text, and a non-numeric string
     * throws.
     */
    fun formatPrice(context: Context, price: String): String {
        val formatter = context.resolveString(R.string.egp)
        val priceFormatted = "%.2f".format(price.toFloat())
        return formatter.format(priceFormatted)
    }

    /**
     * Goes through toString and back through the String overload, so 3.0f becomes "3.0" and then
     * "3.00".
     */
    private fun formatPrice(context: Context, price: Float): String = formatPrice(context, price.toString())

    private fun Context.resolveString(@StringRes resId: Int): String = getString(resId)

    fun refresh() {
        fetchOrderDetails()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBus.getDefault().register(this)
        fetchOrderDetails()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Being sticky, a refresh event posted before registration is delivered during register, so a
     * second fetch can start next to the one onCreate begins.
     */
    @Subscribe(sticky = true)
    fun onRefreshEvent(event: RefreshBusEvent) = fetchOrderDetails()

    /**
     * Resets the cart for the order's market first, so the cart ends up holding only this order's
     * products.
     */
    fun addOrderToCart() = with(currentOrder!!) {
        proxy.resetCart(market)
        for (product in products) {
            // Products whose external value is 1 are left out of the cart.
            if (product.external != null && product.external == 1) {
                continue
            }

            // A product without pivot data is added with a count of 0.
            cart.addProductQuantity(market.id, product, product.pivot?.productCount ?: 0)
        }
    }

    fun loadChatInfo(orderCode: String) {
        // Runs on Dispatchers.Default, so each LiveData is updated through postValue, and loading
        // is cleared after either outcome.
        viewModelScope.launch(Dispatchers.Default) {
            mutableLoading.postValue(true)
            runCatching {
                ordersRepository.getOrderChatInfo(orderCode)
            }.onSuccess { mutableChatInfo.postValue(it) }
                    .onFailure { mutableError.postValue(it) }
            mutableLoading.postValue(false)
        }
    }

    /**
     * Date, time slot, preferred time and address rows in that order; a null time slot or address
     * shows as an empty string.
     */
    fun buildContactRows(context: Context): List<Pair<String, String>> {
        val createdDate = formatCreatedDate()
        val order = currentOrder!!
        return listOf(
                context.getString(R.string.dateLabel) to createdDate,
                context.getString(R.string.preferredTimeSlotLabel) to order.timeSlot.orEmpty(),
                context.getString(R.string.preferredTimeLabel) to order.deliveryTime,
                context.getString(R.string.shippingAddressLabel) to order.address.orEmpty()
        )
    }

    /**
     * Reads createdAt in the pattern "yyyy-MM-dd HH:mm:ss" and rewrites it as "dd/MM/yyyy"; text
     * that does not match throws.
     */
    fun formatCreatedDate(): String {
        val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val targetFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        val date = originalFormat.parse(currentOrder!!.createdAt)!!
        return targetFormat.format(date)
    }

    fun fetchOrderDetails() {
        viewModelScope.launch(Dispatchers.Default) {
            mutableLoading.postValue(true)
            runCatching {
                // Fetched on a background thread and stored on the main thread. If the fetch throws,
                // the previous order stays in place, and the error is posted instead.
                val order = ordersRepository.getOrderById(orderId)
                // Storing both values on Main keeps currentOrder in step with what observers
                // receive from orderData.
                withContext(Dispatchers.Main) {
                    currentOrder = order
                    mutableOrderData.value = order
                }
            }.onFailure { mutableError.postValue(it) }
            mutableLoading.postValue(false)
        }
    }

    /**
     * Delivery fees, VAT rate, VAT value and discount must be non-null or this throws; the VAT
     * rate is converted with toInt and shown followed by a percent sign.
     */
    fun buildSummaryRows(context: Context): List<Pair<String, String>> {
        val order = currentOrder!!
        return listOf(
                context.getString(R.string.order_status) to order.status.name,
                context.getString(R.string.order_price) to formatPrice(context, order.orderPrice),
                context.getString(R.string.order_delivery_fees) to formatPrice(context, order.deliveryFees!!),
                context.getString(R.string.orderVatRate) to "%d%%".format(order.vatRate!!.toInt()),
                context.getString(R.string.orderVatPrice) to formatPrice(context, order.vatValue!!),
                context.getString(R.string.order_discount) to formatPrice(context, order.discount!!),
                context.getString(R.string.order_total) to formatPrice(context, order.totalPrice)
        )
    }

}
