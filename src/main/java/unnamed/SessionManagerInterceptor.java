package unnamed;

import android.app.Application;
import com.obvobex.zadfresh.data.model.Address;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the device, the selected delivery address and the selected market: device id, platform,
 * the address coordinates when one is chosen, and the market and its branch that the market
 * screens stored in StoreSession (as RequestHeaderInterceptor sends them for the legacy screens).
 */
public final class SessionManagerInterceptor implements Interceptor {
    private final Application application;
    private final DeliveryAddressStore store;

    public SessionManagerInterceptor(Application application, DeliveryAddressStore store) {
        this.application = application;
        this.store = store;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.header("deviceID", String.valueOf(SessionManager.getDeviceId(application)));
        builder.header("os", "Android");
        Address address = store.getSelectedAddress();
        if (address != null && address.getLatitude() != null && address.getLongitude() != null) {
            builder.header("latitude", String.valueOf(address.getLatitude()));
            builder.header("longitude", String.valueOf(address.getLongitude()));
        }
        builder.header("market-type-id", String.valueOf(StoreSession.getMarketTypeId()));
        builder.header("nearest-branch-id", StoreSession.getNearestBranchId());
        return chain.proceed(builder.build());
    }
}
