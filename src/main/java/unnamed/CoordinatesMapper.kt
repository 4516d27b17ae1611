/*
 * Converts a Google Maps LatLng into the app's Coordinates by copying its latitude and longitude.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

object CoordinatesMapper {
    fun fromLatLng(latLng: LatLng) = Coordinates(latLng.latitude, latLng.longitude)
}
