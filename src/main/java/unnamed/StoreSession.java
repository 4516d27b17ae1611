package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.obvobex.zadfresh.data.model.Address;
import com.obvobex.zadfresh.data.prefs.PrefsImpl;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.model.location.UserLocation;
import com.obvobex.zadfresh.model.user.User;

import io.paperdb.Paper;

/**
 * The market (store) the user shops in, as the legacy screens and request headers read it, kept in
 * the app's Paper book; the user and token come from the signed-in session.
 */
public final class StoreSession {
    private static final String MARKET = "store_market";
    private static final String CITY_ID = "city_id";

    private StoreSession() {
    }

    public static void setMarket(Market market, Context context) {
        if (market == null) {
            Paper.book().delete(MARKET);
        } else {
            Paper.book().write(MARKET, market);
        }
    }

    public static Market getMarket() {
        return Paper.book().read(MARKET, null);
    }

    public static Market getCurrentMarket() {
        return getMarket();
    }

    public static Market getSelectedMarket() {
        return getMarket();
    }

    public static Market getCurrentStore() {
        return getMarket();
    }

    /**
     * The selected market's id as text, "0" when none is selected.
     */
    public static String getStoreId() {
        Market market = getMarket();
        return String.valueOf(market == null || market.getId() == null ? 0 : market.getId());
    }

    public static int getMarketTypeId() {
        Market market = getMarket();
        return market == null || market.getId() == null ? 0 : market.getId();
    }

    public static String getNearestBranchId() {
        Market market = getMarket();
        return market == null || market.getNearestBranchId() == null ? "" : market.getNearestBranchId();
    }

    /**
     * The city the user delivers to, -1 when none is known.
     */
    public static int getCityId() {
        return Paper.book().read(CITY_ID, -1);
    }

    /**
     * The country of the device's region, as the marketing events report it.
     */
    public static String getCountryCode() {
        return java.util.Locale.getDefault().getCountry();
    }

    public static User getCurrentUser() {
        return Paper.book().read(SessionManager.USER, null);
    }

    public static int getUserId() {
        User user = getCurrentUser();
        return user == null || user.getId() == null ? -1 : user.getId();
    }

    public static String getUserToken() {
        return LocaleManager.getInstance().getUserToken();
    }

    public static void clear() {
        Paper.book().delete(MARKET);
    }

    /**
     * Makes the given location the delivery address that checkout reads.
     */
    public static void saveLocation(UserLocation location, Context context) {
        DeliveryAddressStore store = new PrefsImpl(ProvideSharedPreferencesFactory.provideSharedPreferences(context), new Gson());
        store.setSelectedAddress(new Address(Address.NO_ID, location.getName(), location.getDescription(),
                location.getCity(), parse(location.getLatitude()), parse(location.getLongitude()),
                location.isAutoDetectedLocation(), Address.AddressType.CURRENT_ADDRESS));
    }

    private static Double parse(String coordinate) {
        return coordinate == null ? null : Double.valueOf(coordinate);
    }
}
