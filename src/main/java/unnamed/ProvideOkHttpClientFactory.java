/*
 * Builds the DI graph's OkHttp client with 30-second connect and read timeouts.
 */
package unnamed;

import android.app.Application;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The DI graph's OkHttp client: the session interceptors, then request logging.
 */
public final class ProvideOkHttpClientFactory {
    private ProvideOkHttpClientFactory() {
    }

    public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
            Set<Interceptor> interceptors, Application application) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        // The set's iteration order fixes the order these interceptors run in; an empty set leaves
        // only logging.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        // Added last, the logger sees each request after every earlier interceptor has changed it.
        return builder.addInterceptor(loggingInterceptor).build();
    }
}
