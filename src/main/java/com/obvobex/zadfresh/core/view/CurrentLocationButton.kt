/*
 * A button view that finds the device's current address and passes it to a registered listener. A
 * click checks the fine location permission. When it is granted, location settings are verified on
 * an IO coroutine, and the address is then loaded from AddressesRepository on IO and delivered on
 * Main. Otherwise the view shows a rationale dialog or asks for the permission. The host must
 * supply the activity and the repository, and forward permission results to
 * onRequestPermissionsResult.
 */
package com.obvobex.zadfresh.core.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.IntentSender
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.obvobex.zadfresh.data.location.settings.LocationSettingsDialog
import com.obvobex.zadfresh.data.model.Address
import com.obvobex.zadfresh.data.repository.addresses.AddressesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CurrentLocationButtonBase
import unnamed.LocationPermissionStrings
import unnamed.PermissionSettingsNavigator
import unnamed.ViewCurrentLocationButtonBinding
import unnamed.ViewPermissions

class CurrentLocationButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CurrentLocationButtonBase(context, attrs, defStyleAttr) {
    private val binding: ViewCurrentLocationButtonBinding
    /**
     * Either host can back the coroutine scope and the permission calls; the activity is checked
     * first in every method.
     */
    private var fragment: Fragment? = null
    private var activity: AppCompatActivity? = null
    /**
     * This must be assigned before an address is loaded, or the coroutine in
     * handlePermissionGranted fails on the uninitialized access.
     */
    lateinit var addressesRepository: AddressesRepository

    init {
        binding = ViewCurrentLocationButtonBinding.inflate(LayoutInflater.from(context), this, true)
        binding.button.setOnClickListener { getCurrentAddress() }
    }
    private var addressReceivedListener: ((Address) -> Unit)? = null

    fun setOnAddressReceivedListener(onAddressReceivedListener: (Address) -> Unit) {
        addressReceivedListener = onAddressReceivedListener
    }

    /**
     * The order matters: a granted permission goes straight to the settings check, a previous
     * denial shows the rationale, and only otherwise does the system prompt appear.
     */
    private fun getCurrentAddress() {
        when {

            ViewPermissions.isGranted(
                binding.root,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) -> checkGpsAndRequestLocation()

            shouldShowLocationRationale() -> showPermissionRationale()

            else -> requestLocationPermission()
        }
    }


    /**
     * If neither an activity nor a fragment is set, there is no scope and the safe call launches
     * nothing. Running in the host's lifecycleScope means the work is cancelled when the host is
     * destroyed.
     */
    fun checkGpsAndRequestLocation() {
        (activity?.let {
            it.lifecycleScope
        } ?: fragment?.let {
            it.lifecycleScope
        })?.launch(
            context = Dispatchers.IO
        ) {
            LocationSettingsDialog.ensureLocationSettings(
                context,
                ::handleGpsEnabled,
                ::handleGpsDisabled
            )
        }
    }


    /**
     * Unlike a click, this path skips the location settings check and loads the address directly;
     * without the permission nothing happens.
     */
    fun refreshIfPermissionGranted() {
        if (
            ViewPermissions.isGranted(
                binding.root,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            handlePermissionGranted()
        }
    }


    /**
     * The resolution result comes back under YES_GPS_CODE to the host's result callback, not to
     * this view.
     */
    fun handleGpsDisabled(intentSender: IntentSender) {
        try {
            activity?.startIntentSenderForResult(intentSender, YES_GPS_CODE, null, 0, 0, 0, null)
                ?: fragment?.startIntentSenderForResult(intentSender, YES_GPS_CODE, null, 0, 0, 0, null)
        } catch (_: IntentSender.SendIntentException) {
        }
    }


    /**
     * ensureLocationSettings is called from an IO coroutine, so this switches to Main before
     * starting the address load.
     */
    suspend fun handleGpsEnabled() {
        withContext(Dispatchers.Main) {
            handlePermissionGranted()
        }
    }


    // ---------------- Permission ----------------
    fun requestLocationPermission() {
        activity?.let {
            ActivityCompat.requestPermissions(
                it,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSION_REQUEST_CODE
            )
        } ?: fragment?.requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            PERMISSION_REQUEST_CODE
        )
    }

    /**
     * The click and refresh paths only reach this after isGranted returned true, which is why the
     * MissingPermission lint check is suppressed.
     */
    @SuppressLint("MissingPermission")
    fun handlePermissionGranted() {
        (activity?.let {
            it.lifecycleScope
        } ?: fragment?.let {
            it.lifecycleScope
        })?.launch(
            context = Dispatchers.IO
        ) {
            // The repository call runs on IO, and the listener is invoked on Main so it can update
            // views; if no listener is set, the address is dropped.
            val address = addressesRepository.getCurrentAddress(context)
            withContext(Dispatchers.Main) {
                addressReceivedListener?.invoke(address)
            }
        }
    }

    /**
     * The positive button opens the permission settings screen instead of asking again, tagged
     * with PERMISSION_SETTINGS_CODE; the negative button only dismisses the dialog.
     */
    fun showPermissionRationale() {
        AlertDialog.Builder(context).apply {
            setTitle(context.getString(LocationPermissionStrings.rationaleTitle))
            setMessage(context.getString(LocationPermissionStrings.rationaleMessage))
            setPositiveButton(context.getString(LocationPermissionStrings.positiveButton)) { _, _ ->
                activity?.let { PermissionSettingsNavigator.open(it, PERMISSION_SETTINGS_CODE) }
                    ?: run { PermissionSettingsNavigator.openFromFragment(fragment, PERMISSION_SETTINGS_CODE) }
            }
            setNegativeButton(context.getString(LocationPermissionStrings.negativeButton), null)
            show()
        }
    }


    fun setActivity(activity: AppCompatActivity) {
        this.activity = activity
    }


    /**
     * Only PERMISSION_REQUEST_CODE is handled, and the grant state is read again rather than taken
     * from the result arrays.
     */
    fun onRequestPermissionsResult(requestCode: Int) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            refreshIfPermissionGranted()
        }
    }


    /**
     * When no activity is set, the fragment must be non-null here, or the !! throws a
     * NullPointerException.
     */
    fun shouldShowLocationRationale(): Boolean {
        return activity?.let {
            ActivityCompat.shouldShowRequestPermissionRationale(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } ?: fragment!!.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    companion object {
        // Request codes for the GPS resolution, the settings screen and the permission request.
        private const val YES_GPS_CODE = 10
        private const val PERMISSION_SETTINGS_CODE = 11
        private const val PERMISSION_REQUEST_CODE = 12
    }
}
