/*
 * Parcelable bundle record. Its nested Images is written into the same parcel between image and
 * categorized and is read back by Images.CREATOR at that same point. Every read in the Creator
 * mirrors a write in writeToParcel, in the same order.
 */
package com.obvobex.zadfresh.data.model.market.bundles

import android.os.Parcel
import android.os.Parcelable

import com.obvobex.zadfresh.data.model.Images

data class Bundle(
    val id: Long,
    val name: String,
    var image: String?,
    val images: Images,
    val categorized: Boolean,
    val marketId: Long
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
            parcel.writeString(image)
            // Images writes itself inline, so any change to its format shifts the fields read
            // after it.
            images.writeToParcel(parcel,0)
            // Booleans are stored as an int, 1 or 0; on reading, any non-zero value counts as
            // true.
            parcel.writeInt(if (categorized) 1 else 0)
            parcel.writeLong(marketId)
    }

    override fun describeContents(): Int {
            return 0
    }

    class Creator : Parcelable.Creator<Bundle> {
            override fun createFromParcel(parcel: Parcel): Bundle {

                return Bundle(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    Images.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readLong())
            }

            override fun newArray(size: Int): Array<Bundle?> {
                return arrayOfNulls(size)
            }
    }

    companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Bundle> = Creator()
    }
}
