package unnamed;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Set;

import retrofit2.Converter;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The JSON converter of the app's Retrofit services: Moshi with the app's qualifier adapters. The
 * models' checked-in generated adapters come first; a model without one is read reflectively.
 */
public final class ProvideConverterFactoryFactory {
    private ProvideConverterFactoryFactory() {
    }

    public static Converter.Factory provideConverterFactory(Set<? extends MoshiTypeAdapter> adapters) {
        Moshi.Builder builder = new Moshi.Builder();
        for (MoshiTypeAdapter adapter : adapters) {
            builder.add(adapter);
        }
        return MoshiConverterFactory.create(builder.addLast(new KotlinJsonAdapterFactory()).build());
    }
}
