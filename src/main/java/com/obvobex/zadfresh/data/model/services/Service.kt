/*
 * Carries one service entry with an optional ServicesKey, nearest branch id and related id, and
 * makes it Parcelable by hand. writeToParcel and CREATOR must keep one field order: id, name,
 * description, image, then the three nullable fields, each behind an int flag.
 */
package com.obvobex.zadfresh.data.model.services

import android.os.Parcel
import android.os.Parcelable

data class Service(
    val id: Long,
    val name: String,
    val description: String,
    val image: String,
    val key: ServicesKey?,
    val nearestBranchId: Long?,
    val relatedId:Long?
) : Parcelable {
    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.description)
        parcel.writeString(this.image)
        // Nullable values are prefixed with a presence flag
        if (this.key != null) {
            parcel.writeInt(1)
            // The key is written as its constant name and rebuilt with ServicesKey.valueOf, so
            // that name must match a constant exactly.
            parcel.writeString(this.key.name)
        } else {
            parcel.writeInt(0)
        }
        if (this.nearestBranchId != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.nearestBranchId)
        } else {
            parcel.writeInt(0)
        }
        if (this.relatedId != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.relatedId)
        } else {
            parcel.writeInt(0)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Service> = object : Parcelable.Creator<Service> {
            // Reads in the order writeToParcel wrote. A flag of 0 yields null and reads no value
            // for that field, so the next read lines up with the next field. The three strings are
            // asserted non-null.
            override fun createFromParcel(parcel: Parcel): Service {
                return Service(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) ServicesKey.valueOf(parcel.readString()!!) else null,
                    if (parcel.readInt() != 0) parcel.readLong()  else null,
                    if (parcel.readInt() != 0) parcel.readLong()  else null
                )
            }

            override fun newArray(size: Int): Array<Service?> {
                return arrayOfNulls(size)
            }
        }
    }
}
