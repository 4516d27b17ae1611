/*
 * Holds an image's size variants as strings and makes them Parcelable by hand. writeToParcel
 * writes the five fields in declaration order and Creator reads them back in that same order, so
 * both lists must change together.
 */
package com.obvobex.zadfresh.data.model

import android.os.Parcel
import android.os.Parcelable

data class Images(
    val original: String,
    val large: String,
    val small: String,
    val mini: String,
    val mainImage: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(original)
        parcel.writeString(large)
        parcel.writeString(small)
        parcel.writeString(mini)
        parcel.writeString(mainImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Images> = Creator()
    }

    class Creator : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            return Images(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }
}
