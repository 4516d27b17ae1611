/*
 * Binds the row showing the user's current address and drives refreshing it from device location.
 * A tap on the reload icon, or a pending check passed in at construction, goes through the
 * fine-location permission check, then a location-settings check launched on the IO dispatcher,
 * and only then asks the view model to load the current address. While loading, the reload icon is
 * hidden and disabled and a progress bar is shown, and the next bind restores the idle state.
 * onPermissionGranted lets the caller resume the load after permission is granted.
 */
package com.obvobex.zadfresh.addresses.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.IntentSender
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obvobex.zadfresh.addresses.AddressesDialogFragment
import com.obvobex.zadfresh.addresses.AddressesViewModel
import com.obvobex.zadfresh.data.location.settings.LocationSettingsDialog
import com.obvobex.zadfresh.data.model.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AddressViewHolder
import unnamed.PermissionSettingsNavigator
import unnamed.R
import unnamed.RowCurrentAddressBinding
import unnamed.ViewPermissions

@SuppressLint("MissingPermission")
class CurrentAddressViewHolder(
    private val fragment: AddressesDialogFragment,
    private val binding: RowCurrentAddressBinding,
    private val viewModel: AddressesViewModel,
    private var pendingLocationCheck: Boolean,
) :
    AddressViewHolder(binding.root) {

    /**
     * Resets the row to its idle state on every bind, which also ends any loading state shown for
     * an earlier address. A latitude of null or exactly 0.0 counts as no location, so an address
     * at latitude 0.0 triggers a silent load, but only if permission is already held; no prompt is
     * shown from here.
     */
    override fun bind(address: Address) {
        binding.address = address
        binding.executePendingBindings()
        binding.imageViewReloadAddress.isEnabled = true
        binding.imageViewReloadAddress.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        if (address.latitude == null || address.latitude == 0.0)
            fetchAddressIfPermitted()

        binding.imageViewReloadAddress.setOnClickListener {
            checkLocationPermission()
        }

        // The pending check is one-shot: it runs on the first bind and is then cleared so later
        // rebinds of the same holder do not prompt again.
        if (pendingLocationCheck) {
            checkLocationPermission()
            pendingLocationCheck = false
        }
    }

    /**
     * Runs the settings check on the IO dispatcher; the enabled path continues in handleGpsEnabled
     * and the disabled path gets a resolution to launch.
     */
    private fun checkGpsAndRequestLocation() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            LocationSettingsDialog.ensureLocationSettings(
                itemView.context,
                onLocationEnabled = {
                    handleGpsEnabled()
                },
                onLocationDisabled = { resolution ->
                    handleGpsDisabled(resolution)
                }
            )
        }
    }

    suspend fun handleGpsEnabled() {
        // Views may only be touched on the main thread, and this is reached from the coroutine
        // launched on the IO dispatcher, so it switches back first.
        withContext(Dispatchers.Main) {
            showLoadingState()
            fetchCurrentAddress()
        }
    }

    private fun handleGpsDisabled(resolution: IntentSender) {
        try {
            // Starts the resolution so its result is delivered to the fragment under request code
            // 13; the remaining arguments pass no fill-in intent, flags or options.
            fragment.startIntentSenderForResult(
                resolution, 13,
                null, 0, 0, 0, null
            )
        } catch (sendEx: IntentSender.SendIntentException) {
            //No Implementation here
        }
    }

    private fun showLoadingState() {
        binding.imageViewReloadAddress.isEnabled = false
        binding.imageViewReloadAddress.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun checkLocationPermission() {
        // Order matters: the rationale branch is reached only when permission is not granted, and
        // a direct request is made only when no rationale is due.
        when {
            ViewPermissions.isGranted(
                binding.root,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) -> {
                checkGpsAndRequestLocation()
            }

            fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                showPermissionRationale()
            }

            else -> requestLocationPermission()
        }
    }

    private fun showPermissionRationale() {
        // OK hands the fragment to PermissionSettingsNavigator with request code 11; Cancel only
        // dismisses the dialog.
        AlertDialog.Builder(fragment.context)
            .setTitle(fragment.getString(R.string.location_permission_needed))
            .setMessage(fragment.getString(R.string.this_app_needs_the_location_permission_please_accept_to_use_location_functionality))
            .setPositiveButton(fragment.getString(R.string.ok)) { _, _ ->
                PermissionSettingsNavigator.openFromFragment(
                    fragment,
                    11
                )
            }
            .setNegativeButton(fragment.getString(R.string.cancel), null)
            .show()
    }

    private fun requestLocationPermission() {
        fragment.requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            12
        )
    }

    /**
     * Used by bind for an automatic load, so unlike onPermissionGranted it shows no progress bar
     * and skips the settings check.
     */
    private fun fetchAddressIfPermitted() {
        if (ViewPermissions.isGranted(binding.root, Manifest.permission.ACCESS_FINE_LOCATION)) {
            viewModel.loadCurrentAddress(itemView.context)
        }
    }

    private fun fetchCurrentAddress() {
        viewModel.loadCurrentAddress(itemView.context)
    }

    /**
     * Rechecks the permission rather than trusting the caller, then shows the loading state before
     * loading, without the settings check done on the reload path.
     */
    fun onPermissionGranted() {
        if (ViewPermissions.isGranted(
                binding.root,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            showLoadingState()
            fetchCurrentAddress()
        }
    }
}
