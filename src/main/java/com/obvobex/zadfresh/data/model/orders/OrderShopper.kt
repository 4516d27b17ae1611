/*
 * Parcelable shopper contact record; @Parcelize generates the parcel reading and writing.
 */
package com.obvobex.zadfresh.data.model.orders

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderShopper(
    val mobile: String,
    val name: String,
    val playerId: String
):Parcelable
