package com.obvobex.zadfresh.data.network.response.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obvobex.zadfresh.data.network.moshi.date.orders.OrderTimeSlot
import com.obvobex.zadfresh.data.network.moshi.stringtodouble.ToDouble
import com.obvobex.zadfresh.data.network.moshi.stringtofloat.ToFloat
import com.obvobex.zadfresh.data.network.response.market.RemoteMarket
import com.obvobex.zadfresh.data.network.response.market.products.RemoteProduct

/**
 * Moshi's code generator builds the adapter for this class, so every non-nullable property without
 * a default, such as id, status, totalPrice, orderCode or deliveryTime, must be present and
 * non-null in the JSON or the whole order fails to parse. Delivery fees, discount and the
 * timestamps stay as raw strings, and shopper_chat_enabled is read as an Int, so callers convert
 * them themselves. The recipt_url key must keep the spelling the payload uses, or receiptUrl would
 * never be filled.
 */
@JsonClass(generateAdapter = true)
data class RemoteOrder(
    @Json(name = "id")
    val id: Long,

    @Json(name = "status")
    val status: RemoteOrderStatus,

    @OrderTimeSlot
    @Json(name = "time_slot_date")
    val timeSlotDate: String,

    @Json(name = "time_slot")
    val timeSlot: String?,

    @ToFloat
    @Json(name = "total_price")
    val totalPrice: Float,

    @Json(name = "market_type")
    val market: RemoteMarket,

    @Json(name = "store_id")
    val storeId: Long?,

    @Json(name = "is_paid")
    val isPaid: Boolean?,

    @Json(name = "is_new_payment_flow")
    val isNewPaymentFlow: Boolean?,

    @Json(name = "suspended_at")
    val suspendedAt: String?,

    @Json(name = "market_type_id")
    val marketTypeId: Int,

    @Json(name = "updated_at")
    val updatedAt: String,

    @Json(name = "created_at")
    val createdAt: String,

    @Json(name = "tracking_url")
    val trackingUrl: String?,

    @Json(name = "rate")
    val rate: Int,

    @Json(name = "products")
    val products: List<RemoteProduct>?,

    @Json(name = "deleted_products")
    val removedProductsList: List<RemoteProduct>?,

    @Json(name = "vat_rate")
    val vatRate: Float?,

    @Json(name = "vat_value")
    val vatValue: Float?,

    @Json(name = "shopper")
    val shopper: RemoteOrderShopper?,

    @Json(name = "timeslot_from")
    val timeSlotFrom: String?,

    @Json(name = "timeslot_to")
    val timeSlotTo: String?,

    @Json(name = "delivery_time")
    val deliveryTime: String,

    @Json(name = "payment_type_id")
    val paymentTypeId: Int?,

    @ToDouble
    @Json(name = "longitude")
    val longitude: Double?,

    @ToDouble
    @Json(name = "latitude")
    val latitude: Double?,

    @Json(name = "address")
    val address: String?,

    @Json(name = "order_code")
    val orderCode: String,

    @Json(name = "delivery_fees")
    val deliveryFees: String?,

    @ToFloat
    @Json(name = "order_price")
    val orderPrice: Float,

    @Json(name = "discount")
    val discount: String?,

    @Json(name = "shopper_chat_enabled")
    val isChatEnabled: Int?,

    @Json(name = "recipt_url")
    val receiptUrl: String?,

    @Json(name = "chat_url")
    val chatUrl: String?,
)
