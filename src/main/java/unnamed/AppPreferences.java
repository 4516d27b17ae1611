/*
 * Persists client state in three stores. The default SharedPreferences holds flags, counters,
 * Gson-encoded settings, filters and login location, and a Moshi-encoded product list with a
 * scroll position. Paper holds one Cart per market, keyed by the current market's code, and a
 * separate "popupList" preferences file holds popup titles. Cart edits derive an item key with
 * computeProductKey, map the "main_cart" alias to the market code through resolveCartKey and
 * change the Cart's item map; saveCart then writes the cart and recomputes the badge count. Most
 * readers return a default, an empty list or null instead of throwing, some after recording the
 * exception with CrashReporter. Every method is static and takes no lock of its own.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.obvobex.zadfresh.ZadApplication;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.model.cart.Cart;
import com.obvobex.zadfresh.model.cart.CartItem;
import com.obvobex.zadfresh.model.checkoutanddelivery.ExpressFees;
import com.obvobex.zadfresh.model.filter.FilterRequest;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.model.location.SaveLocationBody;
import com.obvobex.zadfresh.model.product.ProductCustomOptionBody;
import com.obvobex.zadfresh.model.settings.SettingModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AppPreferences {
    /**
     * Builds a Moshi adapter for List<Product> with Kotlin reflection support on each call, then
     * stores the JSON and the position through one editor so both apply together. Any exception is
     * recorded and nothing is written.
     */
    public static void saveProducts(List<Product> list, int position, Context context) {
        try {
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();

            Moshi.Builder builder = new Moshi.Builder();
            builder.add(new KotlinJsonAdapterFactory());
            JsonAdapter adapter =
                    builder.build().adapter(Types.newParameterizedType(List.class, Product.class));

            edit.putString("key_product", adapter.toJson(list));
            edit.putInt("key_product_position", position);
            edit.apply();
        } catch (Exception ex) {
            CrashReporter.getInstance().recordException(ex);
        }
    }

    /**
     * The key passes through resolveCartKey first, so "main_cart" lands under the current market
     * code and any other key is used literally. The write comes before the count refresh, so a
     * restaurant count read through loadCart sees the new cart.
     */
    public static void saveCart(Cart cart, String cartKey, Context context) {
        cartKey = resolveCartKey(cartKey);

        Paper.book().write(cartKey, cart);
        updateCartCount(context);
    }

    public static void saveProductsAtPosition(List<Product> productList, int position, Context context) {
        saveProducts(productList, position, context);
    }

    public static void saveProductsFromStart(List<Product> list, Context context) {
        saveProducts(list, 0, context);
    }

    public static void setAddressTutorialShown(boolean add, Context context) {
        try {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("address_tutorial", add).apply();
        } catch (Exception ex) {
            CrashReporter.getInstance().recordException(ex);
        }
    }

    public static void setAppIntroTutorialShown(boolean add, Context context) {
        try {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("app_intro_tutorial", add).apply();
        } catch (Exception ex) {
            CrashReporter.getInstance().recordException(ex);
        }
    }

    /**
     * Returns true on every call. apply() updates the in-memory preferences at once and writes to
     * disk asynchronously, so the result does not confirm a disk write. getSettings reads this key
     * back.
     */
    public static boolean saveSettings(SettingModel settings, Context context) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();

        edit.putString("KEY_SETIING", new Gson().toJson(settings));
        edit.apply();
        return true;
    }

    /**
     * A null value removes the key, after which getStringPreference returns null. Any other value,
     * including an empty string, is stored as given.
     */
    public static void putOrRemoveString(Context context, String key, String pushToken) {
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            if (pushToken == null) {
                pref.edit().remove(key).apply();
            } else {
                pref.edit().putString(key, pushToken).apply();
            }
        } catch (Exception ex) {
            CrashReporter.getInstance().recordException(ex);
        }
    }

    /**
     * Returns true on every call, as saveSettings does, whatever apply() later does on disk.
     */
    public static boolean setFreeItemOrder(boolean is_free_order, Context context) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();

        edit.putBoolean("is_free_item_order", is_free_order);
        edit.apply();
        return true;
    }

    public static void setNewUser(boolean isNewUser, Context context) {
        try {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_new_user", isNewUser).apply();
        } catch (Exception ex) {
            CrashReporter.getInstance().recordException(ex);
        }
    }

    public static void setSkip(boolean skip, Context context) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();

        edit.putBoolean("skip", skip);
        edit.apply();
    }

    public static void setVersionFlag(boolean flag, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("version_flag", flag).apply();
    }

    /**
     * False when the flag was never set or was wiped by clear().
     */
    public static boolean shouldReloadProducts(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("reload_products", false);
    }

    public static void setReloadProducts(boolean reload, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("reload_products", reload).apply();
    }

    /**
     * 0 when no session id has been stored.
     */
    public static int getCartSessionId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("cart_session_id", 0);
    }

    public static void setCartSessionId(int cartSessionId, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("cart_session_id", cartSessionId).apply();
    }

    public static void setBoxes(int boxes, Context context) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();

        edit.putInt("boxes", boxes);
        edit.apply();
    }

    /**
     * Computes the count through getCartItemCount and hands it on as a decimal string, e.g. 4
     * becomes "4".
     */
    public static void updateCartCount(Context context) {
        int cartCount = getCartItemCount();

        onCartCountChanged(context, "" + cartCount);
    }

    /**
     * Sets the quantity rather than adding to it: the item is created when its key is absent, then
     * its count is overwritten with amount, so an existing count of 2 with amount 5 ends at 5. The
     * key is written back to the product as its generated id, which lets removeFromCart find the
     * same entry later. The cast below requires that the map holds an item under that key once the
     * add step has run.
     */
    public static void addProductToCart(Cart currentCart, com.obvobex.zadfresh.model.product.Product newProduct,
            int amount, Context context) {
        String hashProductId = computeProductKey(newProduct);

        // store id
        newProduct.setGeneratedId(hashProductId + "");

        String cartKey = resolveCartKey("main_cart");

        if (!currentCart.getItemsHashMap().containsKey(hashProductId)) {
            currentCart.addRestaurantProductToCart(newProduct);
        }

        ((CartItem) currentCart.getItemsHashMap().get(hashProductId)).setCount(amount);

        AppPreferences.saveCart(currentCart, cartKey, context);
    }

    public static void clearFilters(Context context) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();

        // Writes an empty string instead of removing the key. getFilterRequests treats that like a
        // missing key and returns an empty list.
        edit.putString("filterItems", "");
        edit.apply();
    }

    public static void clearLoginLocation(Context context) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();

        edit.remove("login-location");
        edit.apply();
    }

    /**
     * Only the literal "main_cart" is replaced by the market code; every other key passes through
     * unchanged. cartKey must be non-null because equals is called on it.
     */
    public static String resolveCartKey(String cartKey) {
        if (cartKey.equals("main_cart"))
            cartKey = currentMarketCode();

        return cartKey;
    }

    /**
     * A missing key yields "", which Gson turns into null. A parse failure also returns null and
     * is not recorded.
     */
    public static ExpressFees getExpressFees(Context context) {
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

            return new Gson().fromJson(pref.getString("KEY_EXPRESS", ""),
                    ExpressFees.class);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Missing or empty JSON gives a new empty list. Malformed JSON is not caught here, so Gson's
     * exception reaches the caller.
     */
    public static List<FilterRequest> getFilterRequests(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

        Gson gson = new Gson();

        String filterItems = pref.getString("filterItems", "");

        if (TextUtils.isEmpty(filterItems)) {
            return new ArrayList<>();
        }

        return (gson.fromJson(filterItems, new TypeToken<List<FilterRequest>>() {
        }.getType()));
    }

    /**
     * A non-empty generated id wins. Otherwise the product id is followed by each custom option id
     * in list order with no separator, e.g. id 12 with options 3 and 45 gives "12345".
     */
    public static String computeProductKey(com.obvobex.zadfresh.model.product.Product newProduct) {
        String hashProductId = "";

        if (newProduct.getGeneratedId() != null && !newProduct.getGeneratedId().isEmpty()) {
            hashProductId = newProduct.getGeneratedId();
        } else {
            hashProductId = newProduct.getId() + "";

            for (ProductCustomOptionBody option : newProduct.getProductCustomOptionBodyList()) {
                hashProductId = hashProductId.concat(String.valueOf(option.getId()));
            }
        }

        return hashProductId;
    }

    /**
     * Reads the current market's cart, or a new empty Cart if none is stored. If reading throws,
     * the whole Paper book is destroyed, which drops the stored carts of every market, and the
     * retry then returns the empty default.
     */
    public static Cart loadCart() {
        try {
            return Paper.book().read(currentMarketCode(), new Cart());
        } catch (Throwable e) {
            Paper.book().destroy();
            return Paper.book().read(currentMarketCode(), new Cart());
        }
    }

    /**
     * Without a current market this returns the literal "Error", and cart reads and writes then
     * all use that key.
     */
    public static String currentMarketCode() {
        Market market = StoreSession.getCurrentMarket();

        if (market != null)
            return market.getCode();
        else return "Error";
    }

    public static int getBoxes(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

        return pref.getInt("boxes", 0);
    }

    /**
     * Returns 0 for a key that is not in the cart. The key is the one computeProductKey produces.
     */
    public static int getProductCount(String key, Cart cart) {
        if (cart.getItemsHashMap().containsKey(key)
        ) {
            return ((CartItem) cart.getItemsHashMap().get(key)).getCount();
        }

        return 0;
    }

    /**
     * Restaurant markets count the total quantity of their cart; other markets count the distinct
     * products of the main cart, which the product lists fill. Two entries with counts 3 and 1
     * give 4 and 2 respectively.
     */
    public static int getCartItemCount() {
        Market market = StoreSession.getCurrentMarket();

         if (market != null && market.isResturant()) {
            return loadCart().getProductsTotalCountInCart();
        } else {
            // Without a current market the count is 0, and neither the Paper cart nor the main
            // cart source is read.
            return market == null ? 0 : ZadApplication.getInstance().mainCartSource.getItemTypeCount(market.getId());
        }
    }

    /**
     * Returns an empty list when nothing is stored, the decoded list when decoding works, and null
     * after a decoding failure is recorded.
     */
    public static List<Product> getProducts(Context context) {
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

            Moshi.Builder builder = new Moshi.Builder();
            builder.add(new KotlinJsonAdapterFactory());
            JsonAdapter adapter =
                    builder.build()
                            .adapter(Types.newParameterizedType(List.class, Product.class));
            String products = pref.getString("key_product", "");

            if (TextUtils.isEmpty(products))
                return new ArrayList<>();

            return (List<Product>) adapter.fromJson(products);
        } catch (Exception ex) {
            CrashReporter.getInstance().recordException(ex);
        }
        return null;
    }

    public static int getProductPosition(Context context) {
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            return pref.getInt("key_product_position", 0);
        } catch (Exception ex) {
            CrashReporter.getInstance().recordException(ex);
        }
        return 0;
    }

    public static SettingModel getSettings(Context context) {
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            // Reads what saveSettings wrote. A missing key gives null through Gson, and a failure
            // also gives null without being recorded.
            return new Gson().fromJson(pref.getString("KEY_SETIING", ""),
                    SettingModel.class);
        } catch (Exception ex) {
            return null;
        }
    }

    public static String getStringPreference(Context context, String key) {
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            return pref.getString(key, null);
        } catch (Exception ex) {
            CrashReporter.getInstance().recordException(ex);
        }
        return null;
    }

    /**
     * Returns null both when no location is stored and when decoding fails; only the failure is
     * recorded.
     */
    public static SaveLocationBody getLoginLocation(Context context) {
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            return new Gson().fromJson(pref.getString("login-location", ""),
                    SaveLocationBody.class);
        } catch (Exception ex) {
            CrashReporter.getInstance().recordException(ex);
        }

        return null;
    }

    public static boolean isAppIntroTutorialShown(Context context) {
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            return pref.getBoolean("app_intro_tutorial", false);
        } catch (Exception ex) {
            CrashReporter.getInstance().recordException(ex);
        }
        return false;
    }

    public static boolean isFreeItemOrder(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

        return pref.getBoolean("is_free_item_order", false);
    }

    /**
     * False when no market is current.
     */
    public static boolean isHyperMarket() {
        Market market = StoreSession.getCurrentMarket();

        if (market != null)
            return market.isHyper();
        else return false;
    }

    public static boolean isNewUser(Context context) {
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            return pref.getBoolean("is_new_user", false);
        } catch (Exception ex) {
            CrashReporter.getInstance().recordException(ex);
        }
        return false;
    }

    public static List<String> getPopupList(Context context) {
        // Uses its own "popupList" preferences file, not the default one, so clear() leaves this
        // list intact.
        SharedPreferences sharedPrefdb = context.getSharedPreferences("popupList", Context.MODE_PRIVATE);
        List<String> savedItemList;
        Gson gson = new Gson();
        String json = sharedPrefdb.getString("popupList", "");


        if (json.isEmpty())
            return new ArrayList<>();

        savedItemList = (gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType()));

        return savedItemList;
    }

    /**
     * Matches each stored title by exact, case-sensitive equality. title must be non-null whenever
     * the stored list is non-empty.
     */
    public static boolean containsPopup(String title, Context context) {
        List<String> popupList = getPopupList(context);

        if (popupList == null || popupList.isEmpty()) {
            return false;
        }

        for (String id : popupList) {
            if (title.equals(id)) {
                return true;
            }
        }


        return false;
    }

    public static void onCartCountChanged(Context context, String count) {
        // nothing to do
    }

    /**
     * Removes the entry by the product's generated id, so the product must carry the id that
     * addProductToCart set. A key not in the map leaves the items unchanged, but the cart is still
     * saved and the count recomputed.
     */
    public static void removeFromCart(Cart cart, com.obvobex.zadfresh.model.product.Product product, Context context) {
        String hashProductId = product.getGeneratedId();

        String cartKey = resolveCartKey("main_cart");

        cart.getItemsHashMap().remove(hashProductId);

        AppPreferences.saveCart(cart, cartKey, context);
    }

    public static void clearProducts(Context context) {
        // Resets the stored position to 0 by passing a null list through saveProducts.
        saveProducts(null, 0, context);
    }

    public static void saveFilters(Context context, List<FilterRequest> filterRequests) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();

        edit.putString("filterItems", new Gson().toJson(filterRequests));
        edit.apply();
    }

    /**
     * Clears the default preferences (settings, login location, flags) when the user logs out.
     */
    public static void clear(Context context) {
        // Only the default preferences file is cleared; the Paper carts and the separate
        // "popupList" file are left as they are.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply();
    }
}
