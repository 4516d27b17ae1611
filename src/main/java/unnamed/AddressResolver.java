/*
 * Turns a map point into a readable address. fetchAddress builds a reverse query from the point,
 * sends it through the shared API service, and reports either the display name or an error to the
 * callback. Only one request is tracked at a time, and each new point cancels the one before it.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.obvobex.zadfresh.model.newlocation.AddressOpenStreetMapResponse;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reverse geocoding of a map point through the server's OpenStreetMap-style "reverse" lookup;
 * the display name goes to the callback, on the main thread.
 */
public class AddressResolver {
    private final AddressResolverCallback callback;
    private Call<AddressOpenStreetMapResponse> pending;

    public AddressResolver(AddressResolverCallback callback) {
        this.callback = callback;
    }

    public void fetchAddress(LatLng latLng) {
        // Only the newest point matters while the map is panned.
        if (pending != null) {
            pending.cancel();
        }
        // Locale.US keeps the decimal separator a dot, and %f prints six decimals. For example,
        // 1.5, 2.25 becomes lat=1.500000&lon=2.250000.
        String url = String.format(Locale.US, "reverse?format=json&lat=%f&lon=%f", latLng.latitude, latLng.longitude);
        pending = ApiClient.getApiService().getAddressFromUrl(url);
        pending.enqueue(new Callback<AddressOpenStreetMapResponse>() {
            @Override
            public void onResponse(Call<AddressOpenStreetMapResponse> call, Response<AddressOpenStreetMapResponse> response) {
                AddressOpenStreetMapResponse body = response.body();
                // A failed status, an empty body or a missing display name each count as a load
                // error.
                if (response.isSuccessful() && body != null && body.getDisplayName() != null) {
                    callback.onAddressResolved(body.getDisplayName());
                } else {
                    callback.onLocationLoadError();
                }
            }

            @Override
            public void onFailure(Call<AddressOpenStreetMapResponse> call, Throwable t) {
                // A cancelled call also arrives here. It is skipped so that a point replaced by a
                // newer one shows no error.
                if (!call.isCanceled()) {
                    callback.onLocationLoadError();
                }
            }
        });
    }
}
