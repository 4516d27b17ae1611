/*
 * Brand model that writes itself to a Parcel by hand. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order, a long followed by five strings, or values end up in the wrong
 * properties.
 */
package com.obvobex.zadfresh.data.model.market.products

import android.os.Parcel
import android.os.Parcelable

data class Brand(
    val id: Long,
    val nameAr: String?,
    val nameEn: String?,
    val image: String?,
    val createdAt:String?,
    val updatedAt:String?,

):Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Nullable strings go straight to writeString, which can store null, and readString
        // returns that null.
        parcel.writeString(nameAr)
        parcel.writeString(nameEn)
        parcel.writeString(image)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            return Brand(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }
}
