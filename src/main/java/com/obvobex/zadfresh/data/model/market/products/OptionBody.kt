/*
 * Pairs an id with a price string and parcels them as a long followed by a string, read back in
 * the same order.
 */
package com.obvobex.zadfresh.data.model.market.products

import android.os.Parcel
import android.os.Parcelable

data class OptionBody(
    val id: Long,
    val price: String

):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionBody> {
        override fun createFromParcel(parcel: Parcel): OptionBody {
            // price is declared non-null and is always written that way, so the !! only restores
            // the String type for the constructor.
            return OptionBody(
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OptionBody?> {
            return arrayOfNulls(size)
        }
    }
}
