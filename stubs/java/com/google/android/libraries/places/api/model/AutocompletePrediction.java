// Stand-in for the Google Places SDK: one search suggestion, the place's name as primary text and
// its address as secondary text.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import androidx.annotation.Nullable;

public final class AutocompletePrediction {
    private final Place place;
    private final String query;

    public AutocompletePrediction(Place place, String query) {
        this.place = place;
        this.query = query;
    }

    public String getPlaceId() { return place.getId(); }

    public SpannableString getPrimaryText(@Nullable CharacterStyle style) {
        return styled(place.getName(), style);
    }

    public SpannableString getSecondaryText(@Nullable CharacterStyle style) {
        return styled(place.getAddress(), style);
    }

    public SpannableString getFullText(@Nullable CharacterStyle style) {
        return styled(place.getName() + ", " + place.getAddress(), style);
    }

    // Like the SDK, the style marks the part of the text that matches the query.
    private SpannableString styled(String text, @Nullable CharacterStyle style) {
        SpannableString result = new SpannableString(text);
        int start = text.toLowerCase().indexOf(query.toLowerCase());
        if (style != null && start >= 0 && !query.isEmpty()) {
            result.setSpan(CharacterStyle.wrap(style), start, start + query.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
}
