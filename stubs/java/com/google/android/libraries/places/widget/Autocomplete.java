// Stand-in for the Google Places SDK widget: reads the place an autocomplete screen returned (its
// id under "place_id") from the local list.
package com.google.android.libraries.places.widget;

import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.LocalPlaces;

public final class Autocomplete {
    public static final String EXTRA_PLACE_ID = "place_id";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        Place place = LocalPlaces.find(intent.getStringExtra(EXTRA_PLACE_ID));
        if (place == null) {
            throw new IllegalArgumentException("Intent holds no place");
        }
        return place;
    }
}
