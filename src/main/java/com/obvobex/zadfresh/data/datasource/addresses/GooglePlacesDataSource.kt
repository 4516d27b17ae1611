/*
 * Wraps a Places client so its Task-based calls can be awaited from coroutines. One call fetches
 * place details for a request the caller builds, and the other returns autocomplete predictions
 * for free text limited to establishments. A failed Task surfaces as an exception from await.
 */
package com.obvobex.zadfresh.data.datasource.addresses

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.tasks.await

class GooglePlacesDataSource(private val placesClient: PlacesClient) {

    suspend fun fetchPlace(request: FetchPlaceRequest): FetchPlaceResponse = placesClient.fetchPlace(request).await()

    suspend fun search(query: String): List<AutocompletePrediction> {
        // Create a new token for the autocomplete session.
        val token = AutocompleteSessionToken.newInstance()

        val request = FindAutocompletePredictionsRequest.builder()
            .setTypeFilter(TypeFilter.ESTABLISHMENT)
            .setSessionToken(token)
            .setQuery(query)
            .build()

        return placesClient.findAutocompletePredictions(request).await().autocompletePredictions
    }
}
