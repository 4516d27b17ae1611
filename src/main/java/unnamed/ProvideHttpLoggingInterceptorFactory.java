package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs the request and response lines of the DI graph's client.
 */
public final class ProvideHttpLoggingInterceptorFactory {
    private ProvideHttpLoggingInterceptorFactory() {
    }

    public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }
}
