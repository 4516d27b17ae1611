package unnamed;

import com.obvobex.zadfresh.ZadApplication;
import com.obvobex.zadfresh.data.model.Address;
import com.obvobex.zadfresh.model.user.User;

import java.lang.reflect.Method;

public class RequestHeaderInterceptor implements z56 {
    public DeliveryAddressStore addressProvider;

    public RequestHeaderInterceptor(DeliveryAddressStore locationProvider) {
        this.addressProvider = locationProvider;
    }

    /**
     * Never returns null: with no saved address, a placeholder with id -1 and zero coordinates
     * stands in.
     */
    public final Address getCurrentAddress() {
        Address currentAddress = addressProvider.getSavedAddress();
        return currentAddress == null
                ? new Address(-1, null, null, null, 0d, 0d, false, Address.AddressType.CURRENT_ADDRESS)
                : currentAddress;
    }

    @Override
    public f66 intercept(z56.a chain) {
        d66 request = chain.b();

        // Builder seeded with the original request and its headers
        d66.a builder = request.h();
        // The invoked service method and its declaring interface are both read so opt-out
        // annotations can apply at either level.
        Method method = request.i(if6.class).a();
        Class<?> retrofitServiceClass = request.i(if6.class).a().getDeclaringClass();
        String nearestBranchId = StoreSession.getNearestBranchId();
        String marketTypeId = String.valueOf(StoreSession.getMarketTypeId());

        Address currentAddress = getCurrentAddress();
        Double currentLatitude = currentAddress.getLatitude();
        Double currentLongitude = currentAddress.getLongitude();

        builder.a("os", "Android");
        builder.a("X-Accept-Version", "1.0");
        builder.a("Cache-Control", "public, max-stale=2419200");
        builder.a("AppVersion", "20.7.27");
        // A zero coordinate, as in the placeholder address, is sent as an empty header instead of
        // 0.0.
        builder.a("latitude", (currentLatitude != 0d ? String.valueOf(currentLatitude) : ""));
        builder.a("longitude", (currentLongitude != 0d ? String.valueOf(currentLongitude) : ""));
        builder.a("deviceID", SessionManager.getDeviceId(ZadApplication.getInstance()));
        builder.a("Accept-Language", addressProvider.getLanguageSettings().getLanguageCode());

        // A method or service carrying the annotation skips the matching header
        NoMarketTypeIdHeader checkBranchIdAnnotation = method.getAnnotation(NoMarketTypeIdHeader.class);
        // The method annotation is checked first, then the service interface; either one drops
        // market-type-id.
        if (checkBranchIdAnnotation == null) {
            checkBranchIdAnnotation = retrofitServiceClass.getAnnotation(NoMarketTypeIdHeader.class);
        }
        if (checkBranchIdAnnotation == null)
            builder.a("market-type-id", marketTypeId);

        NoBranchIdHeader checkMurchectTypeId = method.getAnnotation(NoBranchIdHeader.class);
        // Same lookup order as above; either level drops nearest-branch-id.
        if (checkMurchectTypeId == null) {
            checkMurchectTypeId = retrofitServiceClass.getAnnotation(NoBranchIdHeader.class);
        }

        if (checkMurchectTypeId == null)
            builder.a("nearest-branch-id", nearestBranchId);

        // An empty token sends no Authorization header.
        if (!LocaleManager.getInstance().getAccessToken().isEmpty())
            builder.a("Authorization", "Bearer " + LocaleManager.getInstance().getAccessToken());

        if (StoreSession.getCityId() != -1)
            String.valueOf(StoreSession.getCityId());
        builder.a("city-id", "3");
        User user = SessionManager.getUser(ZadApplication.getInstance());
        // With no stored user, neither phoneNumber nor userID is sent.
        if (user!=null) {
            builder.a("phoneNumber", user.getMobile());
            builder.a("userID", String.valueOf(user.getId()));
        }
        return chain.a(builder.b());
    }
}
