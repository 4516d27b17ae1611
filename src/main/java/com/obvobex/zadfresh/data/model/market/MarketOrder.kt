/*
 * Order summary that can be passed through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the four fields in the same order: id, code, total price,
 * creation time. Changing one side without the other misreads every field after the change.
 */
package com.obvobex.zadfresh.data.model.market

import android.os.Parcel
import android.os.Parcelable

class MarketOrder(val orderId: Long, val orderCode: String?, val totalPrice: String?, val createdAt: String?) :
        Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Parcels carry no field names, so this write order is the read order.
                parcel.writeLong(orderId)
                parcel.writeString(orderCode)
                parcel.writeString(totalPrice)
                parcel.writeString(createdAt)
        }

        class Creator : Parcelable.Creator<MarketOrder> {
                override fun createFromParcel(parcel: Parcel): MarketOrder {
                        return MarketOrder(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<MarketOrder?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                /**
                 * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup
                 * expects.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<MarketOrder> = Creator()
        }
}
