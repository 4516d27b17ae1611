/*
 * Converts network response objects for markets, banners, bundles, categories, products and their
 * parts into the app's domain models. Each function reads remote getters and passes them
 * positionally to a domain constructor, nesting calls for child objects. toProduct uses toPivot,
 * toBrand, toOffer, toWeight, toOption, toOptionBody and toCategory; toOption uses toOptionItem,
 * and toSearchCategory sends each product through toProduct. List mappers preallocate an ArrayList
 * and map element by element, keeping input order. Absent optional parts mostly map to null, while
 * a few fields get defaults such as 0, false, an empty name or a fixed market code.
 */
package unnamed;

import com.obvobex.zadfresh.data.model.Images;
import com.obvobex.zadfresh.data.model.market.Market;
import com.obvobex.zadfresh.data.model.market.MarketOrder;
import com.obvobex.zadfresh.data.model.market.banners.Banner;
import com.obvobex.zadfresh.data.model.market.bundles.Bundle;
import com.obvobex.zadfresh.data.model.market.categories.Category;
import com.obvobex.zadfresh.data.model.market.products.Brand;
import com.obvobex.zadfresh.data.model.market.products.Offer;
import com.obvobex.zadfresh.data.model.market.products.Option;
import com.obvobex.zadfresh.data.model.market.products.OptionBody;
import com.obvobex.zadfresh.data.model.market.products.OptionItem;
import com.obvobex.zadfresh.data.model.market.products.Pivot;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.data.model.market.products.Weight;
import com.obvobex.zadfresh.data.model.market.search.SearchCategory;
import com.obvobex.zadfresh.data.network.response.RemoteImages;
import com.obvobex.zadfresh.data.network.response.market.RemoteMarket;
import com.obvobex.zadfresh.data.network.response.market.RemoteMarketOrder;
import com.obvobex.zadfresh.data.network.response.market.banners.RemoteBanner;
import com.obvobex.zadfresh.data.network.response.market.banners.RemoteBannerMarket;
import com.obvobex.zadfresh.data.network.response.market.bundles.RemoteBundle;
import com.obvobex.zadfresh.data.network.response.market.bundles.RemoteBundlesWrapper;
import com.obvobex.zadfresh.data.network.response.market.categories.RemoteCategory;
import com.obvobex.zadfresh.data.network.response.market.categories.RemoteCategoryWrapper;
import com.obvobex.zadfresh.data.network.response.market.products.RemoteBrand;
import com.obvobex.zadfresh.data.network.response.market.products.RemoteOffer;
import com.obvobex.zadfresh.data.network.response.market.products.RemoteOption;
import com.obvobex.zadfresh.data.network.response.market.products.RemoteOptionBody;
import com.obvobex.zadfresh.data.network.response.market.products.RemoteOptionItem;
import com.obvobex.zadfresh.data.network.response.market.products.RemotePivot;
import com.obvobex.zadfresh.data.network.response.market.products.RemoteProduct;
import com.obvobex.zadfresh.data.network.response.market.products.RemoteWeight;
import com.obvobex.zadfresh.data.network.response.market.search.RemoteSearchCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MarketMappersKt {

    /**
     * Takes the first entry of the banner's image list; Kotlin's first throws
     * NoSuchElementException on an empty list, so a banner without images fails the whole mapping.
     */
    public static final Banner toBanner(RemoteBanner remoteBanner) {
        return new Banner(remoteBanner.getId(), CollectionsKt.first(remoteBanner.getImages()), RemoteRedirectMapperKt.toRedirect(remoteBanner.getRedirect()));
    }

    public static final List<Banner> toBanners(RemoteBannerMarket remoteBannerMarket) {
        Iterable banners = remoteBannerMarket.getBanners();
        // collectionSizeOrDefault gives the size when banners is a Collection and 10 otherwise; it
        // only sets the initial capacity, not the result length.
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(banners, 10));
        for (Object element : banners) {
            RemoteBanner banner = (RemoteBanner) element;
            result.add(toBanner(banner));
        }
        // One Banner per remote banner in the same order, so an empty input gives an empty list.
        return (List<Banner>) result;
    }

    /**
     * Copies both language names, the image and both timestamps unchanged; no field is defaulted.
     */
    public static final Brand toBrand(RemoteBrand remoteBrand) {
        return new Brand(remoteBrand.getId(), remoteBrand.getNameAr(), remoteBrand.getNameEn(), remoteBrand.getImage(), remoteBrand.getCreatedAt(), remoteBrand.getUpdatedAt());
    }

    public static final Bundle toBundle(RemoteBundle remoteBundle) {
        long id = remoteBundle.getId();
        String rawName = remoteBundle.getName();
        Locale locale = Locale.getDefault();
        // capitalize with the default locale title-cases only the first character, e.g. fruits
        // becomes Fruits, so results can vary with the device locale.
        String name = StringsKt.capitalize(rawName, locale);
        String image = remoteBundle.getImage();
        Images images = RemoteImagesMapperKt.toImages(remoteBundle.getImages());
        // A null categorized flag counts as false, the same as an explicit false.
        boolean categorized = Boolean.TRUE.equals(remoteBundle.getCategorized());
        long marketId = remoteBundle.getMarketId();
        return new Bundle(id, name, image, images, categorized, marketId);
    }

    /**
     * Each bundle goes through toBundle, so every name in the list is capitalized.
     */
    public static final List<Bundle> toBundles(RemoteBundlesWrapper remoteBundlesWrapper) {
        Iterable bundles = remoteBundlesWrapper.getBundles();
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(bundles, 10));
        for (Object element : bundles) {
            RemoteBundle bundle = (RemoteBundle) element;
            result.add(toBundle(bundle));
        }
        return (List<Bundle>) result;
    }

    /**
     * Each category goes through toCategory, so a category with no name at all maps to an empty
     * display name rather than failing.
     */
    public static final List<Category> toCategories(RemoteCategoryWrapper remoteCategoryWrapper) {
        Iterable categories = remoteCategoryWrapper.getCategories();
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (Object element : categories) {
            RemoteCategory category = (RemoteCategory) element;
            result.add(toCategory(category));
        }
        return (List<Category>) result;
    }

    public static final Category toCategory(RemoteCategory remoteCategory) {
        long id = remoteCategory.getId();
        // first non-null of name, Arabic name and English name
        String name = remoteCategory.getName();
        if (name == null) {
            name = remoteCategory.getNameAr();
        }
        if (name == null) {
            name = remoteCategory.getNameEn();
        }
        // With all three names null the empty string is used, so Category always gets a non-null
        // display name; capitalization follows the default locale as in toBundle.
        String displayName = StringsKt.capitalize(name != null ? name : "", Locale.getDefault());
        String image = remoteCategory.getImage();
        return new Category(id, displayName, image);
    }


    /**
     * Copies the remote fields positionally in the Market constructor's order; only code and
     * lastOrder are transformed.
     */
    public static final Market toMarket(RemoteMarket remoteMarket) {
        String code;
        RemoteMarketOrder lastOrder;
        // A null code falls back to hyper_1, and a present last order is converted through
        // toMarketOrder while a missing one stays null. Many arguments share a type, so reordering
        // them would swap values without a compile error.
        return new Market(
                remoteMarket.getId(),
                remoteMarket.getColor(),
                remoteMarket.getColorDark(),
                remoteMarket.getMarketOptionsImages(),
                remoteMarket.getMarketOptionsNames(),
                remoteMarket.getMarketIcon(),
                remoteMarket.getMarketImage(),
                remoteMarket.getIcon(),
                remoteMarket.getBackground(),
                (code = remoteMarket.getCode()) == null ? "hyper_1" : code,
                remoteMarket.getName(),
                remoteMarket.isHyper(),
                remoteMarket.isBaqalah(),
                remoteMarket.getDeliveryDescription(),
                (lastOrder = remoteMarket.getLastOrder()) != null ? toMarketOrder(lastOrder) : null,
                remoteMarket.getExpressDelivery(),
                remoteMarket.getVatRate(),
                remoteMarket.getMinimumOrderPrice(),
                remoteMarket.getHasTimeSlots(),
                remoteMarket.getRootCategory(),
                remoteMarket.getFullWidth(),
                remoteMarket.getDeliveryTime(),
                remoteMarket.isCharity(),
                remoteMarket.getNearestBranchId(),
                remoteMarket.getStartAt(),
                remoteMarket.getEndAt(),
                remoteMarket.getDisplayType(),
                remoteMarket.getMarketFees(),
                remoteMarket.isUnknownFeatureAllowed(),
                remoteMarket.getMarketDistance(),
                remoteMarket.getGoogleAddress(),
                remoteMarket.getLongitude(),
                remoteMarket.getLatitude(),
                remoteMarket.isTopView(),
                remoteMarket.getPriority()
        );
    }

    /**
     * Copies order id, code, total price and creation time as given.
     */
    public static final MarketOrder toMarketOrder(RemoteMarketOrder remoteMarketOrder) {
        return new MarketOrder(remoteMarketOrder.getOrderId(), remoteMarketOrder.getOrderCode(), remoteMarketOrder.getTotalPrice(), remoteMarketOrder.getCreatedAt());
    }

    /**
     * Straight field copy; toProduct uses it for both the free-item offer and the product offer.
     */
    public static final Offer toOffer(RemoteOffer remoteOffer) {
        return new Offer(remoteOffer.getClassifications(), remoteOffer.getText(), remoteOffer.getOfferType(), remoteOffer.getOfferId(), remoteOffer.getOfferEndDate(), remoteOffer.getNewPrice(), remoteOffer.getTagColor(), remoteOffer.getTagMessage(), remoteOffer.getUsesPerDay(), remoteOffer.getTotalUses(), remoteOffer.getMaxUsesPerDay(), remoteOffer.getMaxTotalUses());
    }

    /**
     * Scalar fields stay as nullable boxes; no defaults are applied.
     */
    public static final Option toOption(RemoteOption remoteOption) {
        Integer id = remoteOption.getId();
        String name = remoteOption.getName();
        Integer weight = remoteOption.getWeight();
        Integer maxSelection = remoteOption.getMaxSelection();
        Integer minSelection = remoteOption.getMinSelection();
        List<OptionItem> list = null;
        Iterable items = remoteOption.getItems();
        // A missing items list stays null rather than becoming empty, so absence stays
        // distinguishable from an empty list; each item goes through toOptionItem.
        if (items != null) {
            Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Object element : items) {
                RemoteOptionItem item = (RemoteOptionItem) element;
                result.add(toOptionItem(item));
            }
            list = (List<OptionItem>) result;
        } else {
            list = null;
        }
        return new Option(id, name, weight, maxSelection, minSelection, list);
    }

    /**
     * Copies the option body's id and price unchanged.
     */
    public static final OptionBody toOptionBody(RemoteOptionBody remoteOptionBody) {
        return new OptionBody(remoteOptionBody.getId(), remoteOptionBody.getPrice());
    }

    /**
     * Copies every option item field unchanged, including the default-selected flag and price.
     */
    public static final OptionItem toOptionItem(RemoteOptionItem remoteOptionItem) {
        return new OptionItem(remoteOptionItem.getId(), remoteOptionItem.getName(), remoteOptionItem.getWeight(), remoteOptionItem.getCustomizationOptionId(), remoteOptionItem.getDefaultSelected(), remoteOptionItem.getPrice());
    }

    /**
     * Copies order id, product id, count and total price for the order-line link.
     */
    public static final Pivot toPivot(RemotePivot remotePivot) {
        return new Pivot(remotePivot.getOrderId(), remotePivot.getProductId(), remotePivot.getProductCount(), remotePivot.getProductTotalPrice());
    }

    /**
     * Builds a Product from the remote product plus a caller-supplied cart count, which may be
     * null; toSearchCategory passes null.
     */
    public static final Product toProduct(RemoteProduct remoteProduct, Integer cartCount) {
        long productId = remoteProduct.getId();
        Integer count = remoteProduct.getCount();
        Integer categoryId = remoteProduct.getCategoryId();
        Integer subCategoryId = remoteProduct.getSubCategoryId();
        String price = remoteProduct.getPrice();
        String descriptionAr = remoteProduct.getDescriptionAr();
        String descriptionEn = remoteProduct.getDescriptionEn();
        String purchasePrice = remoteProduct.getPurchasePrice();
        String image = remoteProduct.getImage();
        Integer favorite = remoteProduct.getFavorite();
        String name = remoteProduct.getName();
        RemotePivot remotePivot = remoteProduct.getPivot();
        // Pivot, images, brand, both offers and weight each map to null when the remote part is
        // absent.
        Pivot mappedPivot = remotePivot != null ? toPivot(remotePivot) : null;
        Integer productCountRestriction = remoteProduct.getProductCountRestriction();
        Integer box = remoteProduct.getBox();
        Integer vatable = remoteProduct.getVatable();
        RemoteImages remoteImages = remoteProduct.getProductImages();
        Images productImages = remoteImages != null ? RemoteImagesMapperKt.toImages(remoteImages) : null;
        Integer promoted = remoteProduct.getPromoted();
        Integer external = remoteProduct.getExternal();
        // external and hasFreeItem become 0 when null, so these two values are never null in
        // Product.
        int externalValue = external != null ? external.intValue() : 0;
        Integer productType = remoteProduct.getProductType();
        String offerPercentage = remoteProduct.getOfferPercentage();
        RemoteBrand remoteBrand = remoteProduct.getBrand();
        Brand brand = remoteBrand != null ? toBrand(remoteBrand) : null;
        RemoteOffer freeItemOffers = remoteProduct.getFreeItemOffers();
        Offer offer = freeItemOffers != null ? toOffer(freeItemOffers) : null;
        Integer hasFreeItem = remoteProduct.getHasFreeItem();
        int hasFreeItemValue = hasFreeItem != null ? hasFreeItem.intValue() : 0;
        RemoteWeight remoteWeight = remoteProduct.getProductWeight();
        Weight mappedWeight = remoteWeight != null ? toWeight(remoteWeight) : null;
        String description = remoteProduct.getDescription();
        String maskedMessage = remoteProduct.getMaskedMessage();
        // locked becomes false when null, whereas masked, outOfStock and categorized pass through
        // and may stay null.
        boolean locked = Boolean.TRUE.equals(remoteProduct.isLocked());
        Boolean masked = remoteProduct.isMasked();
        String calories = remoteProduct.getCalories();
        Boolean outOfStock = remoteProduct.isOutOfStock();
        Boolean categorized = remoteProduct.getCategorized();
        Integer marketId = remoteProduct.getMarketId();
        RemoteOffer remoteProductOffer = remoteProduct.getProductOffer();
        Offer productOffer = remoteProductOffer != null ? toOffer(remoteProductOffer) : null;

        // Custom options and option bodies, like option items in toOption, stay null when the
        // remote list is absent rather than becoming empty.
        List<Option> list = null;
        Iterable customOptions = remoteProduct.getCustomOptionsList();
        if (customOptions != null) {
            Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(customOptions, 10));
            for (Object element : customOptions) {
                RemoteOption option = (RemoteOption) element;
                result.add(toOption(option));
            }
            list = (List<Option>) result;
        }

        List<OptionBody> list2 = null;
        Iterable optionBodies = remoteProduct.getProductCustomOptionBodyList();
        if (optionBodies != null) {
            Collection result2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(optionBodies, 10));
            for (Object element : optionBodies) {
                RemoteOptionBody body = (RemoteOptionBody) element;
                result2.add(toOptionBody(body));
            }
            list2 = (List<OptionBody>) result2;
        }

        // The product's category goes through toCategory, so the same name fallback and
        // capitalization apply.
        Category category = null;
        RemoteCategory remoteCategory = remoteProduct.getCategory();
        if (remoteCategory != null) {
            category = toCategory(remoteCategory);
        }

        // the remote flag is 1 when the product is available
        Boolean available = false;
        Integer availableFlag = remoteProduct.isAvailable();
        // Only exactly 1 marks the product available; null, 0 or any other value such as 2 gives
        // false.
        if (availableFlag != null && availableFlag.intValue() == 1) {
            available = true;
        }

        // Arguments are positional and many share types such as Integer and String, so their order
        // must match the Product constructor exactly.
        Product product = new Product(productId, count, categoryId, subCategoryId, price, descriptionAr, descriptionEn, purchasePrice, image, favorite, name, mappedPivot, productCountRestriction, box, vatable, productImages, promoted, externalValue, productType, offerPercentage, brand, offer, hasFreeItemValue, mappedWeight, description, maskedMessage, locked, masked, calories, outOfStock, categorized, marketId, productOffer, list, list2, category, available);
        // Cart state is set after construction: the given count and a cart controller set to not
        // visible.
        product.setCartCount(cartCount);
        product.setCartControllerVisible(Boolean.FALSE);
        return product;
    }

    /**
     * Products listed under a search category are mapped with a null cart count, so they carry no
     * cart count.
     */
    public static final SearchCategory toSearchCategory(RemoteSearchCategory remoteSearchCategory) {
        long id = remoteSearchCategory.getId();
        String name = remoteSearchCategory.getName();
        Iterable products = remoteSearchCategory.getProducts();
        // Products are mapped in input order; an empty product list gives a SearchCategory with an
        // empty list.
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
        for (Object element : products) {
            RemoteProduct product = (RemoteProduct) element;
            result.add(toProduct(product, null));
        }
        return new SearchCategory(id, name, (List<Product>) result);
    }

    /**
     * Copies the minimum weight with its regular and offer prices.
     */
    public static final Weight toWeight(RemoteWeight remoteWeight) {
        return new Weight(remoteWeight.getMinimumWeight(), remoteWeight.getMinimumWeightPrice(), remoteWeight.getMinimumWeightOfferPrice());
    }

}
