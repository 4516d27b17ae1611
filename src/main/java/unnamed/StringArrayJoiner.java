package unnamed;

import java.util.Locale;

/**
 * Text helpers of the legacy product screens.
 */
public final class StringArrayJoiner {
    private StringArrayJoiner() {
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
}
