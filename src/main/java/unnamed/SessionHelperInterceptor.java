/*
 * Adds the stored language's code to each outgoing request as its Accept-Language header.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the app language chosen in the DeliveryAddressStore.
 */
public final class SessionHelperInterceptor implements Interceptor {
    private final DeliveryAddressStore store;

    public SessionHelperInterceptor(DeliveryAddressStore store) {
        this.store = store;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // header() replaces any Accept-Language already on the request instead of adding a second
        // one.
        builder.header("Accept-Language", store.getLanguage().getCode());
        return chain.proceed(builder.build());
    }
}
