/*
 * Backs the add-address screen: it searches place predictions, resolves a chosen prediction to
 * coordinates, looks up a description for a point and saves through AddressesRepository. Each
 * operation runs in viewModelScope and reports through a private MutableLiveData that is exposed
 * as read-only LiveData. The address text from the last resolved prediction is stored and sent
 * along by saveAddress. If a prediction was resolved before saving, its address is attached, and
 * if none was, null is sent.
 */
package com.obvobex.zadfresh.addresses.add

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as LiveData2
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

class AddNewAddressViewModel @ViewModelInject constructor(
    private val addressesRepository: AddressesRepository,
    private val analyticsDispatcher: AnalyticsDispatcher
) : ViewModel() {
    /**
     * Mutable holders stay private so only this class posts values, and observers get the
     * read-only views below.
     */
    private val loadingState = LiveData2<Boolean>()
    private val addressDescriptionState = LiveData2<String?>()
    private val searchingState = LiveData2<Boolean>()
    private val predictionsState = LiveData2<List<AutocompletePrediction>>()
    private val placePositionState = LiveData2<Coordinates?>()
    private val savingState = LiveData2<Boolean>()
    private val saveSuccessState = LiveData2<Unit>()
    private val errorState = LiveData2<Throwable>()

    val addressDescription: LiveData<String?> = addressDescriptionState
    val loading: LiveData<Boolean> = loadingState
    val searching: LiveData<Boolean> = searchingState
    val predictions: LiveData<List<AutocompletePrediction>> = predictionsState
    val placePosition: LiveData<Coordinates?> = placePositionState
    val saving: LiveData<Boolean> = savingState
    val saveSuccess: LiveData<Unit> = saveSuccessState
    val error: LiveData<Throwable> = errorState

    private var address: String? = null
    /**
     * Kept so that a new search can cancel the one still running.
     */
    private var searchJob: Job? = null

    /**
     * Cancels the previous search first, so when typing a, ab, abc the earlier requests are
     * stopped and do not compete with the latest one to post predictions.
     */
    fun search(query: String) {
        searchJob?.cancel()
        searchJob = this.viewModelScope.launch {
            searchingState.setValue(true)
            try {
                predictionsState.setValue(
                    addressesRepository.getAutocompletePredictions(query)
                )
            } catch (e: Throwable) {
                // search errors are ignored
            }
            searchingState.setValue(false)
        }
    }

    /**
     * Shares the searching flag with search, so both show one busy state. On failure the error is
     * only reported to analytics, and the stored address keeps its previous value.
     */
    fun getPlacePosition(prediction: AutocompletePrediction) {
        this.viewModelScope.launch {
            searchingState.setValue(true)
            try {
                val result: Place = addressesRepository.fetchPlaceDetails(prediction).place
                this@AddNewAddressViewModel.address = result.address
                // Position is null when the place has no latLng, and otherwise it is converted
                // with CoordinatesMapper.
                placePositionState.setValue(result.latLng?.let { CoordinatesMapper.fromLatLng(it) })
            } catch (e: Throwable) {
                analyticsDispatcher.reportError(e)
            }
            searchingState.setValue(false)
        }
    }

    /**
     * Posts the description for the given point as returned, null included, with the loading flag
     * set around the lookup.
     */
    fun getAddressDescription(latLng: Coordinates) {
        this.viewModelScope.launch {
            loadingState.setValue(true)
            val result =
                addressesRepository.getAddressDescription(latLng)
            addressDescriptionState.setValue(result)
            loadingState.setValue(false)
        }
    }

    /**
     * Failures are posted to error rather than thrown, and saving is reset to false on both paths.
     * saveSuccess emits Unit once for each successful save.
     */
    fun saveAddress(latLng: Coordinates, title: String, description: String) {
        this.viewModelScope.launch {
            savingState.setValue(true)
            try {
                addressesRepository.saveAddress(
                    latLng,
                    title,
                    description,
                    this@AddNewAddressViewModel.address
                )
                saveSuccessState.setValue(Unit)
            } catch (e: Throwable) {
                errorState.setValue(e)
            }
            savingState.setValue(false)
        }
    }
}
