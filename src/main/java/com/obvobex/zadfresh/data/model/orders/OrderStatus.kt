/*
 * Parcelable order status; each boolean getter checks the typed id against one OrderStatusType.
 */
package com.obvobex.zadfresh.data.model.orders

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderStatus(
    val id: OrderStatusType,
    val name: String,
    val color: Int,
    val ordering: Int?
):Parcelable{
    val isDelivered:Boolean
        get() = id == OrderStatusType.DELIVERED
    val isCanceled:Boolean
        get() = id == OrderStatusType.CANCELED
    val isPickedUp:Boolean
        get() = id == OrderStatusType.PICKED_UP
    val isPrepared:Boolean
        get() = id == OrderStatusType.PREPARED
    val isOnTheWay:Boolean
        get() = id == OrderStatusType.ON_THE_WAY

}
