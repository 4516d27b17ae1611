package com.obvobex.zadfresh.addresses.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.data.repository.addresses.AddressesRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Coordinates
import unnamed.CoordinatesMapper
import unnamed.LiveData2

class AddNewAddressViewModel(
    private val addressesRepository: AddressesRepository,
    private val analyticsDispatcher: AnalyticsDispatcher
) : ViewModel() {
    /**
     * Mutable holders stay private and are exposed below only as read-only LiveData.
     */
    private val loadingState = LiveData2<Boolean>()
    private val addressDescriptionState = LiveData2<String>()
    private val searchingState = LiveData2<Boolean>()
    private val predictionsState = LiveData2<List<AutocompletePrediction>>()
    private val placePositionState = LiveData2<Coordinates?>()
    private val savingState = LiveData2<Boolean>()
    private val saveSuccessState = LiveData2<Unit>()
    private val errorState = LiveData2<Throwable>()

    val addressDescription: LiveData<String> = addressDescriptionState
    val loading: LiveData<Boolean> = loadingState
    val searching: LiveData<Boolean> = searchingState
    val predictions: LiveData<List<AutocompletePrediction>> = predictionsState
    val placePosition: LiveData<Coordinates?> = placePositionState
    val saving: LiveData<Boolean> = savingState
    val saveSuccess: LiveData<Unit> = saveSuccessState
    val error: LiveData<Throwable> = errorState

    private var address: String? = null
    private var searchJob: Job? = null

    fun search(query: String) {
        // Cancelling the earlier search stops a slower, older query from replacing the predictions
        // for the latest one.
        searchJob?.cancel()
        searchJob = this.viewModelScope.launch {
            searchingState.update(true)
            try {
                predictionsState.update(
                    addressesRepository.getAutocompletePredictions(query)
                )
            } catch (e: Throwable) {
                // search errors are ignored
            }
            searchingState.update(false)
        }
    }

    fun getPlacePosition(prediction: AutocompletePrediction) {
        this.viewModelScope.launch {
            // This shares searchingState with search, so either job can turn the indicator on or
            // off.
            searchingState.update(true)
            try {
                val result: Place = addressesRepository.fetchPlaceDetails(prediction).place
                // This address is sent with saveAddress. It holds the value from the last
                // successful place lookup and stays null until one succeeds.
                this@AddNewAddressViewModel.address = result.address
                // A place without coordinates publishes a null position.
                placePositionState.update(result.latLng?.let { CoordinatesMapper.fromLatLng(it) })
            } catch (e: Throwable) {
                analyticsDispatcher.reportError(e)
            }
            searchingState.update(false)
        }
    }

    fun getAddressDescription(latLng: Coordinates) {
        this.viewModelScope.launch {
            loadingState.update(true)
            val result =
                addressesRepository.getAddressDescription(latLng)
            addressDescriptionState.update(result)
            loadingState.update(false)
        }
    }

    fun saveAddress(latLng: Coordinates, title: String, description: String) {
        this.viewModelScope.launch {
            savingState.update(true)
            try {
                addressesRepository.saveAddress(
                    latLng,
                    title,
                    description,
                    this@AddNewAddressViewModel.address
                )
                // Success is emitted only when saveAddress returns without throwing. savingState
                // is cleared on both paths.
                saveSuccessState.update(Unit)
            } catch (e: Throwable) {
                errorState.update(e)
            }
            savingState.update(false)
        }
    }
}
