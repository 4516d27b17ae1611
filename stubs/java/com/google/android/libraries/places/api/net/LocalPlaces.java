// Stand-in for the Google Places SDK: a place search over a short local list of named places
// (predictions by typed text, details by id), answered at once.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocalPlaces implements PlacesClient {
    public static final List<Place> PLACES = Arrays.asList(
            new Place("place-1", "Kingdom Centre", "King Fahd Rd, Al Olaya, Riyadh", new LatLng(24.7114, 46.6744)),
            new Place("place-2", "Al Faisaliah Tower", "King Fahd Rd, Al Olaya, Riyadh", new LatLng(24.6903, 46.6852)),
            new Place("place-3", "Riyadh Park Mall", "Northern Ring Rd, Al Aqiq, Riyadh", new LatLng(24.7556, 46.6296)),
            new Place("place-4", "Granada Mall", "Eastern Ring Rd, Granada, Riyadh", new LatLng(24.7857, 46.7265)),
            new Place("place-5", "Masmak Fortress", "Imam Turki Ibn Abdullah Ibn Muhammad, Ad Dirah, Riyadh", new LatLng(24.6312, 46.7134)),
            new Place("place-6", "King Khalid International Airport", "Airport Rd, Riyadh", new LatLng(24.9576, 46.6988)),
            new Place("place-7", "Red Sea Mall", "King Abdul Aziz Rd, Obhur, Jeddah", new LatLng(21.6276, 39.1108)),
            new Place("place-8", "Mall of Arabia", "King Abdulaziz Rd, Al Mohammadiyyah, Jeddah", new LatLng(21.6326, 39.1557)),
            new Place("place-9", "Dhahran Mall", "King Saud Rd, Dhahran", new LatLng(26.3046, 50.1652)));

    /**
     * The SDK asks Google's service, but this method matches case-insensitive substrings of a
     * listed place's name or address. A blank query gives an empty list, and the returned task is
     * already complete.
     */
    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery().trim();
        String needle = query.toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (!needle.isEmpty()) {
            for (Place place : PLACES) {
                if (place.getName().toLowerCase(Locale.ROOT).contains(needle)
                        || place.getAddress().toLowerCase(Locale.ROOT).contains(needle)) {
                    predictions.add(new AutocompletePrediction(place, query));
                }
            }
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }

    /**
     * Returns the whole place whatever fields were asked for.
     */
    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        Place place = find(request.getPlaceId());
        if (place == null) {
            return Tasks.forException(new IllegalArgumentException("Unknown place id: " + request.getPlaceId()));
        }
        return Tasks.forResult(FetchPlaceResponse.newInstance(place));
    }

    public static Place find(String placeId) {
        for (Place place : PLACES) {
            if (place.getId().equals(placeId)) {
                return place;
            }
        }
        return null;
    }
}
