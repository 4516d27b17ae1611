// Stand-in for the Google Places SDK: the kinds of place a search may be limited to.
package com.google.android.libraries.places.api.model;

public enum TypeFilter { ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS }
