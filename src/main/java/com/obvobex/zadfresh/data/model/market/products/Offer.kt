/*
 * Offer model that is parcelled by hand. classifications is the only nullable number and is
 * written as a flag int plus its value. The strings are written directly, and the four usage
 * counters follow as plain ints. createFromParcel reads everything back in exactly the same order,
 * so adding or moving a field means changing both methods together.
 */
package com.obvobex.zadfresh.data.model.market.products

import android.os.Parcel
import android.os.Parcelable

data class Offer(
    var classifications: Int?,
    var text: String?,
    var offerType: String?, // Type of offer
    val offerId: Int,
    val offerEndDate: String?,
    val newPrice: String?,
    val tagColor: String?,
    val tagMessage: String?,
    val usesPerDay: Int,
    val totalUses: Int,
    val maxUsesPerDay: Int,
    val maxTotalUses: Int
): Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 marks a present value, a single 0 a null one
        classifications?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(text)
        parcel.writeString(offerType)
        // offerId and the usage counters are non-null Ints, so they need no presence flag.
        parcel.writeInt(offerId)
        parcel.writeString(offerEndDate)
        parcel.writeString(newPrice)
        parcel.writeString(tagColor)
        parcel.writeString(tagMessage)
        parcel.writeInt(usesPerDay)
        parcel.writeInt(totalUses)
        parcel.writeInt(maxUsesPerDay)
        parcel.writeInt(maxTotalUses)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            // The first readInt is the presence flag, and a second int is read only when that flag
            // is non-zero. For example, a written 1, 7 reads back as 7, while a single 0 reads
            // back as null.
            return Offer(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }
}
