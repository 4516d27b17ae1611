package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.obvobex.zadfresh.data.model.cart.CartItem;

import java.util.List;
import java.util.Locale;

/**
 * Small string helpers: comma-joining for analytics props and the base-URL check of the developer
 * screen.
 */
public final class StringArrayJoiner {

    private StringArrayJoiner() {
    }

    /**
     * Joins the items with "," in order; a null item gives an empty slot, e.g. {"a", null, "b"}
     * gives "a,,b".
     */
    public static String join(String[] items) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) builder.append(',');
            if (items[i] != null) builder.append(items[i]);
        }
        return builder.toString();
    }

    /**
     * An http or https URL with a host, e.g. "http://127.0.0.1:8080/api/".
     */
    public static boolean isValidUrl(String url) {
        if (url == null || url.isEmpty()) return false;
        if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) return false;
        return !TextUtils.isEmpty(Uri.parse(url).getHost());
    }

    /**
     * A query of 8 or more digits only (EAN-8, UPC, EAN-13 ...) is taken as a barcode.
     */
    public static boolean isBarcode(String query) {
        return query != null && query.trim().matches("\\d{8,}");
    }

    /**
     * Two decimals with a dot, e.g. 31.5 gives "31.50".
     */
    public static String formatAmount(double amount) {
        return String.format(Locale.ENGLISH, "%.2f", amount);
    }

    /**
     * A price text with two decimals, e.g. "5.5" gives "5.50"; text that is not a number is kept.
     */
    public static String format(String price) {
        try {
            return formatAmount(Double.parseDouble(price));
        } catch (NumberFormatException | NullPointerException e) {
            return price;
        }
    }

    /**
     * The cart items as JSON, as the purchase event reports them.
     */
    public static String join(List<CartItem> items) {
        return new Gson().toJson(items);
    }

    /**
     * An address of the form name@domain.
     */
    public static boolean isValidEmail(String email) {
        return email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
