package unnamed;

import retrofit2.Retrofit;

/**
 * The cart service of the app's Retrofit.
 */
public final class ProvideCartServiceFactory {
    private ProvideCartServiceFactory() {
    }

    public static CartService provideCartService(Retrofit retrofit) {
        return retrofit.create(CartService.class);
    }
}
