/*
 * A single choice inside an Option, parcelled by hand; Option also writes and reads these inline
 * for its item list. The nullable numbers and the Boolean each carry a presence flag, while id,
 * name and price are written directly.
 */
package com.obvobex.zadfresh.data.model.market.products

import android.os.Parcel
import android.os.Parcelable

class OptionItem(
    val id: Long,
    val name: String?,
    val weight: Int?,
    val customizationOptionId: Int?,
    val defaultSelected: Boolean?,
    val price:String?
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)

        weight?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)


        customizationOptionId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        defaultSelected?.let{
            parcel.writeInt(1)
            // After the presence flag, the Boolean becomes a second int, 1 for true and 0 for
            // false. For example, false writes 1, 0, and null writes only 0.
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionItem> {
        override fun createFromParcel(parcel: Parcel): OptionItem {
            // Reads in the same order as writeToParcel, and a non-zero second int reads back as
            // true.
            return OptionItem(
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OptionItem?> {
            return arrayOfNulls(size)
        }
    }
}
