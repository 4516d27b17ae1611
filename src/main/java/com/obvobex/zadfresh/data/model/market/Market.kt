/*
 * Holds one market's display, delivery, opening-hours and location data, mostly as nullable
 * fields, and lets it be passed between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. A nullable number,
 * boolean or nested order is sent as a 1/0 presence int, followed by the value only when it is
 * present. isOpen checks the current clock time against the startAt/endAt "HH:mm:ss" strings, and
 * getDeliveryLabel uses that result to choose between the delivery description and a formatted
 * opening-hours message.
 */
package com.obvobex.zadfresh.data.model.market

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class Market(
    val id: Long,
    val color: String?,
    val colorDark: String?,
    val marketOptionsImages: List<String>?,
    val marketOptionsNames: List<String>?,
    val marketIcon: String?,
    val marketImage: String?,
    val icon: String?,
    val background: String?,
    val code: String?,
    val name: String?,
    val isHyper: Int?,
    val isBaqalah: Int?,
    val deliveryDescription: String?,
    val lastOrder: MarketOrder?,
    val expressDelivery: Int?,
    val vatRate: Int?,
    val minimumOrderPrice: Float?,
    val hasTimeSlots: Int?,
    val rootCategory: Int?,
    val fullWidth: Int?,
    val deliveryTime: String?,
    val isCharity: Int?,
    val nearestBranchId: String?,
    val startAt: String?,
    val endAt: String?,
    val displayType: Int?,
    val marketFees: String?,
    val isUnknownFeatureAllowed: Boolean?,
    val marketDistance: String?,
    val googleAddress: String?,
    val longitude: String?,
    val latitude: String?,
    val isTopView: Int?,
    val priority: Int?,
) : Parcelable
{
    companion object
    {
        // Android finds a Parcelable's creator through a static field named CREATOR, and @JvmField
        // makes this a plain static field instead of a getter.
        @JvmField
        val CREATOR: Parcelable.Creator<Market> = Creator()

        fun empty(): Market
        {
            // Gives id 0 and all 34 other constructor parameters null, so any value read from this
            // placeholder falls back to the default path of its caller, for example MINI_MARKET
            // from getType and open from isOpen.
            return Market(0, null, null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null)
        }
    }

    class Creator : Parcelable.Creator<Market>
    {
        override fun createFromParcel(parcel: Parcel): Market
        {
            // Kotlin evaluates these arguments left to right, so the reads happen in
            // constructor-parameter order, which must match the write order in writeToParcel. Each
            // "if (readInt() != 0) … else null" first reads the presence int and reads the value
            // only when that int is non-zero. For isUnknownFeatureAllowed, the second int becomes
            // true or false.
            val rootProject = Market(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) MarketOrder.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
            return rootProject
        }

        override fun newArray(size: Int): Array<Market?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeLong(id)
        parcel.writeString(color)
        parcel.writeString(colorDark)
        // A null list is written with a -1 length, and createStringArrayList turns that back into
        // null, so null and empty lists stay distinct.
        parcel.writeStringList(marketOptionsImages)
        parcel.writeStringList(marketOptionsNames)
        parcel.writeString(marketIcon)
        parcel.writeString(marketImage)
        parcel.writeString(icon)
        parcel.writeString(background)
        parcel.writeString(code)
        parcel.writeString(name)
        // Presence pattern used for every nullable non-string field: write 1 and then the value,
        // or write 0 alone. The read side depends on this to know whether a value follows.
        if (isHyper != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(isHyper)
        }
        else
            parcel.writeInt(0)
        if (isBaqalah != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(isBaqalah)
        }
        else
            parcel.writeInt(0)
        parcel.writeString(deliveryDescription)
        if (lastOrder != null)
        {
            parcel.writeInt(1)
            // The nested order writes its own fields inline, and MarketOrder.CREATOR reads them
            // back from the same position.
            lastOrder.writeToParcel(parcel, 0)
        }
        else
            parcel.writeInt(0)
        if (expressDelivery != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(expressDelivery)
        }
        else
            parcel.writeInt(0)
        if (vatRate != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(vatRate)
        }
        else
            parcel.writeInt(0)
        if (minimumOrderPrice != null)
        {
            parcel.writeInt(1)
            parcel.writeFloat(minimumOrderPrice)
        }
        else
            parcel.writeInt(0)
        if (hasTimeSlots != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(hasTimeSlots)
        }
        else
            parcel.writeInt(0)
        if (rootCategory != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(rootCategory)
        }
        else
            parcel.writeInt(0)
        if (fullWidth != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(fullWidth)
        }
        else
            parcel.writeInt(0)
        parcel.writeString(deliveryTime)
        if (isCharity != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(isCharity)
        }
        else
            parcel.writeInt(0)
        parcel.writeString(nearestBranchId)
        parcel.writeString(startAt)
        parcel.writeString(endAt)
        if (displayType != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(displayType)
        }
        else
            parcel.writeInt(0)
        parcel.writeString(marketFees)
        if (isUnknownFeatureAllowed != null)
        {
            parcel.writeInt(1)
            // Booleans become two ints: null gives [0], false gives [1, 0] and true gives [1, 1].
            parcel.writeInt(if(isUnknownFeatureAllowed) 1 else 0)
        }
        else
            parcel.writeInt(0)
        parcel.writeString(marketDistance)
        parcel.writeString(googleAddress)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        if (isTopView != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(isTopView)
        }
        else
            parcel.writeInt(0)
        if (priority != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
        else
            parcel.writeInt(0)
    }

    fun getType(): MarketType
    {
        // Only isHyper equal to 1 gives HYPERMARKET. A null value or any other number falls
        // through to MINI_MARKET.
        return if(isHyper?.equals(1) == true) MarketType.HYPERMARKET else MarketType.MINI_MARKET
    }

    fun isOpen(): Boolean
    {
        val locale = Locale.US
        val dateFormatter24 = SimpleDateFormat("HH:mm:ss", locale)
        // Formatting the current time to "HH:mm:ss" and parsing it back drops the date. The
        // current time then sits on the same base day as the parsed start and end times, so only
        // time of day is compared.
        val currentTime = dateFormatter24.format(Calendar.getInstance().time)

        val df = SimpleDateFormat("HH:mm:ss", locale)
        // without opening hours the market counts as open
        var isOpen = true

        // If either bound is missing, the market stays open.
        if(startAt != null && endAt != null)
        {
            // parse throws a ParseException when startAt or endAt doesn't match "HH:mm:ss", so the
            // !! checks below never see a null from a successful parse.
            val cTime = df.parse(currentTime)
            val sTime = df.parse(startAt)
            val eTime = df.parse(endAt)
            val cCal = Calendar.getInstance()
            cCal.time = cTime!!
            val sCal = Calendar.getInstance()
            sCal.time = sTime!!
            val eCal = Calendar.getInstance()
            eCal.time = eTime!!
            var c = cCal.timeInMillis
            val s = sCal.timeInMillis
            var e = eCal.timeInMillis
            // if end time < start time -> end time = end time + next-day
            if (s > e)
            {
                // 86,400,000 ms, which fits in an Int before the widening to Long.
                val milliSecondsIn24Hours = 1000 * 60 * 60 * 24
                e += milliSecondsIn24Hours.toLong()
                // Example with start 22:00:00 and end 02:00:00: the end moves to 26:00. At 01:00
                // the current time is below the start, so it moves to 25:00, which lies inside the
                // range. At 23:00 it stays as it is and also lies inside the range.
                if (c < s)
                    c += milliSecondsIn24Hours.toLong()
            }
            // Both bounds are exclusive because times have whole-second precision. With start
            // 08:00:00 and end 22:00:00, 08:00:00 is closed, 08:00:01 is open and 22:00:00 is
            // closed.
            isOpen = (s + 1) <= c && e > c
        }
        return isOpen
    }

    fun getDeliveryLabel(text: String): String
    {
        val locale = Locale.US
        val dateFormatter24 = SimpleDateFormat("HH:mm:ss", locale)
        // Only drops the seconds, so "20:30:00" becomes "20:30".
        val dateFormatter12 = SimpleDateFormat("HH:mm", locale)
        // The closed branch is reached only when startAt and endAt are both non-null, because
        // isOpen returns true otherwise. In that branch, text is a format string that receives the
        // start time and then the end time.
        return if(isOpen())
                deliveryDescription.orEmpty()
            else
                String.format(text, dateFormatter12.format(dateFormatter24.parse(startAt)), dateFormatter12.format(dateFormatter24.parse(endAt)))
    }
}
