/*
 * Holds one product line of an order and flattens it into an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with the same presence
 * flags, or every later read shifts.
 */
package com.obvobex.zadfresh.data.model.market.products

import android.os.Parcel
import android.os.Parcelable

data class Pivot (
        val orderId: Long?,
        val productId: Long,
        val productCount: Int?,
        val productTotalPrice: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number gets a 1/0 flag int before its value. A null orderId writes only 0,
        // so the reader skips readLong.
        if (orderId!=null){
            parcel.writeInt(1)
            parcel.writeLong(orderId)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeLong(productId)
        if (productCount!=null){
            parcel.writeInt(1)
            parcel.writeInt(productCount)
        }else{
            parcel.writeInt(0)
        }

        // writeString accepts null, so the price needs no presence flag.
        parcel.writeString(productTotalPrice)
       }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pivot> {
        override fun createFromParcel(parcel: Parcel): Pivot {
            // Kotlin evaluates these arguments left to right, which matches the write order: flag,
            // orderId, productId, flag, productCount, price.
            return Pivot(
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readLong(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Pivot?> {
            return arrayOfNulls(size)
        }
    }

}
