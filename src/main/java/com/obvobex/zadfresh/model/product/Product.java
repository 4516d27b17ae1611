/*
 * Holds one catalogue product as parsed from JSON through Gson key annotations, and lets it travel
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must write
 * and read the same fields in the same order, each with the same primitive kind, and CREATOR
 * routes parcel reads into that constructor. Only count and productCountRestriction keep a null
 * value across a parcel, by means of a leading presence byte. Every other nullable Integer and
 * Boolean is flattened to 0 or false. Each int and boolean getter backed by a wrapper field
 * likewise turns null into 0 or false, so callers of those getters never see null.
 */
package com.obvobex.zadfresh.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvobex.zadfresh.model.weight.ProductWeight;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class Product implements Parcelable {

    /**
     * Android uses this creator to rebuild instances from a Parcel. createFromParcel hands the
     * parcel to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
    @SerializedName("id")
    private long id;
    /**
     * Nullable quantity. Unlike most wrapper fields here, it survives parcelling as null because
     * writeToParcel prefixes it with a presence byte.
     */
    @SerializedName("count")
    private Integer count;
    @SerializedName("category_id")
    private Integer categoryId;
    @SerializedName("sub_category_id")
    private Integer subCategoryId;
    @SerializedName("price")
    private String price;
    @SerializedName("description_ar")
    private String descriptionAr;
    @SerializedName("description_en")
    private String descriptionEn;
    @SerializedName("purchase\u0640price")
    private String purchasePrice;
    @SerializedName("image")
    private String image;
    @SerializedName("favourite")
    private Integer favorite;
    @SerializedName("name")
    private String name;
    @SerializedName("pivot")
    private Pivot pivot;
    /**
     * Read from the user_can_collect key. Like count, it keeps null across a parcel through its
     * own presence byte. getProductCountRestriction returns it unchanged, so callers must handle
     * null.
     */
    @SerializedName("user_can_collect")
    private Integer productCountRestriction;
    @SerializedName("box")
    private Integer box;
    @SerializedName("vatable")
    private Integer vatable;
    @SerializedName("images")
    private ProductImages productImages;
    @SerializedName("promoted")
    private Integer promoted;
    @SerializedName("external")
    public Integer external;
    @SerializedName("product_type")
    private Integer productType;
    @SerializedName("percentage_decrease")
    private String offerPercentage;
    @SerializedName("brand")
    private Brand brand;
    @SerializedName("offers")
    private FreeItemOffers freeItemOffers;
    @SerializedName("free_item")
    private Integer hasFreeItem;
    /**
     * The is_weighted key maps to a whole ProductWeight object, not a flag. It is parcelled with
     * writeParcelable, so null round-trips as null.
     */
    @SerializedName("is_weighted")
    private ProductWeight productWeight;
    @SerializedName("description")
    private String description;
    @SerializedName("masked_message")
    private String maskedMessage;
    @SerializedName("is_locked")
    public Boolean isLocked;
    @SerializedName("is_masked")
    private Boolean isMasked;
    @SerializedName("calories")
    private String calories;
    @SerializedName("out_of_stock")
    private Boolean isOutOfStock;
    @SerializedName("categorized")
    private Boolean categorized;
    @SerializedName("market_type_id")
    private Integer marketId;
    @SerializedName("product_offer")
    private ProductOffer productOffer;
    @SerializedName("custom_options")
    private List<CustomOptions> customOptionsList;
    @SerializedName("custom_options_items")
    private List<ProductCustomOptionBody> productCustomOptionBodyList;
    /**
     * Not set by the long constructor; code here fills it only through setGeneratedId or the
     * Parcel constructor.
     */
    private String generatedId;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Any field added, removed or
     * reordered in one method must change the other the same way, or every later read picks up the
     * wrong bytes.
     */
    public Product(Parcel in) {
        id = in.readLong();
        // A zero presence byte means count was null when written; otherwise the int value follows.
        if (in.readByte() == 0) {
            count = null;
        } else {
            count = in.readInt();
        }
        // These are plain ints with no presence byte, so a field that was null on the writing side
        // is read back as 0, not null.
        categoryId = in.readInt();
        subCategoryId = in.readInt();
        price = in.readString();
        descriptionAr = in.readString();
        descriptionEn = in.readString();
        purchasePrice = in.readString();
        image = in.readString();
        favorite = in.readInt();
        name = in.readString();
        // readParcelable returns null when null was written, so pivot, images, brand, offers,
        // weight and productOffer may still be null after unparcelling.
        pivot = in.readParcelable(Pivot.class.getClassLoader());
        if (in.readByte() == 0) {
            productCountRestriction = null;
        } else {
            productCountRestriction = in.readInt();
        }
        box = in.readInt();
        vatable = in.readInt();
        productImages = in.readParcelable(ProductImages.class.getClassLoader());
        promoted = in.readInt();
        external = in.readInt();
        productType = in.readInt();
        offerPercentage = in.readString();
        brand = in.readParcelable(Brand.class.getClassLoader());
        freeItemOffers = in.readParcelable(FreeItemOffers.class.getClassLoader());
        hasFreeItem = in.readInt();
        productWeight = in.readParcelable(ProductWeight.class.getClassLoader());
        description = in.readString();
        maskedMessage = in.readString();
        // Booleans travel as single bytes, so a null flag comes back as false.
        isLocked = in.readByte() != 0;
        isMasked = in.readByte() != 0;
        calories = in.readString();
        isOutOfStock = in.readByte() != 0;
        categorized = in.readByte() != 0;
        marketId = in.readInt();
        productOffer = in.readParcelable(ProductOffer.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, so both lists may
        // be null here.
        customOptionsList = in.createTypedArrayList(CustomOptions.CREATOR);
        productCustomOptionBodyList = in.createTypedArrayList(ProductCustomOptionBody.CREATOR);
        generatedId = in.readString();
    }

    /**
     * Leaves every field at its default: null for wrappers and lists, and 0 for id.
     */
    public Product() {
    }

    /**
     * Copies each argument as given, including nulls and the list references, and leaves
     * generatedId null.
     */
    public Product(long id, Integer count, Integer categoryId, Integer subCategoryId, String price, String descriptionAr,
                   String descriptionEn, String purchasePrice, String image, Integer favorite, String name,
                   Pivot pivot, Integer productCountRestriction, Integer box, Integer vatable, ProductImages productImages,
                   Integer promoted, Integer external, Integer productType, String offerPercentage, Brand brand,
                   FreeItemOffers freeItemOffers, Integer hasFreeItem, ProductWeight productWeight, String description,
                   String maskedMessage, Boolean isLocked, Boolean isMasked, String calories, Boolean isOutOfStock,
                   Boolean categorized, Integer marketId, ProductOffer productOffer, List<CustomOptions> customOptionsList,
                   List<ProductCustomOptionBody> productCustomOptionBodyList) {
        this.id = id;
        this.count = count;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.price = price;
        this.descriptionAr = descriptionAr;
        this.descriptionEn = descriptionEn;
        this.purchasePrice = purchasePrice;
        this.image = image;
        this.favorite = favorite;
        this.name = name;
        this.pivot = pivot;
        this.productCountRestriction = productCountRestriction;
        this.box = box;
        this.vatable = vatable;
        this.productImages = productImages;
        this.promoted = promoted;
        this.external = external;
        this.productType = productType;
        this.offerPercentage = offerPercentage;
        this.brand = brand;
        this.freeItemOffers = freeItemOffers;
        this.hasFreeItem = hasFreeItem;
        this.productWeight = productWeight;
        this.description = description;
        this.maskedMessage = maskedMessage;
        this.isLocked = isLocked;
        this.isMasked = isMasked;
        this.calories = calories;
        this.isOutOfStock = isOutOfStock;
        this.categorized = categorized;
        this.marketId = marketId;
        this.productOffer = productOffer;
        this.customOptionsList = customOptionsList;
        this.productCustomOptionBodyList = productCustomOptionBodyList;
    }

    /**
     * Creates the list on first use, so an option can be added even when JSON or a parcel left it
     * null. The same list instance is kept, and later getter calls see the new entry.
     */
    public void addProductCustomOption(ProductCustomOptionBody productCustomOptionBody){
        if (productCustomOptionBodyList == null){
            productCustomOptionBodyList = new ArrayList<>();
        }

        productCustomOptionBodyList.add(productCustomOptionBody);
    }

    /**
     * Int getters like this one return 0 when the backing wrapper field is null, so callers cannot
     * tell a missing value from a real 0.
     */
    public int getBox() {
        return box != null ? box : 0;
    }

    public Brand getBrand() {
        return brand;
    }

    public String getCalories() {
        return calories;
    }

    public int getCategoryId() {
        return categoryId != null ? categoryId : 0;
    }

    public Integer getCount() {
        return count;
    }

    public List<CustomOptions> getCustomOptionsList() {
        return customOptionsList;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public int getExternal() {
        return external != null ? external : 0;
    }

    public int getFavorite() {
        return favorite != null ? favorite : 0;
    }

    public FreeItemOffers getFreeItemOffers() {
        return freeItemOffers;
    }

    public String getGeneratedId() {
        return generatedId;
    }

    public int getHasFreeItem() {
        return hasFreeItem != null ? hasFreeItem : 0;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getMarketId() {
        return marketId != null ? marketId : 0;
    }

    public String getMaskedMessage() {
        return maskedMessage;
    }

    public String getName() {
        return name;
    }

    public String getOfferPercentage() {
        return offerPercentage;
    }

    public Pivot getPivot() {
        return pivot;
    }

    public String getPrice() {
        return price;
    }

    public Integer getProductCountRestriction() {
        return productCountRestriction;
    }

    /**
     * When the field is null, this returns a fresh empty list that is not stored, so adding to it
     * changes nothing. Use addProductCustomOption to add entries.
     */
    public List<ProductCustomOptionBody> getProductCustomOptionBodyList() {
        return productCustomOptionBodyList != null ? productCustomOptionBodyList : new ArrayList<ProductCustomOptionBody>();
    }

    public ProductImages getProductImages() {
        return productImages;
    }

    public ProductOffer getProductOffer() {
        return productOffer;
    }

    public int getProductType() {
        return productType != null ? productType : 0;
    }

    public ProductWeight getProductWeight() {
        return productWeight;
    }

    public int getPromoted() {
        return promoted != null ? promoted : 0;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public int getSubCategoryId() {
        return subCategoryId != null ? subCategoryId : 0;
    }

    public int getVatable() {
        return vatable != null ? vatable : 0;
    }

    /**
     * True only when the stored value is exactly 1; any other number, or null, gives false.
     * getHasFreeItem, by contrast, returns the raw number.
     */
    public boolean hasFreeItem() {
        return hasFreeItem != null && hasFreeItem == 1;
    }

    public boolean isCategorized() {
        return categorized != null ? categorized : false;
    }

    /**
     * Follows the same rule as hasFreeItem: only a stored 1 counts as external, while getExternal
     * returns the raw number or 0.
     */
    public boolean isExternalProduct() {
        return external != null && external == 1;
    }

    /**
     * The public isLocked field can be set directly to null; this accessor maps null to false.
     */
    public boolean isLocked() {
        return isLocked != null ? isLocked : false;
    }

    public boolean isMasked() {
        return isMasked != null ? isMasked : false;
    }

    public boolean isOutOfStock() {
        return isOutOfStock != null ? isOutOfStock : false;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCustomOptionsList(List<CustomOptions> customOptionsList) {
        this.customOptionsList = customOptionsList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExternal(int external) {
        this.external = external;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setGeneratedId(String generatedId) {
        this.generatedId = generatedId;
    }

    /**
     * Stores the flag as 1 or 0, the values hasFreeItem checks against.
     */
    public void setHasFreeItem(boolean has_free_item) {
        if (has_free_item) {
            this.hasFreeItem = 1;
        } else {
            this.hasFreeItem = 0;
        }
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Takes a Boolean, so null may be stored, and isLocked() then reports false.
     */
    public void setLocked(Boolean locked) {
        isLocked = locked;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Takes a primitive, so this setter can never store null.
     */
    public void setOutOfStock(boolean outOfStock) {
        isOutOfStock = outOfStock;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductCustomOptionBodyList(List<ProductCustomOptionBody> productCustomOptionBodyList) {
        this.productCustomOptionBodyList = productCustomOptionBodyList;
    }

    public void setProductOffer(ProductOffer productOffer) {
        this.productOffer = productOffer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order and kinds here must mirror the Parcel constructor field by field: a writeInt here must
     * meet a readInt there, and a byte must meet a readByte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // Presence byte 0 marks a null count, and no value follows; byte 1 is followed by the int.
        // For a count of 5, the parcel gets byte 1 then int 5; for null, only byte 0.
        if (count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(count != null ? count : 0);
        }
        // From here on, null wrappers are written as 0 except where a presence byte is used, so
        // nulls are lost in transit; for example, a null categoryId arrives as 0.
        dest.writeInt(categoryId != null ? categoryId : 0);
        dest.writeInt(subCategoryId != null ? subCategoryId : 0);
        dest.writeString(price);
        dest.writeString(descriptionAr);
        dest.writeString(descriptionEn);
        dest.writeString(purchasePrice);
        dest.writeString(image);
        dest.writeInt(favorite != null ? favorite : 0);
        dest.writeString(name);
        dest.writeParcelable(pivot, flags);
        if (productCountRestriction == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productCountRestriction != null ? productCountRestriction : 0);
        }
        dest.writeInt(box != null ? box : 0);
        dest.writeInt(vatable != null ? vatable : 0);
        dest.writeParcelable(productImages, flags);
        dest.writeInt(promoted != null ? promoted : 0);
        dest.writeInt(external != null ? external : 0);
        dest.writeInt(productType != null ? productType : 0);
        dest.writeString(offerPercentage);
        dest.writeParcelable(brand, flags);
        dest.writeParcelable(freeItemOffers, flags);
        dest.writeInt(hasFreeItem != null ? hasFreeItem : 0);
        dest.writeParcelable(productWeight, flags);
        dest.writeString(description);
        dest.writeString(maskedMessage);
        // Null and false both write 0; only true writes 1.
        dest.writeByte((byte) (isLocked != null && isLocked ? 1 : 0));
        dest.writeByte((byte) (isMasked != null && isMasked ? 1 : 0));
        dest.writeString(calories);
        dest.writeByte((byte) (isOutOfStock != null && isOutOfStock ? 1 : 0));
        dest.writeByte((byte) (categorized != null && categorized ? 1 : 0));
        dest.writeInt(marketId != null ? marketId : 0);
        dest.writeParcelable(productOffer, flags);
        // writeTypedList writes a length of -1 for a null list, which lets createTypedArrayList
        // rebuild null on the reading side.
        dest.writeTypedList(customOptionsList);
        dest.writeTypedList(productCustomOptionBodyList);
        dest.writeString(generatedId);
    }

    /**
     * An overload of setExternal that accepts null. A call with an int literal binds to the int
     * version instead, and isExternalProduct treats a stored null as false.
     */
    public void setExternal(Integer external) {
        this.external = external;
    }
}
