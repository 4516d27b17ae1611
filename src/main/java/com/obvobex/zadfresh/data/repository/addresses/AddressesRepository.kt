/*
 * Gathers delivery addresses from several sources: the device location turned into text by the
 * Geocoder, the remote address list and save calls keyed by the session's device id, and Google
 * Places search and place lookups. Reverse geocoding uses the IO dispatcher and keeps only the
 * first address line of the first result. The two geocoding paths handle failure differently: one
 * uses a localized fallback text and the other returns null.
 */
package com.obvobex.zadfresh.data.repository.addresses

import android.app.Application
import android.content.Context
import android.location.Geocoder
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.obvobex.zadfresh.R
import com.obvobex.zadfresh.data.datasource.addresses.DeviceAddressDataSource
import com.obvobex.zadfresh.data.datasource.addresses.GooglePlacesDataSource
import com.obvobex.zadfresh.data.datasource.addresses.RemoteAddressesDataSource
import com.obvobex.zadfresh.data.mapper.toAddress
import com.obvobex.zadfresh.data.model.Address
import com.obvobex.zadfresh.data.model.LatLng
import unnamed.DeliveryAddressStore
import unnamed.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressesRepository(
  private val application: Application,
  private val prefs: DeliveryAddressStore,
  private val remoteDataSource: RemoteAddressesDataSource,
  private val deviceDataSource: DeviceAddressDataSource,
  private val googlePlacesDataSource: GooglePlacesDataSource,
  private val geoCoder: Geocoder
) {

  suspend fun getCurrentAddress(context: Context): Address {
    val result = Address.createCurrentLocation(context)
    // With no device location, the default current-location address is returned without any
    // coordinates or description added.
    val location = deviceDataSource.getLocation() ?: return result

    val latitude = location.latitude
    val longitude = location.longitude
    // A null or empty result, or an address with no lines (maxAddressLineIndex -1), gives a null
    // description, while an exception gives the localized unknown-address text instead.
    val address = try {
      withContext(Dispatchers.IO) { geoCoder.getFromLocation(latitude, longitude, 1) }
        ?.firstOrNull()
        ?.takeUnless { it.maxAddressLineIndex == -1 }
        ?.getAddressLine(0)
    } catch (ex: Throwable) {
      context.getString(R.string.unknown_address)
    }

    return result.copy(description = address, latitude = latitude, longitude = longitude)
  }

  suspend fun getAddresses(): List<Address> {
    val dtoCollection = remoteDataSource.getAddresses(SessionManager.getDeviceId(application))
    return dtoCollection.data
        .map { dto -> dto.toAddress() }
  }

  suspend fun getAutocompletePredictions(query: String): List<AutocompletePrediction> {
    return googlePlacesDataSource.search(query)
  }

  suspend fun fetchPlaceDetails(prediction: AutocompletePrediction): FetchPlaceResponse {
    // Only the id, coordinates and formatted address are requested, so other Place fields in the
    // response are not filled in.
    val placeFields = listOf(Place.Field.ID, Place.Field.LAT_LNG, Place.Field.ADDRESS)
    val request = FetchPlaceRequest.newInstance(prediction.placeId, placeFields)
    return googlePlacesDataSource.fetchPlace(request)
  }

  suspend fun getAddressDescription(position: LatLng): String? {
    return try {
      val (latitude, longitude) = position
      // Unlike getCurrentAddress, any exception here gives null, so callers must handle a missing
      // description.
      withContext(Dispatchers.IO) { geoCoder.getFromLocation(latitude, longitude, 1) }
        ?.firstOrNull()
        ?.takeUnless { it.maxAddressLineIndex == -1 }
        ?.getAddressLine(0)
    } catch (ex: Throwable) {
      null
    }
  }

  suspend fun saveAddress(
    latLng: LatLng,
    name: String,
    description: String,
    googleAddress: String?
  ) {
    // googleAddress may be null, and it is still put into the map under "google_address" with a
    // null value.
    val map = mapOf(
        "deviceId" to SessionManager.getDeviceId(application),
        "description" to description,
        "longitude" to latLng.longitude,
        "latitude" to latLng.latitude,
        "name" to name,
        "google_address" to googleAddress
    )

    // The language stored in prefs is passed together with the address fields on each save.
    remoteDataSource.saveAddress(map, prefs.language)
  }

  suspend fun updateDeviceState(state: Int) =
    remoteDataSource.updateDeviceState(SessionManager.getDeviceId(application), state)
}
