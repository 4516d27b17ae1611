/*
 * Bundles order and contact details for a chat, plus a notification flag and status id, and moves
 * them through a Parcel. Every field has a default, so an instance can be built empty and filled
 * in later through its var properties.
 */
package com.obvobex.zadfresh.data.model.notification

import android.os.Parcel
import android.os.Parcelable

data class ChatPayload(
    var orderId: String? = null,
    var orderCode: String? = null,
    var orderPrice: String? = null,
    var phoneNum: String? = null,
    var userName: String? = null,
    var playerId: String? = null,
    var isNotificationData: Boolean = false,
    var statusId: Int = 0

) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(orderCode)
        dest.writeString(orderPrice)
        dest.writeString(phoneNum)
        dest.writeString(userName)
        dest.writeString(playerId)
        // The flag travels as an int, 1 for true. createFromParcel treats any nonzero value as
        // true.
        dest.writeInt(if (isNotificationData) 1 else 0)
        dest.writeInt(statusId)
    }

    companion object CREATOR : Parcelable.Creator<ChatPayload> {
        override fun createFromParcel(parcel: Parcel): ChatPayload {
            // Reads positionally in the order writeToParcel used: six strings, then the flag, then
            // statusId.
            return ChatPayload(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ChatPayload?> {
            return arrayOfNulls(size)
        }
    }
}
