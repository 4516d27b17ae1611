/*
 * Copies products field by field in both directions: toData and toModel convert one product, the
 * list functions run them over each element into a new mutable list, and map, mapList and
 * toProduct only forward. Parts such as pivot, images, brand, weight, offers and custom options
 * are converted only when present, so an absent part stays null. Some nulls inside parts get
 * defaults, for example a missing image size becomes an empty string and a missing option-body
 * price "0".
 */
package unnamed

import android.os.Parcel
import com.obvobex.zadfresh.data.model.Images
import com.obvobex.zadfresh.data.model.market.products.Brand
import com.obvobex.zadfresh.data.model.market.products.Offer
import com.obvobex.zadfresh.data.model.market.products.Option
import com.obvobex.zadfresh.data.model.market.products.OptionBody
import com.obvobex.zadfresh.data.model.market.products.OptionItem
import com.obvobex.zadfresh.data.model.market.products.Pivot
import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.data.model.market.products.Weight
import com.obvobex.zadfresh.model.product.CustomOptions
import com.obvobex.zadfresh.model.product.FreeItemOffers
import com.obvobex.zadfresh.model.product.ProductCustomOptionBody
import com.obvobex.zadfresh.model.product.ProductImages
import com.obvobex.zadfresh.model.product.ProductOffer
import com.obvobex.zadfresh.model.weight.ProductWeight
import com.obvobex.zadfresh.model.product.Brand as ModelBrand
import com.obvobex.zadfresh.model.product.OptionItem as ModelOptionItem
import com.obvobex.zadfresh.model.product.Pivot as ModelPivot
import com.obvobex.zadfresh.model.product.Product as ModelProduct

/**
 * Converts products between the legacy Gson model (model.product) and the data-layer model.
 * Legacy getters read absent flags and counts as 0/false, so the data products made here carry
 * no null box, favourite, stock or lock values. The names differ by caller; each pair does the same.
 */
object ListMapper {

    /** Legacy product to data product. */
    @JvmStatic
    fun toData(p: ModelProduct): Product = Product(
        id = p.id,
        count = p.count,
        categoryId = p.categoryId,
        subCategoryId = p.subCategoryId,
        price = p.price,
        descriptionAr = p.descriptionAr,
        descriptionEn = p.descriptionEn,
        purchasePrice = p.purchasePrice,
        image = p.image,
        favorite = p.favorite,
        name = p.name,
        pivot = p.pivot?.let { Pivot(it.getOrderId().toLong(), it.productId.toLong(), it.productCount, it.productTotalPrice) },
        productCountRestriction = p.productCountRestriction,
        box = p.box,
        vatable = p.vatable,
        images = p.productImages?.let { Images(it.original ?: "", it.large ?: "", it.small ?: "", it.mini ?: "", null) },
        promoted = p.promoted,
        external = p.external,
        productType = p.productType,
        offerPercentage = p.offerPercentage,
        brand = p.brand?.let { Brand(it.id, it.nameAr, it.nameEn, it.image, null, null) },
        freeItemOffers = p.freeItemOffers?.let {
            // Free-item offers and product offers share the data Offer type; this one sets
            // classifications, 0 when absent, and text, and leaves every product-offer field null
            // or 0, e.g. null classifications with text "x" gives Offer(0, "x", null, 0, null,
            // ...).
            Offer(it.classifications ?: 0, it.text, null, 0, null, null, null, null, 0, 0, 0, 0)
        },
        hasFreeItem = p.hasFreeItem,
        productWeight = p.productWeight?.let { Weight(it.minimumWeight, it.minimumWeightPrice, it.minimumWeightOfferPrice) },
        description = p.description,
        maskedMessage = p.maskedMessage,
        isLocked = p.isLocked,
        isMasked = p.isMasked,
        calories = p.calories,
        isOutOfStock = p.isOutOfStock,
        categorized = p.isCategorized,
        marketId = p.marketId,
        productOffer = p.productOffer?.let {
            // A product offer sets the other ten fields and leaves classifications and text null.
            Offer(null, null, it.offerType, it.offerId, it.offerEndDate, it.newPrice, it.tagColor, it.tagMessage,
                it.usesPerDay, it.totalUses, it.maxUsesPerDay, it.maxTotalUses)
        },
        customOptionsList = p.customOptionsList?.map { o ->
            Option(o.id, o.name, o.weight, o.maxSelection, o.minSelection, o.items?.map {
                // A null legacy item id becomes 0L; other ids widen from Int to Long unchanged,
                // e.g. 7 gives 7L.
                OptionItem(it.id?.toLong() ?: 0L, it.name, it.weight, it.customizationOptionId, it.isDefaultSelected, it.price)
            })
        },
        productCustomOptionBodyList = p.productCustomOptionBodyList.map { OptionBody(it.id.toLong(), it.price ?: "0") }
    )

