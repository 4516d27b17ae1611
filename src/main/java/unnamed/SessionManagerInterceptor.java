package unnamed;

import android.app.Application;
import com.obvobex.zadfresh.data.model.Address;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the device and the selected delivery address: device id, platform, and the address
 * coordinates when one is chosen.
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
        return chain.proceed(builder.build());
    }
}
