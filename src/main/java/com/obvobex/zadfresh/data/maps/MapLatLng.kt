package com.obvobex.zadfresh.data.maps

/**
 * The point the map reports and moves to: the app's one lat/lng type.
 */
typealias MapLatLng = com.obvobex.zadfresh.data.model.LatLng