    /** Data product to legacy product. */
    @JvmStatic
    fun toModel(p: Product): ModelProduct = ModelProduct(
        p.id, p.count, p.categoryId, p.subCategoryId, p.price, p.descriptionAr, p.descriptionEn,
        p.purchasePrice, p.image, p.favorite, p.name,
        p.pivot?.let { ModelPivot(it.orderId?.toInt(), it.productId.toInt(), it.productCount ?: 0, it.productTotalPrice) },
        p.productCountRestriction, p.box, p.vatable,
        p.images?.let { ProductImages(it.original, it.large, it.small, it.mini) },
        p.promoted, p.external, p.productType, p.offerPercentage, p.brand?.let { toModelBrand(it) },
        p.freeItemOffers?.let { FreeItemOffers(it.classifications, it.text) },
        p.hasFreeItem,
        p.productWeight?.let { ProductWeight(it.minimumWeight, it.minimumWeightPrice, it.minimumWeightOfferPrice) },
        p.description, p.maskedMessage, p.isLocked, p.isMasked, p.calories, p.isOutOfStock, p.categorized,
        p.marketId,
        p.productOffer?.let {
            // Only the ten product-offer fields go into ProductOffer; classifications and text are
            // not passed.
            ProductOffer(it.offerType, it.offerId, it.offerEndDate, it.newPrice, it.tagColor, it.tagMessage,
                it.usesPerDay, it.totalUses, it.maxUsesPerDay, it.maxTotalUses)
        },
        p.customOptionsList?.map { o ->
            CustomOptions(o.id, o.name, o.weight, o.maxSelection, o.minSelection, o.items?.map {
                // The Long id narrows with toInt, so an id above Int.MAX_VALUE wraps, e.g.
                // 2147483648 becomes -2147483648.
                ModelOptionItem(it.id.toInt(), it.name, it.weight, it.customizationOptionId, it.defaultSelected, it.price)
            })
        },
        p.productCustomOptionBodyList?.map { ProductCustomOptionBody(it.id.toInt(), it.price) }
    )

    /** The legacy Brand has only a parcel constructor, so it is built from a parcel of its fields. */
    private fun toModelBrand(brand: Brand): ModelBrand {
        // Parcel.obtain hands out a pooled parcel; the finally block returns it with recycle even
        // when createFromParcel throws.
        val parcel = Parcel.obtain()
        try {
            // One long and three strings, in this order; createFromParcel gets correct values only
            // if it reads the same types in the same order.
            parcel.writeLong(brand.id)
            parcel.writeString(brand.nameAr)
            parcel.writeString(brand.nameEn)
            parcel.writeString(brand.image)
            // Writing leaves the position at the end, so it is rewound before reading from the
            // first value.
            parcel.setDataPosition(0)
            return ModelBrand.CREATOR.createFromParcel(parcel)
        } finally {
            // The Brand is created before this runs, so the parcel is released only after it has
            // been read.
            parcel.recycle()
        }
    }

    /** Legacy list to data list; a null list gives an empty one. */
    @JvmStatic
    fun toProducts(products: List<ModelProduct>?): MutableList<Product> =
        products.orEmpty().map { toData(it) }.toMutableList()

    /** Data list to legacy list; a null list gives an empty one. */
    @JvmStatic
    fun toModelProducts(products: List<Product>?): MutableList<ModelProduct> =
        products.orEmpty().map { toModel(it) }.toMutableList()

    @JvmStatic
    fun map(product: ModelProduct): Product = toData(product)

    @JvmStatic
    fun mapList(products: List<ModelProduct>?): MutableList<Product> = toProducts(products)

    @JvmStatic
    fun toProduct(product: Product): ModelProduct = toModel(product)
}
