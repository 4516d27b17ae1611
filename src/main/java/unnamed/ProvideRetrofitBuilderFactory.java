package unnamed;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The Retrofit builder of the DI graph: the one backend base URL that ApiClient holds, and the
 * app's JSON converter.
 */
public final class ProvideRetrofitBuilderFactory {
    private ProvideRetrofitBuilderFactory() {
    }

    public static Retrofit.Builder provideRetrofitBuilder(Converter.Factory converterFactory) {
        return new Retrofit.Builder()
                .baseUrl(ApiClient.getBaseUrl())
                .addConverterFactory(converterFactory);
    }
}
