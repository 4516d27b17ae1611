/*
 * Adds user id and phone number headers while the store reports a signed-in user; guest requests
 * pass through unchanged.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the signed-in user's id and phone number of the DeliveryAddressStore.
 */
public final class SessionInterceptor implements Interceptor {
    private final DeliveryAddressStore store;

    public SessionInterceptor(DeliveryAddressStore store) {
        this.store = store;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (store.isLoggedIn()) {
            builder.header("userID", String.valueOf(store.getUserId()));
            // Only the phone header is skipped when missing, since OkHttp needs a non-null header
            // value.
            if (store.getPhoneNumber() != null) {
                builder.header("phoneNumber", store.getPhoneNumber());
            }
        }
        return chain.proceed(builder.build());
    }
}
