package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The legacy screens' client of the backend (ApiService, Gson models), and the one holder of the
 * backend base URL: the DI graph's Retrofit is built with the same URL. The URL typed on the
 * developer screen is kept for later starts. The application hands it its context and the legacy
 * request headers at start (init).
 */
public final class ApiClient {
    public static final String DEFAULT_BASE_URL = "https://v2.shop.example/api/";
    private static final String PREFS_NAME = "api_client";
    private static final String KEY_BASE_URL = "base_url";

    private static Context appContext;
    private static Interceptor requestHeaders;
    private static String baseUrl;
    private static ApiService service;

    private ApiClient() {
    }

    /**
     * Called by the application at start: the context that keeps the URL, and the interceptor
     * that adds the legacy screens' request headers.
     */
    public static synchronized void init(Context context, Interceptor headers) {
        appContext = context.getApplicationContext();
        requestHeaders = headers;
        reset();
    }

    /**
     * The URL set in this process, else the one kept from an earlier start, else the default.
     */
    public static synchronized String getBaseUrl() {
        if (baseUrl != null) {
            return baseUrl;
        }
        return appContext == null ? DEFAULT_BASE_URL : prefs(appContext).getString(KEY_BASE_URL, DEFAULT_BASE_URL);
    }

    /**
     * Points both network stacks at the given URL from now on (paths are relative, so it ends
     * with "/").
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
        reset();
    }

    /**
     * Sets the URL and keeps it for later starts.
     */
    public static void setBaseUrl(Context context, String url) {
        setBaseUrl(url);
        prefs(context).edit().putString(KEY_BASE_URL, getBaseUrl()).apply();
    }

    /**
     * Drops the built client, so the next call builds one for the current URL and session.
     */
    public static synchronized void reset() {
        service = null;
    }

    public static synchronized ApiService getService() {
        if (service == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);
            if (requestHeaders != null) {
                client.addInterceptor(requestHeaders);
            }
            client.addInterceptor(logging);
            service = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client.build())
                    .addConverterFactory(new MoshiModels())
                    // Replies reach the screens' callbacks on the main thread, as on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    public static ApiService getInstance() {
        return getService();
    }

    public static ApiService getApiService() {
        return getService();
    }

    /**
     * Replies whose model is generated for Moshi (@JsonClass, such as the cart's product list) are
     * read with their Moshi adapters; the other models with Gson.
     */
    private static final class MoshiModels extends Converter.Factory {
        private final Converter.Factory moshi = MoshiConverterFactory.create();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return type instanceof Class && ((Class<?>) type).isAnnotationPresent(com.squareup.moshi.JsonClass.class)
                    ? moshi.responseBodyConverter(type, annotations, retrofit) : null;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
