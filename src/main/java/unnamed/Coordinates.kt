package unnamed

/**
 * The app's one lat/lng type, under the names the address and map code use.
 */
typealias Coordinates = com.obvobex.zadfresh.data.model.LatLng
typealias AppLatLng = com.obvobex.zadfresh.data.model.LatLng

fun AppLatLng.toGoogleLatLng() = com.google.android.gms.maps.model.LatLng(latitude, longitude)

fun AppLatLng.toHuaweiLatLng() = com.huawei.hms.maps.model.LatLng(latitude, longitude)
