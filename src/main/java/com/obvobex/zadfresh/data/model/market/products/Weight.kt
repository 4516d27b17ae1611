/*
 * Carries a minimum weight label with its regular and offer prices, and writes and reads them
 * through a Parcel.
 */
package com.obvobex.zadfresh.data.model.market.products

import android.os.Parcel
import android.os.Parcelable

data class Weight(
    val minimumWeight: String?,
    val minimumWeightPrice: Float,
    val minimumWeightOfferPrice: Float

) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must match createFromParcel: the label string, then the price, then the
        // offer price. Swapping the two floats would silently exchange the prices.
        parcel.writeString(minimumWeight)
        parcel.writeFloat(minimumWeightPrice)
        parcel.writeFloat(minimumWeightOfferPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Weight> {
        override fun createFromParcel(parcel: Parcel): Weight {
            return Weight(
                parcel.readString(),
                parcel.readFloat(),
                parcel.readFloat())
        }

        override fun newArray(size: Int): Array<Weight?> {
            return arrayOfNulls(size)
        }
    }
}
