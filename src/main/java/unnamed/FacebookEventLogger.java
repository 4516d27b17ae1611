/*
 * Sends app events to the Facebook SDK through one shared AppEventsLogger, and builds the JSON
 * content strings that some of those events carry. Each log method packs its arguments into a
 * Bundle under fb_* keys and calls logEvent or logPurchase; logPurchase alone builds its content
 * from a Product list via productsToJson. productToJson and productsToJson turn products into
 * FbContent objects with quantity 1 and a price, serialize them with Gson, and return a JSON array
 * string.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obvobex.zadfresh.ZadApplication;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.model.FbContent;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

public class FacebookEventLogger {
    /**
     * Created once when the class loads, from ZadApplication.getInstance(), and shared by every
     * log method below.
     */
    public static final AppEventsLogger logger = AppEventsLogger.newLogger(ZadApplication.getInstance());

    public static String productToJson(Product product) {


        // A missing product or price yields the empty object string "{}", not an array like the
        // other path.
        if (product == null || product.getPrice() == null) {
            return "{}";
        } else {

            FbContent fbContent = new FbContent();

            fbContent.setId(String.valueOf(product.getId()));
            fbContent.setQuantity(1);

            // The offer's new price wins over the regular price: a price of "12.5" with an offer
            // newPrice of "10" gives item_price 10.0. Float.parseFloat throws
            // NumberFormatException if the chosen string is not a number.
            if(product.getProductOffer() != null && product.getProductOffer().getNewPrice() != null) {
                fbContent.setItem_price(Float.parseFloat(product.getProductOffer().getNewPrice()));
            } else {
                fbContent.setItem_price(Float.parseFloat(product.getPrice()));
            }


            GsonBuilder builder = new GsonBuilder();
            builder.setDateFormat("yyyy-MM-dd' 'HH:mm:ss");
            JsonElement jsonElement = builder.create().toJsonTree(fbContent);

            JsonObject jsonObject = (JsonObject) jsonElement;
            // Drops any "property" member from the serialized tree; the cast assumes FbContent
            // serializes to a JSON object.
            jsonObject.remove("property");

            JsonArray jsonArray = new JsonArray();

            // Wrapped in a one-element array so that a single product has the same shape as the
            // productsToJson output.
            jsonArray.add(jsonElement);

            return jsonArray.toString();
        }
    }

    public static String productsToJson(List<Product> products) {


        // An empty list returns "[]". There is no null check here: a null list, a null product, or
        // a null regular price without an offer price throws NullPointerException.
        JsonArray jsonArray = new JsonArray();


        for(int i = 0; i < products.size(); i++) {

            Product product = products.get(i);
            FbContent fbContent = new FbContent();

            fbContent.setId(String.valueOf(product.getId()));
            fbContent.setQuantity(1);

            if(product.getProductOffer() != null && product.getProductOffer().getNewPrice() != null) {
                fbContent.setItem_price(Float.parseFloat(product.getProductOffer().getNewPrice()));
            } else {
                fbContent.setItem_price(Float.parseFloat(product.getPrice()));
            }

            GsonBuilder builder = new GsonBuilder();
            builder.setDateFormat("yyyy-MM-dd' 'HH:mm:ss");
            JsonElement jsonElement = builder.create().toJsonTree(fbContent);

            JsonObject jsonObject = (JsonObject) jsonElement;
            jsonObject.remove("property");


            jsonArray.add(jsonElement);
        }

        return jsonArray.toString();
    }

    public static void logAddToWishlist(String content,  String content_id,  String content_type,  String currency,  double value) {
        Bundle params = new Bundle();

        params.putString("fb_content", content);
        params.putString("fb_content_id", content_id);
        params.putString("fb_content_type", content_type);
        params.putString("fb_currency", currency);

        // value is passed as the event's value to sum, alongside the parameters.
        logger.logEvent("fb_mobile_add_to_wishlist", value, params);
    }

    public static void logCancelledOrder( String content_id, String content_type,  double value) {
        Bundle params = new Bundle();

        params.putString("fb_content_id", content_id);
        params.putString("fb_content_type", content_type);

        logger.logEvent("fb_custom_mobile_cancelled_order", value, params);
    }

    public static void logCompleteRegistration() {
        Bundle params = new Bundle();

        // Sent with an empty Bundle, so the event carries no parameters.
        logger.logEvent("fb_mobile_complete_registration", params);
    }

    public static void logInitiatedCheckout( String content_type,  String currency,  double value) {
        Bundle params = new Bundle();

        params.putString("fb_content_type", content_type);
        params.putString("fb_currency", currency);

        logger.logEvent("fb_mobile_initiated_checkout", value, params);
    }

    public static void logPurchase(List<Product> product,  double value,  String order_id,  String content_type,  String currency) {
        Bundle params = new Bundle();

        // The content is the JSON array from productsToJson, so the same null and number-format
        // rules apply to every product in the list.
        params.putString("fb_content", productsToJson(product));
        params.putString("fb_content_id", order_id);
        params.putString("fb_content_type", content_type);

        // Currency.getInstance throws IllegalArgumentException if currency is not an ISO 4217
        // code, and NullPointerException if it is null. BigDecimal.valueOf uses the double's
        // canonical string form, so 9.99 stays 9.99.
        logger.logPurchase(BigDecimal.valueOf(value), Currency.getInstance(currency), params);
    }

    public static void logRate( String content_type,  double value) {
        Bundle params = new Bundle();

        params.putString("fb_content_type", content_type);
        // The rating scale maximum is fixed at 5 for every rate event.
        params.putInt("fb_max_rating_value", 5);

        logger.logEvent("fb_mobile_rate", value, params);
    }

    public static void logSearch( String content,  String content_id,  String content_type) {
        Bundle params = new Bundle();

        params.putString("fb_content", content);
        params.putString("fb_content_id", content_id);
        params.putString("fb_content_type", content_type);

        logger.logEvent("fb_mobile_search", params);
    }

    public static void logShareApp( String content_type) {
        Bundle params = new Bundle();

        params.putString("fb_content_type", content_type);

        logger.logEvent("fb_custom_mobile_share_app", params);
    }

    public static void logContentView( String content,  String content_id,  String content_type,  String currency,  double value) {
        Bundle params = new Bundle();

        params.putString("fb_content_type", content_type);

        params.putString("fb_content", content);

        params.putString("fb_content_id", content_id);
        params.putString("fb_currency", currency);

        logger.logEvent("fb_mobile_content_view", value, params);
    }

}
