/*
 * Option group holding its selection limits and a list of OptionItem values, parcelled by hand.
 * Each nullable Int and the list carry a presence flag. The items are written in place through
 * OptionItem.writeToParcel and read back with OptionItem.createFromParcel, so the layouts of the
 * two classes must stay in step.
 */
package com.obvobex.zadfresh.data.model.market.products

import android.os.Parcel
import android.os.Parcelable

class Option(
    val id: Int?,
    val name: String?,
    val weight: Int?,
    val maxSelection: Int?,
    val minSelection: Int?,
    val items: List<OptionItem>?
): Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by 1 when present, or written as a single 0 when null
        id?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // name uses writeString, which handles null itself, so it has no flag.
        parcel.writeString(name)

        weight?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)


        maxSelection?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        minSelection?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        items?.let{
            parcel.writeInt(1)
            // The list is stored as flag 1, then its size, then each item's fields inline. An
            // empty list writes 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(it.size)
            for (currentItem in it)
                currentItem.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0)
                {
                    val size = parcel.readInt()
                    var itemList: ArrayList<OptionItem>?= ArrayList(size)
                    // This counts down from the stored size and reads one OptionItem per pass. For
                    // example, size 3 gives three items in the order they were written.
                    var remaining = size
                    while (remaining != 0)
                    {
                        itemList?.add(OptionItem.createFromParcel(parcel))
                        remaining --
                    }
                    itemList
                }
                else
                    null
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
