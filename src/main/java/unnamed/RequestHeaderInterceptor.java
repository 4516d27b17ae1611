/*
 * Adds app, device, location, language, session and auth headers to each request passing through
 * this OkHttp interceptor, then sends it on down the chain. Location comes from the injected
 * store's selected address, or from a placeholder when none is selected. Branch, market-type and
 * city values come from StoreSession, device ID and user from SessionManager, and the token from
 * LocaleManager. Retrofit annotations on the called method or its service interface can drop the
 * market-type and branch headers.
 */
package unnamed;

import com.obvobex.zadfresh.ZadApplication;
import com.obvobex.zadfresh.data.model.Address;
import com.obvobex.zadfresh.model.user.User;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Invocation;

public class RequestHeaderInterceptor implements Interceptor {
    public DeliveryAddressStore addressProvider;

    public RequestHeaderInterceptor(DeliveryAddressStore locationProvider) {
        this.addressProvider = locationProvider;
    }

    /**
     * With no selected address, returns a placeholder with id -1 and coordinates 0, so the
     * location headers below are sent empty.
     */
    public final Address getCurrentAddress() {
        Address currentAddress = addressProvider.getSelectedAddress();
        return currentAddress == null
                ? new Address(-1, null, null, null, 0d, 0d, false, Address.AddressType.CURRENT_ADDRESS)
                : currentAddress;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // Builder seeded with the original request and its headers
        Request.Builder builder = request.newBuilder();
        // Requests must carry Retrofit's Invocation tag, since the tag result is used without a
        // null check.
        Method method = request.tag(Invocation.class).method();
        Class<?> retrofitServiceClass = request.tag(Invocation.class).method().getDeclaringClass();
        String nearestBranchId = StoreSession.getNearestBranchId();
        String marketTypeId = String.valueOf(StoreSession.getMarketTypeId());

        Address currentAddress = getCurrentAddress();
        Double currentLatitude = currentAddress.getLatitude();
        Double currentLongitude = currentAddress.getLongitude();

        builder.addHeader("os", "Android");
        builder.addHeader("X-Accept-Version", "1.0");
        builder.addHeader("Cache-Control", "public, max-stale=2419200");
        builder.addHeader("AppVersion", "20.7.27");
        // Zero counts as unknown: a 0d latitude, as in the placeholder address, yields an empty
        // header value rather than "0.0".
        builder.addHeader("latitude", (currentLatitude != 0d ? String.valueOf(currentLatitude) : ""));
        builder.addHeader("longitude", (currentLongitude != 0d ? String.valueOf(currentLongitude) : ""));
        builder.addHeader("deviceID", SessionManager.getDeviceId(ZadApplication.getInstance()));
        builder.addHeader("Accept-Language", addressProvider.getLanguage().getCode());

        // A method or service carrying the annotation skips the matching header
        NoMarketTypeIdHeader checkBranchIdAnnotation = method.getAnnotation(NoMarketTypeIdHeader.class);
        if (checkBranchIdAnnotation == null) {
            checkBranchIdAnnotation = retrofitServiceClass.getAnnotation(NoMarketTypeIdHeader.class);
        }
        if (checkBranchIdAnnotation == null)
            builder.addHeader("market-type-id", marketTypeId);

        // Same method-then-interface lookup, here controlling nearest-branch-id.
        NoBranchIdHeader checkMurchectTypeId = method.getAnnotation(NoBranchIdHeader.class);
        if (checkMurchectTypeId == null) {
            checkMurchectTypeId = retrofitServiceClass.getAnnotation(NoBranchIdHeader.class);
        }

        if (checkMurchectTypeId == null)
            builder.addHeader("nearest-branch-id", nearestBranchId);

        // Authorization is only added when a non-empty token exists.
        if (!LocaleManager.getInstance().getAccessToken().isEmpty())
            builder.addHeader("Authorization", "Bearer " + LocaleManager.getInstance().getAccessToken());

        // A stored city id of -1 falls back to the fixed value "3".
        if (StoreSession.getCityId() != -1)
            builder.addHeader("city-id", String.valueOf(StoreSession.getCityId()));
        else builder.addHeader("city-id", "3");
        User user = SessionManager.getUser(ZadApplication.getInstance());
        // Phone number and user ID headers are only added when a user is stored in the session.
        if (user!=null) {
            builder.addHeader("phoneNumber", user.getMobile());
            builder.addHeader("userID", String.valueOf(user.getId()));
        }
        // addHeader appends, so a header the original request already had is sent twice.
        return chain.proceed(builder.build());
    }
}
