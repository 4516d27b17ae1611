/*
 * Converts a product JSON object into a RemoteProduct and back, using the Moshi instance passed to
 * the constructor to fetch one delegate adapter per value type. Reading walks the object once:
 * selectName maps each key to its slot in options, the matching branch decodes that value into a
 * local, and the constructor runs only after endObject. Writing emits the same keys in the same
 * order from the object's properties. The options list, the when branches and the writer.name
 * calls all spell the same keys, so a key added or renamed in one place has to change in the other
 * two.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.obvobex.zadfresh.data.network.response.RemoteImages
import com.obvobex.zadfresh.data.network.response.market.categories.RemoteCategory

class RemoteProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteProduct>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "count",
        "category_id", "sub_category_id", "price", "description_ar", "description_en",
        "purchase\u0640price", "image", "favourite", "name", "pivot", "user_can_collect", "box",
        "vatable", "images", "promoted", "external", "product_type", "percentage_decrease",
        "brand", "offers", "free_item", "is_weighted", "description", "masked_message", "is_locked",
        "is_masked", "calories", "out_of_stock", "categorized", "market_type_id", "product_offer",
        "custom_options", "custom_options_items", "category", "is_available")

    /**
     * Looked up with the primitive Long type and used only for the required id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * The boxed Integer type gives an adapter that turns a JSON null into a Kotlin null; it is
     * shared by every Int property, from count to is_available.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * The field name passed last only labels this lookup in Moshi's error messages, so "price"
     * does not tie this shared string adapter to that key.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "price")

    private val pivotAdapter: JsonAdapter<RemotePivot> = moshi.adapter(RemotePivot::class.java, emptySet(), "pivot")

    private val imagesAdapter: JsonAdapter<RemoteImages> = moshi.adapter(RemoteImages::class.java, emptySet(), "productImages")

    private val brandAdapter: JsonAdapter<RemoteBrand> = moshi.adapter(RemoteBrand::class.java, emptySet(), "brand")

    /**
     * Shared by the "offers" and "product_offer" keys, which both decode to RemoteOffer.
     */
    private val offerAdapter: JsonAdapter<RemoteOffer> = moshi.adapter(RemoteOffer::class.java, emptySet(), "freeItemOffers")

    /**
     * Serves the "is_weighted" key, whose value is decoded as a RemoteWeight object.
     */
    private val weightAdapter: JsonAdapter<RemoteWeight> = moshi.adapter(RemoteWeight::class.java, emptySet(), "productWeight")

    /**
     * Boxed like intAdapter, so a JSON null for is_locked, is_masked, out_of_stock or categorized
     * comes back as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLocked")

    /**
     * newParameterizedType builds List<RemoteOption> at runtime, since a class literal alone
     * cannot carry the element type.
     */
    private val optionListAdapter: JsonAdapter<List<RemoteOption>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RemoteOption::class.java),
        emptySet(), "customOptionsList")

    private val optionBodyListAdapter: JsonAdapter<List<RemoteOptionBody>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RemoteOptionBody::class.java),
        emptySet(), "productCustomOptionBodyList")

    private val categoryAdapter: JsonAdapter<RemoteCategory> = moshi.adapter(RemoteCategory::class.java, emptySet(), "category")

    /**
     * Every local starts null, so a key absent from the JSON leaves its property null, and a key
     * that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): RemoteProduct {
        var id: Long? = null
        var count: Int? = null
        var categoryId: Int? = null
        var subCategoryId: Int? = null
        var price: String? = null
        var descriptionAr: String? = null
        var descriptionEn: String? = null
        var purchasePrice: String? = null
        var image: String? = null
        var isFavourite: Int? = null
        var name: String? = null
        var pivot: RemotePivot? = null
        var userCanCollect: Int? = null
        var box: Int? = null
        var vatable: Int? = null
        var productImages: RemoteImages? = null
        var promoted: Int? = null
        var external: Int? = null
        var productType: Int? = null
        var percentageDecrease: String? = null
        var brand: RemoteBrand? = null
        var freeItemOffersList: RemoteOffer? = null
        var freeItem: Int? = null
        var productWeight: RemoteWeight? = null
        var description: String? = null
        var maskedMessage: String? = null
        var isLocked: Boolean? = null
        var isMasked: Boolean? = null
        var calories: String? = null
        var isOutOfStock: Boolean? = null
        var categorized: Boolean? = null
        var marketTypeId: Int? = null
        var productOffer: RemoteOffer? = null
        var customOptionsList: List<RemoteOption>? = null
        var productCustomOptionBodyList: List<RemoteOptionBody>? = null
        var categories: RemoteCategory? = null
        var isAvailable: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options without consuming it, which is why
            // that branch must skip the name before the value.
            when (reader.selectName(options)) {
                // A JSON null for id stops the parse here with unexpectedNull; an id that is
                // simply absent is caught later, at construction.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader)

                1 -> count = intAdapter.fromJson(reader)
                2 -> categoryId = intAdapter.fromJson(reader)
                3 -> subCategoryId = intAdapter.fromJson(reader)
                4 -> price = stringAdapter.fromJson(reader)
                5 -> descriptionAr = stringAdapter.fromJson(reader)
                6 -> descriptionEn = stringAdapter.fromJson(reader)
                7 -> purchasePrice = stringAdapter.fromJson(reader)
                8 -> image = stringAdapter.fromJson(reader)
                9 -> isFavourite = intAdapter.fromJson(reader)
                10 -> name = stringAdapter.fromJson(reader)
                11 -> pivot = pivotAdapter.fromJson(reader)
                12 -> userCanCollect = intAdapter.fromJson(reader)
                13 -> box = intAdapter.fromJson(reader)
                14 -> vatable = intAdapter.fromJson(reader)
                15 -> productImages = imagesAdapter.fromJson(reader)
                16 -> promoted = intAdapter.fromJson(reader)
                17 -> external = intAdapter.fromJson(reader)
                18 -> productType = intAdapter.fromJson(reader)
                19 -> percentageDecrease = stringAdapter.fromJson(reader)
                20 -> brand = brandAdapter.fromJson(reader)
                // Same adapter as branch 32, but the result lands in a different property.
                21 -> freeItemOffersList = offerAdapter.fromJson(reader)
                22 -> freeItem = intAdapter.fromJson(reader)
                23 -> productWeight = weightAdapter.fromJson(reader)
                24 -> description = stringAdapter.fromJson(reader)
                25 -> maskedMessage = stringAdapter.fromJson(reader)
                26 -> isLocked = booleanAdapter.fromJson(reader)
                27 -> isMasked = booleanAdapter.fromJson(reader)
                28 -> calories = stringAdapter.fromJson(reader)
                29 -> isOutOfStock = booleanAdapter.fromJson(reader)
                30 -> categorized = booleanAdapter.fromJson(reader)
                31 -> marketTypeId = intAdapter.fromJson(reader)
                32 -> productOffer = offerAdapter.fromJson(reader)
                33 -> customOptionsList = optionListAdapter.fromJson(reader)
                34 -> productCustomOptionBodyList = optionBodyListAdapter.fromJson(reader)
                35 -> categories = categoryAdapter.fromJson(reader)
                36 -> isAvailable = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, nested objects and arrays included, leaves the
                    // reader on the next key, so extra server fields are passed over.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the caller's reader after this product, for example
        // on the next element of a products array.
        reader.endObject()
        // Several keys land on differently named properties: favourite to favorite,
        // user_can_collect to productCountRestriction, percentage_decrease to offerPercentage,
        // offers to freeItemOffers, free_item to hasFreeItem, is_weighted to productWeight,
        // market_type_id to marketId. Only id is checked; if absent it throws missingProperty,
        // while every other absent key is passed as null.
        return RemoteProduct(id = id ?: throw Util.missingProperty("id", "id",
            reader), count = count, categoryId = categoryId, subCategoryId = subCategoryId,
            price = price, descriptionAr = descriptionAr, descriptionEn = descriptionEn,
            purchasePrice = purchasePrice, image = image, favorite = isFavourite, name = name,
            pivot = pivot, productCountRestriction = userCanCollect, box = box, vatable = vatable,
            productImages = productImages, promoted = promoted, external = external,
            productType = productType, offerPercentage = percentageDecrease, brand = brand,
            freeItemOffers = freeItemOffersList, hasFreeItem = freeItem, productWeight = productWeight,
            description = description, maskedMessage = maskedMessage, isLocked = isLocked,
            isMasked = isMasked, calories = calories, isOutOfStock = isOutOfStock,
            categorized = categorized, marketId = marketTypeId, productOffer = productOffer,
            customOptionsList = customOptionsList, productCustomOptionBodyList = productCustomOptionBodyList,
            category = categories, isAvailable = isAvailable)
    }

    /**
     * Writes all 37 keys in the order of options, each through the delegate used for reading, so a
     * product written here and read back by fromJson keeps the same key-to-property mapping.
     */
    override fun toJson(writer: JsonWriter, value: RemoteProduct?) {
        // A null value is rejected here; wrapping this adapter with nullSafe() handles null before
        // this method is reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("category_id")
        intAdapter.toJson(writer, value.categoryId)
        writer.name("sub_category_id")
        intAdapter.toJson(writer, value.subCategoryId)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("description_ar")
        stringAdapter.toJson(writer, value.descriptionAr)
        writer.name("description_en")
        stringAdapter.toJson(writer, value.descriptionEn)
        // Must match the eighth entry in options, escape included, or a written product would not
        // be read back into purchasePrice.
        writer.name("purchase\u0640price")
        stringAdapter.toJson(writer, value.purchasePrice)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("favourite")
        intAdapter.toJson(writer, value.favorite)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("pivot")
        pivotAdapter.toJson(writer, value.pivot)
        writer.name("user_can_collect")
        intAdapter.toJson(writer, value.productCountRestriction)
        writer.name("box")
        intAdapter.toJson(writer, value.box)
        writer.name("vatable")
        intAdapter.toJson(writer, value.vatable)
        writer.name("images")
        imagesAdapter.toJson(writer, value.productImages)
        writer.name("promoted")
        intAdapter.toJson(writer, value.promoted)
        writer.name("external")
        intAdapter.toJson(writer, value.external)
        writer.name("product_type")
        intAdapter.toJson(writer, value.productType)
        writer.name("percentage_decrease")
        stringAdapter.toJson(writer, value.offerPercentage)
        writer.name("brand")
        brandAdapter.toJson(writer, value.brand)
        writer.name("offers")
        offerAdapter.toJson(writer, value.freeItemOffers)
        writer.name("free_item")
        intAdapter.toJson(writer, value.hasFreeItem)
        // Carries the productWeight object, mirroring branch 23 in fromJson.
        writer.name("is_weighted")
        weightAdapter.toJson(writer, value.productWeight)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("masked_message")
        stringAdapter.toJson(writer, value.maskedMessage)
        writer.name("is_locked")
        booleanAdapter.toJson(writer, value.isLocked)
        writer.name("is_masked")
        booleanAdapter.toJson(writer, value.isMasked)
        writer.name("calories")
        stringAdapter.toJson(writer, value.calories)
        writer.name("out_of_stock")
        booleanAdapter.toJson(writer, value.isOutOfStock)
        writer.name("categorized")
        booleanAdapter.toJson(writer, value.categorized)
        writer.name("market_type_id")
        intAdapter.toJson(writer, value.marketId)
        writer.name("product_offer")
        offerAdapter.toJson(writer, value.productOffer)
        writer.name("custom_options")
        optionListAdapter.toJson(writer, value.customOptionsList)
        writer.name("custom_options_items")
        optionBodyListAdapter.toJson(writer, value.productCustomOptionBodyList)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.name("is_available")
        intAdapter.toJson(writer, value.isAvailable)
        writer.endObject()
    }

    /**
     * Capacity 35 equals the output length: 21 characters for "GeneratedJsonAdapter(", 13 for
     * "RemoteProduct" and 1 for ")".
     */
    override fun toString(): String = StringBuilder(35)
        .append("GeneratedJsonAdapter(").append("RemoteProduct").append(')').toString()
}
