/*
 * Converts kitchen network responses into app models. A paging list maps every recipe, keeps the
 * paging metadata and maps its optional banners. Each recipe gets a video id and a thumbnail URL
 * from its video link, and its items and first bundle are mapped through MarketMappersKt. Lists
 * that are null in the response stay null in the model, but the recipe list has no null check and
 * is always mapped. Each mapper rejects a null receiver through Intrinsics.
 */
package unnamed;

import android.net.Uri;

import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.data.model.recipes.KitchenBanner;
import com.obvobex.zadfresh.data.model.recipes.KitchenPagingList;
import com.obvobex.zadfresh.data.model.recipes.Recipe;
import com.obvobex.zadfresh.data.network.response.PagingMeta;
import com.obvobex.zadfresh.data.network.response.kitchen.RemoteKitchenBanner;
import com.obvobex.zadfresh.data.network.response.kitchen.RemoteKitchenPagingList;
import com.obvobex.zadfresh.data.network.response.kitchen.RemoteRecipe;
import com.obvobex.zadfresh.data.network.response.market.products.RemoteProduct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KitchenMappersKt {
    public static final KitchenBanner toKitchenBanner(RemoteKitchenBanner remoteKitchenBanner) {
        Intrinsics.checkNotNullParameter(remoteKitchenBanner, "$this$toKitchenBanner");
        return new KitchenBanner(remoteKitchenBanner.getId(), remoteKitchenBanner.getImage(), remoteKitchenBanner.getDeepLink());
    }

    public static final KitchenPagingList toKitchenPagingList(RemoteKitchenPagingList remoteKitchenPagingList) {
        Intrinsics.checkNotNullParameter(remoteKitchenPagingList, "$this$toKitchenPagingList");
        List<RemoteRecipe> recipes = remoteKitchenPagingList.getRecipes();
        // Capacity is only a sizing hint: the source size when it is a Collection, otherwise 10.
        ArrayList<Recipe> recipeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recipes, 10));
        Iterator<RemoteRecipe> recipeIterator = recipes.iterator();
        while (recipeIterator.hasNext()) {
            recipeList.add(toRecipe(recipeIterator.next()));
        }
        PagingMeta metaData = remoteKitchenPagingList.getMetaData();
        List<RemoteKitchenBanner> banners = remoteKitchenPagingList.getBanners();
        // Absent banners give null in the model, not an empty list.
        ArrayList<KitchenBanner> bannerList = null;
        if (banners != null) {
            ArrayList<KitchenBanner> mappedBanners = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banners, 10));
            Iterator<RemoteKitchenBanner> bannerIterator = banners.iterator();
            while (bannerIterator.hasNext()) {
                mappedBanners.add(toKitchenBanner(bannerIterator.next()));
            }
            bannerList = mappedBanners;
        }
        return new KitchenPagingList(recipeList, metaData, bannerList);
    }

    public static final Recipe toRecipe(RemoteRecipe remoteRecipe) {
        Intrinsics.checkNotNullParameter(remoteRecipe, "$this$toRecipe");
        // Reads the v query parameter of the video link; for a link ending in watch?v=abc123 it
        // gives abc123 and the thumbnail URL .../vi/abc123/maxresdefault.jpg.
        String queryParameter = Uri.parse(remoteRecipe.getVideoUrl()).getQueryParameter("v");
        String thumbnailUrl = "https://img.youtube.com/vi/" + queryParameter + "/maxresdefault.jpg";
        long id = remoteRecipe.getId();
        String name = remoteRecipe.getName();
        String image = remoteRecipe.getImage();
        String description = remoteRecipe.getDescription();
        String offerMessage = remoteRecipe.getOfferMessage();
        String videoUrl = remoteRecipe.getVideoUrl();
        // A link without v gives an empty video id.
        if (queryParameter == null) {
            queryParameter = "";
        }
        List<RemoteProduct> items = remoteRecipe.getItems();
        ArrayList<Product> productList = null;
        // Null items give a null product list; each item is mapped with a null second argument to
        // toProduct.
        if (items != null) {
            ArrayList<Product> mappedProducts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator<RemoteProduct> productIterator = items.iterator();
            while (productIterator.hasNext()) {
                mappedProducts.add(MarketMappersKt.toProduct(productIterator.next(), null));
            }
            productList = mappedProducts;
        }
        List<RemoteProduct> bundles = remoteRecipe.getBundles();
        // Only the first bundle is kept; a null or empty bundles list gives a null bundle.
        RemoteProduct product = bundles != null ? CollectionsKt.firstOrNull(bundles) : null;
        // The category goes through CategoryMapper, and the item total price is passed on
        // unchanged.
        return new Recipe(id, name, image, description, offerMessage, videoUrl, thumbnailUrl, queryParameter, productList, product != null ? MarketMappersKt.toProduct(product, null) : null, CategoryMapper.toCategory(remoteRecipe.getCategory()), remoteRecipe.getItemTotalPrice());
    }
}
