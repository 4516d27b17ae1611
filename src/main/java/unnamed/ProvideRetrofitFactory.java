package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * The DI graph's Retrofit: its builder with the app's OkHttp client. The graph keeps one Retrofit
 * for the app's life, so a base URL set in ApiClient afterwards (the developer screen) is followed
 * by rewriting each request's base.
 */
public final class ProvideRetrofitFactory {
    private ProvideRetrofitFactory() {
    }

    public static Retrofit provideRetrofit(OkHttpClient client, Retrofit.Builder builder) {
        Retrofit retrofit = builder.client(client).build();
        HttpUrl builtBase = retrofit.baseUrl();
        OkHttpClient.Builder followingClient = client.newBuilder();
        followingClient.interceptors().add(0, chain -> followBaseUrl(chain, builtBase));
        return retrofit.newBuilder().client(followingClient.build()).build();
    }

    private static Response followBaseUrl(Interceptor.Chain chain, HttpUrl builtBase) throws IOException {
        Request request = chain.request();
        String currentBase = ApiClient.getBaseUrl();
        String url = request.url().toString();
        if (currentBase.equals(builtBase.toString()) || !url.startsWith(builtBase.toString())) {
            return chain.proceed(request);
        }
        HttpUrl followed = HttpUrl.get(currentBase + url.substring(builtBase.toString().length()));
        return chain.proceed(request.newBuilder().url(followed).build());
    }
}
