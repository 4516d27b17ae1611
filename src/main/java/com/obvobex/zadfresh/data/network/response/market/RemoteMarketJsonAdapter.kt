/*
 * Reads and writes RemoteMarket JSON by hand, in the shape Moshi's code generator emits. The
 * constructor asks Moshi once for one adapter per value type and reuses it for every property of
 * that type. fromJson walks the object key by key, matches each name against the options table and
 * holds the values in local variables, then builds RemoteMarket only after the closing brace.
 * toJson writes the same keys in the same order. The numbers in fromJson's branches are positions
 * in options, so the two must change together.
 */
package com.obvobex.zadfresh.data.network.response.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemoteMarketJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteMarket>() {
    /**
     * selectName returns the position of a matching key in this table, for example "last_order"
     * gives 14, or -1 for any key not listed. Inserting a key in the middle shifts every later
     * index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "color", "dark_color",
        "market_options_images", "market_options_names", "market_icon", "market_image", "extra_icon",
        "extra_image", "code", "name", "is_hyper", "is_baqalah", "delivery_description", "last_order",
        "express_delivery", "vat_rate", "minimum_order_price", "has_time_slots", "root_category",
        "full_width", "delivery_time", "is_charity", "nearest_branch_id", "start_at", "end_at",
        "display_type", "market_fees", "unknown_products_allowed", "market_distance", "google_address",
        "longitude", "latitude", "is_top_view", "priority")

    /**
     * Long::class.java is the primitive long type, and it serves only the required id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Shared by every String property, not only color. Moshi's String adapter turns a JSON null
     * into Kotlin null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "color")

    /**
     * Types.newParameterizedType lets Moshi resolve List<String>. The same adapter reads
     * market_options_images and market_options_names, each independently.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "marketOptionsImages")

    /**
     * javaObjectType selects boxed Integer rather than primitive int, whose Moshi adapter accepts
     * JSON null. Every Int? property goes through it.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "isHyper")

    /**
     * Hands last_order to the adapter Moshi finds for RemoteMarketOrder, i.e.
     * RemoteMarketOrderJsonAdapter.
     */
    private val orderAdapter: JsonAdapter<RemoteMarketOrder?> = moshi.adapter(RemoteMarketOrder::class.java,
        emptySet(), "lastOrder")

    /**
     * Boxed Float, so a null minimum_order_price reads as null.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
        "minimumOrderPrice")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "isUnknownFeatureAllowed")

    /**
     * The capacity of 34 is the exact result length: 21 for "GeneratedJsonAdapter(", 12 for
     * "RemoteMarket" and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RemoteMarket").append(')')
    }

    /**
     * Every local starts as null so that a missing key can be told apart afterwards. Only id is
     * checked; the rest reach the constructor as they are.
     */
    override fun fromJson(reader: JsonReader): RemoteMarket {
        reader.beginObject()
        var _id: Long? = null
        var _color: String? = null
        var _darkColor: String? = null
        var _marketOptionsImages: List<String>? = null
        var _marketOptionsNames: List<String>? = null
        var _marketIcon: String? = null
        var _marketImage: String? = null
        var _extraIcon: String? = null
        var _extraImage: String? = null
        var _code: String? = null
        var _name: String? = null
        var _isHyper: Int? = null
        var _isBaqalah: Int? = null
        var _deliveryDescription: String? = null
        var _lastOrder: RemoteMarketOrder? = null
        var _expressDelivery: Int? = null
        var _vatRate: Int? = null
        var _minimumOrderPrice: Float? = null
        var _hasTimeSlots: Int? = null
        var _rootCategory: Int? = null
        var _fullWidth: Int? = null
        var _deliveryTime: String? = null
        var _isCharity: Int? = null
        var _nearestBranchId: String? = null
        var _startAt: String? = null
        var _endAt: String? = null
        var _displayType: Int? = null
        var _marketFees: String? = null
        var _isUnknownFeatureAllowed: Boolean? = null
        var _marketDistance: String? = null
        var _googleAddress: String? = null
        var _longitude: String? = null
        var _latitude: String? = null
        var _isTopView: Int? = null
        var _priority: Int? = null
        // Runs until the object's closing brace. If a key appears twice, the later value
        // overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the next selectName would
                    // start on the unread value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result for id is rejected here, and the error names both the property and
                // the JSON key.
                0 -> _id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> _color = stringAdapter.fromJson(reader)
                2 -> _darkColor = stringAdapter.fromJson(reader)
                3 -> _marketOptionsImages = stringListAdapter.fromJson(reader)
                4 -> _marketOptionsNames = stringListAdapter.fromJson(reader)
                5 -> _marketIcon = stringAdapter.fromJson(reader)
                6 -> _marketImage = stringAdapter.fromJson(reader)
                7 -> _extraIcon = stringAdapter.fromJson(reader)
                8 -> _extraImage = stringAdapter.fromJson(reader)
                9 -> _code = stringAdapter.fromJson(reader)
                10 -> _name = stringAdapter.fromJson(reader)
                11 -> _isHyper = integerAdapter.fromJson(reader)
                12 -> _isBaqalah = integerAdapter.fromJson(reader)
                13 -> _deliveryDescription = stringAdapter.fromJson(reader)
                // A last_order object lacking order_id makes the nested adapter throw, which fails
                // the whole market.
                14 -> _lastOrder = orderAdapter.fromJson(reader)
                15 -> _expressDelivery = integerAdapter.fromJson(reader)
                16 -> _vatRate = integerAdapter.fromJson(reader)
                17 -> _minimumOrderPrice = floatAdapter.fromJson(reader)
                18 -> _hasTimeSlots = integerAdapter.fromJson(reader)
                19 -> _rootCategory = integerAdapter.fromJson(reader)
                20 -> _fullWidth = integerAdapter.fromJson(reader)
                21 -> _deliveryTime = stringAdapter.fromJson(reader)
                22 -> _isCharity = integerAdapter.fromJson(reader)
                23 -> _nearestBranchId = stringAdapter.fromJson(reader)
                24 -> _startAt = stringAdapter.fromJson(reader)
                25 -> _endAt = stringAdapter.fromJson(reader)
                26 -> _displayType = integerAdapter.fromJson(reader)
                27 -> _marketFees = stringAdapter.fromJson(reader)
                28 -> _isUnknownFeatureAllowed = booleanAdapter.fromJson(reader)
                29 -> _marketDistance = stringAdapter.fromJson(reader)
                30 -> _googleAddress = stringAdapter.fromJson(reader)
                31 -> _longitude = stringAdapter.fromJson(reader)
                32 -> _latitude = stringAdapter.fromJson(reader)
                33 -> _isTopView = integerAdapter.fromJson(reader)
                34 -> _priority = integerAdapter.fromJson(reader)
            }
        }
        // The closing brace is consumed before construction, so a missing id is only detected once
        // the whole object has been read.
        reader.endObject()
        // Four keys map to differently named properties: dark_color to colorDark, extra_icon to
        // icon, extra_image to background, and unknown_products_allowed to
        // isUnknownFeatureAllowed.
        return RemoteMarket(
            id = _id ?: throw Util.missingProperty("id", "id", reader),
            color = _color,
            colorDark = _darkColor,
            marketOptionsImages = _marketOptionsImages,
            marketOptionsNames = _marketOptionsNames,
            marketIcon = _marketIcon,
            marketImage = _marketImage,
            icon = _extraIcon,
            background = _extraImage,
            code = _code,
            name = _name,
            isHyper = _isHyper,
            isBaqalah = _isBaqalah,
            deliveryDescription = _deliveryDescription,
            lastOrder = _lastOrder,
            expressDelivery = _expressDelivery,
            vatRate = _vatRate,
            minimumOrderPrice = _minimumOrderPrice,
            hasTimeSlots = _hasTimeSlots,
            rootCategory = _rootCategory,
            fullWidth = _fullWidth,
            deliveryTime = _deliveryTime,
            isCharity = _isCharity,
            nearestBranchId = _nearestBranchId,
            startAt = _startAt,
            endAt = _endAt,
            displayType = _displayType,
            marketFees = _marketFees,
            isUnknownFeatureAllowed = _isUnknownFeatureAllowed,
            marketDistance = _marketDistance,
            googleAddress = _googleAddress,
            longitude = _longitude,
            latitude = _latitude,
            isTopView = _isTopView,
            priority = _priority
        )
    }

    /**
     * The parameter is nullable only to match JsonAdapter's signature.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteMarket?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties go through adapters that write JSON null. With Moshi's default
        // serializeNulls off, the writer drops both the name and the null, so such keys are left
        // out.
        writer.beginObject()
        writer.name("id")
        // Keys are written with the same spellings as in options, so fromJson maps every key back
        // to the same property.
        longAdapter.toJson(writer, value_.id)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("dark_color")
        stringAdapter.toJson(writer, value_.colorDark)
        writer.name("market_options_images")
        stringListAdapter.toJson(writer, value_.marketOptionsImages)
        writer.name("market_options_names")
        stringListAdapter.toJson(writer, value_.marketOptionsNames)
        writer.name("market_icon")
        stringAdapter.toJson(writer, value_.marketIcon)
        writer.name("market_image")
        stringAdapter.toJson(writer, value_.marketImage)
        writer.name("extra_icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("extra_image")
        stringAdapter.toJson(writer, value_.background)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("is_hyper")
        integerAdapter.toJson(writer, value_.isHyper)
        writer.name("is_baqalah")
        integerAdapter.toJson(writer, value_.isBaqalah)
        writer.name("delivery_description")
        stringAdapter.toJson(writer, value_.deliveryDescription)
        writer.name("last_order")
        orderAdapter.toJson(writer, value_.lastOrder)
        writer.name("express_delivery")
        integerAdapter.toJson(writer, value_.expressDelivery)
        writer.name("vat_rate")
        integerAdapter.toJson(writer, value_.vatRate)
        writer.name("minimum_order_price")
        floatAdapter.toJson(writer, value_.minimumOrderPrice)
        writer.name("has_time_slots")
        integerAdapter.toJson(writer, value_.hasTimeSlots)
        writer.name("root_category")
        integerAdapter.toJson(writer, value_.rootCategory)
        writer.name("full_width")
        integerAdapter.toJson(writer, value_.fullWidth)
        writer.name("delivery_time")
        stringAdapter.toJson(writer, value_.deliveryTime)
        writer.name("is_charity")
        integerAdapter.toJson(writer, value_.isCharity)
        writer.name("nearest_branch_id")
        stringAdapter.toJson(writer, value_.nearestBranchId)
        writer.name("start_at")
        stringAdapter.toJson(writer, value_.startAt)
        writer.name("end_at")
        stringAdapter.toJson(writer, value_.endAt)
        writer.name("display_type")
        integerAdapter.toJson(writer, value_.displayType)
        writer.name("market_fees")
        stringAdapter.toJson(writer, value_.marketFees)
        writer.name("unknown_products_allowed")
        booleanAdapter.toJson(writer, value_.isUnknownFeatureAllowed)
        writer.name("market_distance")
        stringAdapter.toJson(writer, value_.marketDistance)
        writer.name("google_address")
        stringAdapter.toJson(writer, value_.googleAddress)
        writer.name("longitude")
        stringAdapter.toJson(writer, value_.longitude)
        writer.name("latitude")
        stringAdapter.toJson(writer, value_.latitude)
        writer.name("is_top_view")
        integerAdapter.toJson(writer, value_.isTopView)
        writer.name("priority")
        integerAdapter.toJson(writer, value_.priority)
        writer.endObject()
    }
}
