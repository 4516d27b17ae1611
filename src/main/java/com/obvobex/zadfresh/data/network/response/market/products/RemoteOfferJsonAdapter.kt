/*
 * Reads and writes RemoteOffer JSON in one pass over the object's keys. fromJson fills twelve
 * nullable locals in whatever order the keys arrive. It constructs the offer after endObject, and
 * a missing required integer then raises an error that names both the Kotlin property and the JSON
 * key. toJson emits all twelve keys in the same order as the options table. Three adapters cover
 * every field: one for the nullable classification, one for all strings and one for all required
 * integers.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [RemoteOffer].
 */
class RemoteOfferJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteOffer>() {
    /**
     * The index in this list equals the branch number in fromJson, from 0 for classification to 11
     * for max_total_uses.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classification", "text", "offer_type",
            "offer_id", "offer_end_date", "new_price", "tag_color", "tag_message", "uses_per_day",
            "total_uses", "max_uses_per_day", "max_total_uses")


    /**
     * This uses the boxed Integer type, unlike the required counters, because classifications may
     * be null.
     */
    private val classificationsAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType, emptySet(), "classifications")


    private val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")


    /**
     * It is also used for the four usage counters, so all five required integers share one
     * adapter.
     */
    private val offerIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "offerId")

    override fun fromJson(reader: JsonReader): RemoteOffer {
        reader.beginObject()

        var classifications: Int? = null
        var text: String? = null
        var offerType: String? = null
        var offerId: Int? = null
        var offerEndDate: String? = null
        var newPrice: String? = null
        var tagColor: String? = null
        var tagMessage: String? = null
        var usesPerDay: Int? = null
        var totalUses: Int? = null
        var maxUsesPerDay: Int? = null
        var maxTotalUses: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {

                    // An unrecognised key is consumed along with its value, so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val _this = classificationsAdapter.fromJson(reader)
                    classifications =  _this
                }

                1 -> {
                    val _this = textAdapter.fromJson(reader)
                    text =  _this
                }

                2 -> {
                    val _this = textAdapter.fromJson(reader)
                    offerType =  _this
                }

                3 -> {
                    val _this = offerIdAdapter.fromJson(reader)
                    // A null is rejected at once; a missing key is detected only after the loop
                    // ends, when the constructor arguments are checked.
                    offerId = _this ?: throw Util.unexpectedNull("offerId", "offer_id", reader)
                }

                4 -> {
                    val _this = textAdapter.fromJson(reader)
                    offerEndDate =  _this
                }

                5 -> {
                    val _this = textAdapter.fromJson(reader)
                    newPrice =  _this
                }

                6 -> {
                    val _this = textAdapter.fromJson(reader)
                    tagColor =  _this
                }

                7 -> {
                    val _this = textAdapter.fromJson(reader)
                    tagMessage =  _this
                }

                // Branches 8 to 11 repeat the required-integer pattern of offerId; a later
                // duplicate key simply replaces the earlier value.
                8 -> {
                    val _this = offerIdAdapter.fromJson(reader)
                    usesPerDay = _this ?: throw Util.unexpectedNull("usesPerDay", "uses_per_day", reader)
                }

                9 -> {
                    val _this = offerIdAdapter.fromJson(reader)
                    totalUses = _this ?: throw Util.unexpectedNull("totalUses", "total_uses", reader)
                }

                10 -> {
                    val _this = offerIdAdapter.fromJson(reader)
                    maxUsesPerDay = _this ?: throw Util.unexpectedNull("maxUsesPerDay", "max_uses_per_day", reader)
                }

                11 -> {
                    val _this = offerIdAdapter.fromJson(reader)
                    maxTotalUses = _this ?: throw Util.unexpectedNull("maxTotalUses", "max_total_uses", reader)
                }
            }
        }
        // This consumes the closing brace before any required check, so the reader is already past
        // the object even when construction then fails.
        reader.endObject()
        // Required values are unwrapped in argument order, so when several are missing the error
        // reports the first absent one among offerId, usesPerDay, totalUses, maxUsesPerDay and
        // maxTotalUses.
        var _result = RemoteOffer(
                classifications = classifications,
                text = text,
                offerType = offerType,
                offerId = offerId ?: throw Util.missingProperty("offerId", "offer_id", reader),
                offerEndDate = offerEndDate,
                newPrice = newPrice,
                tagColor = tagColor,
                tagMessage = tagMessage,
                usesPerDay = usesPerDay ?: throw Util.missingProperty("usesPerDay", "uses_per_day", reader),
                totalUses = totalUses ?: throw Util.missingProperty("totalUses", "total_uses", reader),
                maxUsesPerDay = maxUsesPerDay ?: throw Util.missingProperty("maxUsesPerDay", "max_uses_per_day",
                        reader),
                maxTotalUses = maxTotalUses ?: throw Util.missingProperty("maxTotalUses", "max_total_uses", reader)
        )

        return _result
    }

    /**
     * Writes every property, nullable or not, under the same JSON names that fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, value: RemoteOffer?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("classification")
        classificationsAdapter.toJson(writer, value.classifications)
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("offer_type")
        textAdapter.toJson(writer, value.offerType)
        writer.name("offer_id")
        offerIdAdapter.toJson(writer, value.offerId)
        writer.name("offer_end_date")
        textAdapter.toJson(writer, value.offerEndDate)
        writer.name("new_price")
        textAdapter.toJson(writer, value.newPrice)
        writer.name("tag_color")
        textAdapter.toJson(writer, value.tagColor)
        writer.name("tag_message")
        textAdapter.toJson(writer, value.tagMessage)
        writer.name("uses_per_day")
        offerIdAdapter.toJson(writer, value.usesPerDay)
        writer.name("total_uses")
        offerIdAdapter.toJson(writer, value.totalUses)
        writer.name("max_uses_per_day")
        offerIdAdapter.toJson(writer, value.maxUsesPerDay)
        writer.name("max_total_uses")
        offerIdAdapter.toJson(writer, value.maxTotalUses)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 33 matches the built string: 21 characters of prefix, 11 for RemoteOffer and
        // one parenthesis.
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("RemoteOffer").append(')')

        return sb.toString()
    }
}
