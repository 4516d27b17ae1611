/*
 * Sends app analytics events and user profile data to Mixpanel through static helpers that each
 * fetch the client from getMixpanel. The content-view and purchase methods build a JSON property
 * object, register it as super properties, and then track an event with it. trackPurchase first
 * calls collectProductFields, which writes joined product strings into shared static fields that
 * trackPurchase then reads. identifyUser links the current user id to the event stream and the
 * people profile.
 */
package unnamed;

import android.content.Context;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ZadApplication;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.model.user.User;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {

    /**
     * Looks the client up on every call, using the application context and the token string
     * resource.
     */
    public static MixpanelAPI getMixpanel() {
        final Context context = ZadApplication.getInstance();
        return MixpanelAPI.getInstance(context, context.getString(R.string.mix_panel_token));
    }

    public static void trackContentView(String contentData, String contentId, String contentType,String branchId) {
        JSONObject props = new JSONObject();
        try {
            props.put("contentData", contentData);
            props.put("contentId", contentId);
            props.put("contentType", contentType);
            props.put("branch_id", branchId);
            // Registering these as super properties means later events also carry these values
            // until they are replaced.
            getMixpanel().registerSuperProperties(props);
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so the event below is not tracked
            // when encoding fails.
            throw new RuntimeException("Could not encode as JSON");
        }
        getMixpanel().track("content_view", props);
    }

    public static void trackContentViewWithPrice(String contentData, String contentId,String contentType, String currency,double price, String branchId) {
        JSONObject props = new JSONObject();
        try {
            props.put("contentData", contentData);
            props.put("contentId", contentId);
            props.put("contentType", contentType);
            props.put("branch_id", branchId);
            props.put("currency", currency);
            props.put("price", price);
            // Same properties as trackContentView, plus currency and price, also kept as super
            // properties.
            getMixpanel().registerSuperProperties(props);
        } catch (JSONException e) {
            throw new RuntimeException("Could not encode as JSON");
        }
        getMixpanel().track("content_view", props);
    }

    // Joined product fields, filled by collectProductFields
    public static String categoryIds, productNames, productBrands, productPrices;

    /**
     * Builds four parallel arrays indexed by list position and joins each one. For an empty list,
     * all four joins get empty arrays.
     */
    public static void collectProductFields(List<Product> productModelList) {
        String[] mCategoryIds = new String[productModelList.size()];
        String[] names = new String[productModelList.size()];
        String[] brands = new String[productModelList.size()];
        String[] prices = new String[productModelList.size()];
        for (int i = 0; i < productModelList.size(); i++) {
            mCategoryIds[i] = String.valueOf(productModelList.get(i).getCategoryId());
            // String.valueOf turns a null name into the text "null".
            names[i] = String.valueOf(productModelList.get(i).getName());

            // A missing brand or English brand name leaves that slot null, so the brands array can
            // hold gaps.
            if (productModelList.get(i).getBrand() != null && productModelList.get(i).getBrand().getNameEn() != null) {
                brands[i] = String.valueOf(productModelList.get(i).getBrand().getNameEn());
            }

            prices[i] = String.valueOf(productModelList.get(i).getPrice());
        }
        categoryIds = StringArrayJoiner.join(mCategoryIds);
        productNames = StringArrayJoiner.join(names);
        productBrands = StringArrayJoiner.join(brands);
        productPrices = StringArrayJoiner.join(prices);
    }

    public static void trackPurchase(long orderId,List<Product> productModelList,String productId,String currency,double totalAmount) {
        final MixpanelAPI.People peopleProfile = getMixpanel().getPeople();
        JSONObject props = new JSONObject();
        try {
            // Must run before the puts below, which read the static fields it fills.
            collectProductFields(productModelList);
            props.put("orderID", orderId);
            props.put("productCategoryIDs", categoryIds);
            props.put("productNames", productNames);
            props.put("productIDs",productId);
            props.put("productBrands", productBrands);
            props.put("productPrices", productPrices);
            props.put("currency", currency);
            getMixpanel().registerSuperProperties(props);
        } catch (JSONException e) {
            throw new RuntimeException("Could not encode as JSON");
        }
        // Records the total as a charge on the people profile with the same properties, then also
        // tracks a Purchase event.
        peopleProfile.trackCharge(totalAmount, props);
        getMixpanel().track("Purchase", props);
    }

    public static void identifyUser(User userModel) {
        final MixpanelAPI.People peopleProfile = getMixpanel().getPeople();
        getMixpanel().identify(String.valueOf(userModel.getId()));
        // The people profile is identified with the same user id as the event stream before any
        // profile fields are set.
        peopleProfile.identify(String.valueOf(userModel.getId()));
        peopleProfile.set("$name", userModel.getName());
        peopleProfile.set("$email", userModel.getEmail());
        peopleProfile.set("$phone", userModel.getMobile());
        peopleProfile.set("Id",userModel.getId());
        peopleProfile.set("ordersCount", userModel.getOrdersCount());
        peopleProfile.set("Gender", genderLabel(userModel.getGender()));

        // Date of birth is sent only when it is non-null and non-empty; otherwise any stored value
        // is left unchanged.
        if (userModel.getDateOfBirth() != null && !userModel.getDateOfBirth().isEmpty()) {
            peopleProfile.set("DateOfBirth", userModel.getDateOfBirth());
        }
        peopleProfile.identify(getMixpanel().getDistinctId());
    }

    /**
     * Maps gender codes to labels: 1 gives Male and 2 gives Female. Any other value, for example
     * 0, gives Unspecified.
     */
    public static String genderLabel(int gender) {
        switch (gender) {
            case 1:
                return "Male";
            case 2:
                return "Female";
            default:
                return "Unspecified";
        }
    }
}
