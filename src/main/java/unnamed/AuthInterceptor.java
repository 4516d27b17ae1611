/*
 * Adds a bearer Authorization header to each outgoing request when the DeliveryAddressStore holds
 * a token.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the signed-in user's access token of the DeliveryAddressStore; a guest sends none.
 */
public final class AuthInterceptor implements Interceptor {
    private final DeliveryAddressStore store;

    public AuthInterceptor(DeliveryAddressStore store) {
        this.store = store;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The token is read on every request, so a sign-in or sign-out applies to the next call. A
        // null or empty token sends no header.
        String token = store.getAccessToken();
        if (token != null && !token.isEmpty()) {
            builder.header("Authorization", "Bearer " + token);
        }
        return chain.proceed(builder.build());
    }
}
