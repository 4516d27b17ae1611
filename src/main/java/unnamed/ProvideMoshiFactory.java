package unnamed;

import com.google.gson.Gson;

/**
 * The Gson instance that the stored preferences and both carts read and write with.
 */
public final class ProvideMoshiFactory {
    private ProvideMoshiFactory() {
    }

    public static Gson provideMoshi() {
        return new Gson();
    }
}
