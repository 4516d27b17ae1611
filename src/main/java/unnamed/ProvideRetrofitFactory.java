package unnamed;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The DI graph's Retrofit: its builder with the app's OkHttp client.
 */
public final class ProvideRetrofitFactory {
    private ProvideRetrofitFactory() {
    }

    public static Retrofit provideRetrofit(OkHttpClient client, Retrofit.Builder builder) {
        return builder.client(client).build();
    }
}
