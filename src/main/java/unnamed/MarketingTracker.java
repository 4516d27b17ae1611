/*
 * Sends named marketing events through Kochava's Tracker.sendEvent, with each event's fields
 * packed into a JSON object string by one shared helper. The public methods only fix the event
 * name and the key order of the alternating key/value list they pass, and send builds the JSON and
 * sends it, even when a JSONException stopped it part way.
 */
package unnamed;

import com.kochava.base.Tracker;
import com.obvobex.zadfresh.data.model.market.products.Product;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The app's marketing events, sent to the attribution tracker (Kochava) as an event name with its
 * data in JSON.
 */
public final class MarketingTracker {
    private MarketingTracker() {
    }

    /**
     * Reads keysAndValues as alternating pairs, and the i + 1 bound skips a trailing key that has
     * no value; Android's JSONObject.put removes a key whose value is null, so a null contentId
     * just leaves content_id out.
     */
    private static void send(String name, Object... keysAndValues) {
        JSONObject data = new JSONObject();
        // put rejects a NaN or infinite number, which ends the loop at that pair: for
        // trackContentView with price NaN, the fields before price are kept, price and user_id are
        // lost, and the event still goes out.
        try {
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                data.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            CrashReporter.getInstance().recordException(e);
        }
        Tracker.sendEvent(name, data.toString());
    }

    public static void trackEvent(String name, String contentId, String contentType, String extra) {
        send("Event", "name", name, "content_id", contentId, "content_type", contentType, "extra", extra);
    }

    public static void trackImpression(String image, String contentId, String contentType, String extra) {
        send("Impression", "image", image, "content_id", contentId, "content_type", contentType, "extra", extra);
    }

    public static void trackView(String content, String name, String contentId) {
        send("View", "content", content, "name", name, "content_id", contentId);
    }

    /**
     * The two Content View overloads differ only in their last field: user_id as a number here,
     * and country as a string in the other.
     */
    public static void trackContentView(String content, String name, String contentId, String contentType,
                                        String currency, double price, int userId) {
        send("Content View", "content", content, "name", name, "content_id", contentId,
                "content_type", contentType, "currency", currency, "price", price, "user_id", userId);
    }

    public static void trackContentView(String content, String name, String contentId, String contentType,
                                        String currency, double price, String countryCode) {
        send("Content View", "content", content, "name", name, "content_id", contentId,
                "content_type", contentType, "currency", currency, "price", price, "country", countryCode);
    }

    public static void trackItemView(String name, String contentId, String contentType, int userId) {
        send("Item View", "name", name, "content_id", contentId, "content_type", contentType, "user_id", userId);
    }

    public static void trackFavoriteAdded(String name, String contentId, String currency, double price) {
        send("Add to Favorites", "name", name, "content_id", contentId, "currency", currency, "price", price);
    }

    public static void trackAddToWishlist(String name, String contentId, String currency, double price) {
        send("Add to Wish List", "name", name, "content_id", contentId, "currency", currency, "price", price);
    }

    public static void trackCurrency(String currency, double amount) {
        send("Checkout Start", "currency", currency, "price", amount);
    }

    /**
     * products is used only for count; the item list itself arrives already formatted in items.
     */
    public static void trackPurchase(long orderId, List<Product> products, String items, String currency, double total) {
        send("Purchase", "order_id", orderId, "count", products.size(), "items", items,
                "currency", currency, "price", total);
    }

    /**
     * Both fields go out as strings, so price is sent exactly as the caller formatted it.
     */
    public static void trackOrderCancelled(String userId, String totalPrice) {
        send("Order Cancelled", "user_id", userId, "price", totalPrice);
    }

    /**
     * Events without fields send an empty JSON object, "{}".
     */
    public static void trackLogin() {
        send("Login");
    }

    public static void trackActivation() {
        send("Registration Complete");
    }

    public static void logShare() {
        send("Share");
    }
}
