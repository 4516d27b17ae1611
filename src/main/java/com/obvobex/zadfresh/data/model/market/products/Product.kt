/*
 * Models a market product for Android data binding and for passing between components as a
 * Parcelable. Most fields are nullable values from the constructor. Two bindable properties track
 * the cart: setting cartCount also recomputes cartControllerVisible, and both notify their
 * observers. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that
 * same order, so the two must always change together. Companion factories build placeholder
 * products that isEmpty, isCategory and isFullWidth detect, and the promotion helpers derive a tag
 * colour, text and visibility from productOffer and freeItemOffers.
 */
package com.obvobex.zadfresh.data.model.market.products

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.Bindable
import com.obvobex.zadfresh.data.model.Images
import com.obvobex.zadfresh.data.model.market.categories.Category
import com.obvobex.zadfresh.data.prefs.Language
import com.obvobex.zadfresh.BR
import unnamed.LocaleHelper
import kotlinx.parcelize.parcelableCreator
import androidx.databinding.BaseObservable

/**
 * Because this is a data class, equals, hashCode, copy and toString use only the constructor
 * properties, so cartCount and cartControllerVisible are ignored by all four.
 */
data class Product(
    var id: Long = 0,
    var count: Int? = null,
    val categoryId: Int? = null,
    val subCategoryId: Int? = null,
    var price: String? = null,
    val descriptionAr: String? = null,
    val descriptionEn: String? = null,
    val purchasePrice: String? = null,
    var image: String? = null,
    var favorite: Int? = null,
    val name: String? = null,
    val pivot: Pivot? = null,
    val productCountRestriction: Int? = null,
    val box: Int? = null,
    val vatable: Int? = null,
    val images: Images? = null,
    val promoted: Int? = null,
    val external: Int? = null,
    val productType: Int? = null,
    val offerPercentage: String? = null,
    val brand: Brand? = null,
    val freeItemOffers: Offer? = null,
    var hasFreeItem: Int = 0,
    val productWeight: Weight? = null,
    val description: String? = null,
    val maskedMessage: String? = null,
    val isLocked: Boolean? = null,
    val isMasked: Boolean? = null,
    val calories: String? = null,
    val isOutOfStock: Boolean? = null,
    val categorized: Boolean? = null,
    val marketId: Int? = null,
    val productOffer: Offer? = null,
    val customOptionsList: List<Option>? = null,
    var productCustomOptionBodyList: List<OptionBody>? = null,
    val category: Category? = null,
    val isAvailable: Boolean? = false
) :
    Parcelable, BaseObservable() {

    /**
     * cartCount is not written to the parcel, so a Product rebuilt from a Parcel starts again at
     * 0.
     */
    @get:Bindable
    var cartCount: Int? = 0
        set(value) {
            field = value
            // A null count is treated as 0, so a count of 3 shows the cart controller, while 0 or
            // null hides it.
            cartControllerVisible = (field ?: 0) > 0
            notifyPropertyChanged(BR.cartCount)
        }

    /**
     * This can also be set directly, but the next assignment to cartCount overwrites it.
     */
    @get:Bindable
    var cartControllerVisible: Boolean? = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.cartControllerVisible)
        }

    /**
     * A non-null description always wins, even if empty. Otherwise Arabic selects descriptionAr
     * and any other language selects descriptionEn, so the result can still be null.
     */
    fun getLocalizedDescription(context: Context): String? {
        var text = description
        if (text == null) {
            text = if (Language.fromCode(LocaleHelper.getLanguage(context)) == Language.ARABIC)
                descriptionAr
            else
                descriptionEn
        }
        return text
    }

    /**
     * An offer's newPrice overrides the base price. For example, price "10" with offer newPrice
     * "8" gives "8", while an offer whose newPrice is null gives "10".
     */
    fun getProductPrice(): String? {
        return if (productOffer != null && productOffer.newPrice != null)
            productOffer.newPrice
        else
            price
    }

    companion object {

        /**
         * This is compared against freeItemOffers.classifications to decide whether a free-item
         * offer drives the promotion tag.
         */
        private const val OFFER_FREE_ITEM = 4
        /**
         * The negative sentinel id marks the placeholder from createEmpty and is checked by
         * isEmpty and isFullWidth.
         */
        const val EMPTY_ID = -10L

        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            // Reads must mirror writeToParcel exactly. A nullable field is read as a flag int and
            // then, only if the flag is non-zero, as its value. One extra or missing read shifts
            // every later field.
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(
                    id = parcel.readLong(),
                    count = if (parcel.readInt() != 0) parcel.readInt() else null,
                    categoryId = if (parcel.readInt() != 0) parcel.readInt() else null,
                    subCategoryId = if (parcel.readInt() != 0) parcel.readInt() else null,
                    price = parcel.readString(),
                    descriptionAr = parcel.readString(),
                    descriptionEn = parcel.readString(),
                    purchasePrice = parcel.readString(),
                    image = parcel.readString(),
                    favorite = if (parcel.readInt() != 0) parcel.readInt() else null,
                    name = parcel.readString(),
                    pivot = if (parcel.readInt() != 0) Pivot.CREATOR.createFromParcel(parcel) else null,
                    productCountRestriction = if (parcel.readInt() != 0) parcel.readInt() else null,
                    box = if (parcel.readInt() != 0) parcel.readInt() else null,
                    vatable = if (parcel.readInt() != 0) parcel.readInt() else null,
                    images = if (parcel.readInt() != 0) Images.CREATOR.createFromParcel(parcel) else null,
                    promoted = if (parcel.readInt() != 0) parcel.readInt() else null,
                    external = if (parcel.readInt() != 0) parcel.readInt() else null,
                    productType = if (parcel.readInt() != 0) parcel.readInt() else null,
                    offerPercentage = parcel.readString(),
                    brand = if (parcel.readInt() != 0) Brand.CREATOR.createFromParcel(parcel) else null,
                    freeItemOffers = if (parcel.readInt() != 0) Offer.CREATOR.createFromParcel(parcel) else null,
                    hasFreeItem = parcel.readInt(),
                    productWeight = if (parcel.readInt() != 0) Weight.CREATOR.createFromParcel(parcel) else null,
                    description = parcel.readString(),
                    maskedMessage = parcel.readString(),
                    isLocked = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    isMasked = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    calories = parcel.readString(),
                    isOutOfStock = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    categorized = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    marketId = if (parcel.readInt() != 0) parcel.readInt() else null,
                    productOffer = if (parcel.readInt() != 0) Offer.CREATOR.createFromParcel(parcel) else null,
                    customOptionsList = if (parcel.readInt() != 0) parcel.readInt().let {
                        // The list size is read first, then the loop runs that many times. A size
                        // of 0 gives an empty list, not null.
                        ArrayList<Option>(it).apply {
                            for (i in it downTo 1)
                                add(Option.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    productCustomOptionBodyList = if (parcel.readInt() != 0) parcel.readInt().let {
                        ArrayList<OptionBody>(it).apply {
                            for (i in it downTo 1)
                                add(OptionBody.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    category = if (parcel.readInt() != 0) parcelableCreator<Category>().createFromParcel(parcel) else null,
                    isAvailable = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }

        /**
         * Setting categoryId, subCategoryId and marketId to -1 is what makes isCategory true for
         * this placeholder. Only the id and name carry real data.
         */
        fun createCategory(id: Long, name: String): Product {
            return Product(
                id = id,
                name = name,
                count = 0,
                categoryId = -1,
                subCategoryId = -1,
                marketId = -1,
                hasFreeItem = 0
            )
        }

        /**
         * This also sets all three ids to -1, so an empty placeholder reports isCategory as true
         * as well as isEmpty.
         */
        fun createEmpty(): Product {
            return Product(
                id = EMPTY_ID,
                count = 0,
                categoryId = -1,
                subCategoryId = -1,
                marketId = -1,
                hasFreeItem = 0
            )
        }
    }

    val isEmpty: Boolean
        get() = id == EMPTY_ID

    /**
     * All three ids must equal -1. A product whose ids are null is not treated as a category,
     * because null is not equal to -1.
     */
    val isCategory: Boolean
        get() = categoryId == -1 && subCategoryId == -1 && marketId == -1

    /**
     * Either placeholder spans the full width. The id check also covers a Product that has
     * EMPTY_ID but different category ids.
     */
    val isFullWidth: Boolean
        get() = id == EMPTY_ID || isCategory

    fun promotionBackgroundTint(): Int {
        // The default colour is used when productOffer or its tagColor is null. Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse.
        return Color.parseColor(productOffer?.tagColor ?: "#3DB0D6")
    }

    fun promotionText(): String? {
        // The free-item text is used only when there is no productOffer. For example, with
        // productOffer null and classifications 4 this returns freeItemOffers.text, and with both
        // offers null it returns null.
        if (productOffer == null && freeItemOffers?.classifications == OFFER_FREE_ITEM)
            return freeItemOffers.text
        return productOffer?.tagMessage
    }

    fun promotionVisibility(): Int {
        // The result is GONE only when there is no productOffer and the free-item classification
        // is not 4, which includes a null freeItemOffers. This covers the same cases in which
        // promotionText falls back to productOffer's null tag message.
        return if (productOffer == null && freeItemOffers?.classifications != OFFER_FREE_ITEM)
            GONE
        else
            VISIBLE
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here defines the parcel layout that createFromParcel reads. The flags
     * argument is not used, and nested Parcelables are written with flags 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            // For a nullable value, 1 is written followed by the value, or 0 alone. For example,
            // count 5 writes 1 then 5, and a null count writes only 0.
            count?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            categoryId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            subCategoryId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(price)
            writeString(descriptionAr)
            writeString(descriptionEn)
            writeString(purchasePrice)
            writeString(image)
            favorite?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(name)
            pivot?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: writeInt(0)
            productCountRestriction?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            box?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            vatable?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            images?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: writeInt(0)
            promoted?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            external?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            productType?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(offerPercentage)
            brand?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: writeInt(0)
            freeItemOffers?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: writeInt(0)
            // hasFreeItem is non-null, so it is written with no presence flag, matching the single
            // readInt in createFromParcel.
            writeInt(hasFreeItem)
            productWeight?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: writeInt(0)
            writeString(description)
            writeString(maskedMessage)
            // A Boolean is stored as a flag followed by 1 or 0. For example, false writes 1 then
            // 0, and null writes only 0.
            isLocked?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            isMasked?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(calories)
            isOutOfStock?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            categorized?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            marketId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            productOffer?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: writeInt(0)
            // A list is written as a flag, then its size, then each item in order. An empty list
            // writes 1 then 0, so it comes back as an empty list rather than null.
            customOptionsList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, 0)
                }
            } ?: writeInt(0)
            productCustomOptionBodyList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, 0)
                }
            } ?: writeInt(0)
            // Category writes itself here and is read back through parcelableCreator, so its own
            // writer and creator must agree on its layout.
            category?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: writeInt(0)
            // This is the last field written, and it must stay the last field read in
            // createFromParcel.
            isAvailable?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
        }
    }
}
