/*
 * Lets the user choose a point on a map, give it a title and an optional description, and save it,
 * returning the title to the caller. A location can be set three ways: by typing a query that the
 * view model turns into place predictions, by picking a result from the address search view, or by
 * panning the map so the fixed pin sits on a spot. All three write the shared selectedLatLng, so
 * whichever acts last decides what gets saved. View model LiveData drives the spinners, the
 * description text, the camera moves, the save state and the error toasts.
 */
package com.obvobex.zadfresh.addresses.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.obvobex.zadfresh.R
import com.obvobex.zadfresh.data.maps.MapFragmentProvider
import com.obvobex.zadfresh.data.maps.MapLatLng
import com.obvobex.zadfresh.data.maps.MapView
import com.obvobex.zadfresh.databinding.ActivityAddNewAddressBinding
import unnamed.ErrorMapper
import unnamed.ErrorMessageMapper
import com.obvobex.zadfresh.util.KeyboardUtils
import unnamed.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddNewAddressActivity : Hilt_AddNewAddressActivity() {

    private val binding by lazy { ActivityAddNewAddressBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<AddNewAddressViewModel>()
    private lateinit var mapFragment: Fragment
    /**
     * Stays null until one of the three selection paths sets it; the save button refuses to save
     * while it is null.
     */
    private var selectedLatLng: MapLatLng? = null
    /**
     * Turns the throwables emitted by the view model's error stream into the text shown in error
     * toasts.
     */
    private val errorMessageMapper = ErrorMessageMapper(this, ErrorMapper())

    @Inject
    lateinit var mapFragmentProvider: MapFragmentProvider

    @Inject
    lateinit var mapView: MapView

    override fun attachBaseContext(newBase: Context) {
        // Wrapping happens before super, so every resource lookup in this activity goes through
        // the context returned by LocaleHelper.
        super.attachBaseContext(LocaleHelper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.setTitle(R.string.add_new_address)
        binding.addressSearchView.setActivity(this)
        // Must run before initMap, which reads the lateinit mapFragment and would throw if it were
        // unset.
        initMapFragment()
        initListeners()
        initObservers()
        initMap()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including the action bar up arrow, is treated as a back press.
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code is forwarded; the search view receives neither the permissions nor
        // the grant results.
        binding.addressSearchView.onRequestPermissionsResult(requestCode)
    }

    private fun initListeners() = with(binding) {
        addressSearchView.setOnAddressReceivedListener {
            selectedLatLng = it.latLng
            mapView.moveCamera(it.latLng, 17f)

        }

        // Search is triggered only after the query stays unchanged for 500 ms
        var lastQueryText = ""
        // Debounce example: typing "ab" then "abc" within 500 ms makes lastQueryText "abc", so the
        // coroutine started for "ab" sees a mismatch and drops out, and only "abc" is searched.
        // The isEmpty check lets an emptied field still launch, which then clears the results
        // list.
        autoCompleteTextViewSearch.addTextChangedListener(
            beforeTextChanged = { _, _, _, _ -> Unit },
            onTextChanged = { text: CharSequence?, _, _, _ ->
                val searchQueryText = text.toString()
                val newText = searchQueryText.trim()
                if (newText != lastQueryText || lastQueryText.isEmpty()) {
                    lastQueryText = newText
                    lifecycleScope.launch {
                        delay(500)
                        if (newText == lastQueryText) {
                            val query = text.toString()
                            if (query.isEmpty()) {
                                recyclerViewAddresses.adapter = null
                            } else viewModel.search(query)
                        }
                    }
                }
            },
            afterTextChanged = { _ -> }
        )
        // The predictions list is shown only while the search field has focus; handleSearchResult
        // clears that focus after a pick, which hides the list again.
        autoCompleteTextViewSearch.setOnFocusChangeListener { _, hasFocus ->
            recyclerViewAddresses.visibility =
                if (hasFocus)
                    View.VISIBLE
                else
                    View.GONE
        }
        // Save is enabled only for a title that is not blank; the description may be empty.
        editTextTitle.addTextChangedListener(
            onTextChanged = { s, _, _, _ -> buttonSave.isEnabled = s?.isNotBlank() == true },
            beforeTextChanged = { _, _, _, _ -> },
            afterTextChanged = { _ -> }
        )

        buttonSave.setOnClickListener {
            val title = editTextTitle.text.toString()
            val description = editTextDescription.text.toString()
            val latLng = selectedLatLng
            if (latLng != null) viewModel.saveAddress(latLng, title, description)
            else Toast.makeText(this@AddNewAddressActivity, R.string.select_location_first, Toast.LENGTH_LONG).show()
        }
    }

    private fun initMapFragment() {
        // After recreation the fragment manager has already restored the map fragment into
        // map_container, so it is reused rather than adding a second map.
        val restored = supportFragmentManager.findFragmentById(R.id.map_container)
        if (restored != null) {
            mapFragment = restored
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        mapFragment = mapFragmentProvider.create()
        transaction.add(R.id.map_container, mapFragment)
        transaction.commit()
    }

    private fun initMap() {
        mapView.attach(mapFragment)
        mapView.onReady {
            // Each time the camera stops moving, the pin's position is reverse-described by the
            // view model and becomes the current selection.
            it.setOnCameraIdleListener(
                activity = this,
                imageViewPin = binding.imageViewPin,
                listener = {
                    viewModel.getAddressDescription(it)
                    selectedLatLng = it
                }
            )
            it.uiSettings.isMyLocationButtonEnabled = false
            it.setStyle(this, R.raw.map_style)
        }
    }

    private fun initObservers() = with(viewModel) {
        loading.observe(this@AddNewAddressActivity, ::handleLocationDescriptionProgress)
        addressDescription.observe(this@AddNewAddressActivity, ::handleLocationDescription)
        searching.observe(this@AddNewAddressActivity, ::handleSearchProgress)
        predictions.observe(this@AddNewAddressActivity, ::handleSearchResult)
        placePosition.observe(this@AddNewAddressActivity, ::handleAddressPosition)
        saving.observe(this@AddNewAddressActivity, ::handleAddAddressProgress)
        saveSuccess.observe(this@AddNewAddressActivity, ::handleAddAddressSuccess)
        error.observe(this@AddNewAddressActivity, ::handleAddAddressError)
    }

    private fun handleSearchProgress(isVisible: Boolean) = with(binding) {
        // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift while the
        // spinner replaces it.
        imageViewSearchIcon.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        progressBarSearch.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun handleLocationDescriptionProgress(isVisible: Boolean) = with(binding) {
        progressBarAddressDescription.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun handleLocationDescription(description: String?) = with(binding) {
        editTextDescription.setText(description)
    }

    private fun handleSearchResult(addressPrediction: List<AutocompletePrediction>) = with(binding) {
        // A new adapter is built for every prediction list, so the click handler is attached to
        // each new adapter after it is set.
        val adapter = PredictionAdapter(addressPrediction)
        recyclerViewAddresses.adapter = adapter
        adapter.onItemClick = {
            autoCompleteTextViewSearch.clearFocus()
            KeyboardUtils.hideKeyboard(this@AddNewAddressActivity)
            viewModel.getPlacePosition(it)
        }
    }

    private fun handleAddressPosition(latLng: MapLatLng?) {
        // Null positions are ignored, leaving the selection and the camera where they are.
        latLng ?: return
        selectedLatLng = latLng
        mapView.moveCamera(latLng, 17f)
    }

    private fun handleAddAddressError(error: Throwable) {
        Toast.makeText(this, errorMessageMapper.message(error), Toast.LENGTH_LONG).show()
    }

    private fun handleAddAddressProgress(isLoading: Boolean) = with(binding) {
        if (isLoading) {
            buttonSave.isEnabled = false
            // The label is cleared so the progress bar can be seen over the disabled button.
            buttonSave.text = null
            progressBarAddAddress.visibility = View.VISIBLE
        } else {
            buttonSave.isEnabled = true
            buttonSave.setText(R.string.save)
            progressBarAddAddress.visibility = View.GONE
        }
    }

    private fun handleAddAddressSuccess(unit: Unit) {
        val intent = Intent()
        // The title is read from the field when success arrives, so it is whatever the field holds
        // at that moment.
        intent.putExtra(ARG_LOCATION_NAME, binding.editTextTitle.text.toString())
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        const val ARG_LOCATION_NAME = "location_name"
    }
}
