/*
 * Shows a non-cancelable bottom sheet that lists the user's addresses from AddressesViewModel.
 * Once loaded, the user can choose a saved address, the current location or a newly added one. The
 * view model's LiveData drives the UI through the handle* methods. The adapter is rebuilt only on
 * a successful load, so click handlers check that it exists before using it. Choices are persisted
 * through the view model, and on dismissal the resulting address is posted on EventBus.
 */
package com.obvobex.zadfresh.addresses

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvobex.zadfresh.data.model.Address
import org.greenrobot.eventbus.EventBus
import unnamed.AddressesAdapter
import unnamed.BaseBottomSheetDialogFragment
import unnamed.DialogAddressesBinding
import unnamed.ErrorMapper
import unnamed.ErrorViewPresenter
import unnamed.R
import unnamed.dpToPx
import unnamed.isGranted

class AddressesDialogFragment : BaseBottomSheetDialogFragment() {
    private lateinit var binding: DialogAddressesBinding
    /**
     * Assigned only in the dialog's show listener, so setupBottomSheet and the handlers that use
     * it depend on that listener having run.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    private lateinit var addressesAdapter: AddressesAdapter
    /**
     * The address posted on dismissal; it stays null until a load finds a flagged address or a
     * selection is persisted.
     */
    private var selectedAddress: Address? = null
    /**
     * Set only by the submit button; it makes onDismiss replace selectedAddress with the persisted
     * address.
     */
    private var selectionChanged = false
    private val viewModel: AddressesViewModel by viewModels()
    /**
     * Lazy because binding exists only after onCreateView, so the presenter must not be built
     * earlier.
     */
    private val errorHandler: ErrorViewPresenter by lazy {
        ErrorViewPresenter(binding.errorLayout, ErrorMapper())
    }

    companion object {
        /**
         * Converted to pixels once; it serves both as the sheet's peek height and as the resting
         * position of the footer's bottom edge.
         */
        private val peekHeight = dpToPx(375)

        @JvmStatic
        fun showFragment(fragmentManager: FragmentManager) {
            // Not cancelable, so back and outside taps cannot close the sheet before a choice is
            // made.
            AddressesDialogFragment().apply { isCancelable = false }
                .show(fragmentManager, AddressesDialogFragment::class.java.simpleName)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                val bottomSheet = findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!).apply {
                    peekHeight = (AddressesDialogFragment.peekHeight).toInt()
                }

                // Puts the footer's bottom edge at the peek line: with a 1000px peek and a 150px
                // footer, the footer's top lands at y = 850.
                binding.linearLayoutFooter.y = AddressesDialogFragment.peekHeight -
                        binding.linearLayoutFooter.height

                // Runs after bottomSheetBehavior is assigned, because the slide callback is
                // registered on it.
                setupBottomSheet()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The adapter receives the request code; the location permission is requested with code 12
        // in selectCurrentLocation.
        addressesAdapter.refreshCurrentHolder(requestCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAddressesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        initObservers()
        // Observers are registered first, so the result of this load reaches handleSuccess or
        // handleError.
        viewModel.loadAddresses(this.requireContext())
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleSuccess(unit: Unit) {
        val addresses = viewModel.addresses
        // The first address flagged as selected, or null when none is flagged.
        selectedAddress = addresses.firstOrNull { it.selected == true }
        addressesAdapter = AddressesAdapter(this, viewModel)
        binding.recyclerViewAddresses.adapter = addressesAdapter
        // Posted so the scroll runs after the new adapter has been laid out.
        binding.recyclerViewAddresses.post {
            if (viewModel.selectedIndex != RecyclerView.NO_POSITION) {
                binding.recyclerViewAddresses.scrollToPosition(viewModel.selectedIndex)
            }
        }
        addressesAdapter.setOnItemSelectedListener {
            // Once any item is chosen, the sheet may be swiped away.
            bottomSheetBehavior.isHideable = true
        }
    }

    private fun setupClickListeners() {
        binding.buttonSubmit.setOnClickListener {
            // The adapter exists only after a successful load, so taps before that show
            // address_unavailable.
            if (::addressesAdapter.isInitialized && addressesAdapter.hasSelectedAddress) {
                // A highlighted row is not enough: without a persisted address the sheet stays
                // open.
                if (viewModel.getPersistedAddress() == null) {
                    Toast.makeText(requireContext(), R.string.select_address_first, LENGTH_LONG)
                        .show()
                    return@setOnClickListener
                }
                // Tells onDismiss to post whatever the view model has persisted.
                selectionChanged = true
                dismiss()
            } else {
                Toast.makeText(context, R.string.address_unavailable, LENGTH_LONG).show()
            }
        }

        binding.buttonAddNewAddress.setOnClickListener(
            AddNewAddressClickListener(
                button = binding.buttonAddNewAddress,
                fragment = this
            )
        )

        binding.buttonCurrentLocation.setOnClickListener {
            if (::addressesAdapter.isInitialized.not() ||
                addressesAdapter.hasSelectedAddress.not()
            ) {
                Toast.makeText(context, R.string.address_unavailable, LENGTH_LONG).show()
            } else {
                // The first row holds the current location; any other selected row is persisted
                // directly. The dialog closes only when persisting succeeded.
                val success = if (addressesAdapter.isFirstSelected) {
                    selectCurrentLocation()
                } else {
                    selectDefaultAddress()
                }
                if (success) {
                    dismiss()
                }
            }
        }
    }

    private fun initObservers() {
        viewModel.loading.observe(this, ::handleProgress)
        viewModel.addressesLoaded.observe(this, ::handleSuccess)
        viewModel.loadError.observe(this, ::handleError)
        viewModel.currentAddress.observe(this, ::handleCurrentLocation)
        viewModel.removedIndex.observe(this, ::handleSuccessDeleteAddress)
        viewModel.deleteError.observe(this, ::handleErrorDeleteAddress)
        viewModel.selectedIndexLive.observe(this, ::handleScrollToPosition)
    }

    private fun handleCurrentLocation(address: Address) {
        // Swaps the device's resolved location into the first row.
        addressesAdapter.replaceFirstAddress(address)
    }

    private fun handleError(throwable: Throwable) {
        // The retry action reloads the whole list.
        errorHandler.showError(throwable) {
            viewModel.loadAddresses(requireContext())
        }
    }

    private fun handleErrorDeleteAddress(throwable: Throwable) {
        // Delete failures appear as a toast, so the list stays visible.
        val message = errorHandler.getErrorMessage(throwable)
        Toast.makeText(requireContext(), message, LENGTH_LONG).show()
    }

    private fun handleScrollToPosition(position: Int) {
        // Posted so the scroll waits for pending layout work.
        binding.recyclerViewAddresses.post { binding.recyclerViewAddresses.scrollToPosition(position) }
    }

    private fun handleProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the list's space reserved while the progress bar shows.
        binding.recyclerViewAddresses.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    private fun handleSuccessDeleteAddress(position: Int) {
        val hasSelection =
            ::addressesAdapter.isInitialized && addressesAdapter.hasSelectedAddress
        // Without a selection the dialog must not be closed by the user
        if (hasSelection.not()) {
            bottomSheetBehavior.isHideable = false
            dialog?.run {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
            isCancelable = false
        }
        // The adapter is notified only here, after any locking of the dialog.
        addressesAdapter.notifyItemRemoved(position)
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // State changes need no handling; only the slide offset moves the footer.
            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Keeps the footer pinned to the bottom of the visible part of the sheet
                val bottomSheetOffset = bottomSheet.height - bottomSheet.top
                // With a 2000px sheet whose top is at 800px, the visible part is 1200px, so a
                // 150px footer is placed at y = 1050.
                binding.linearLayoutFooter.y = bottomSheetOffset.toFloat() -
                        binding.linearLayoutFooter.height
            }
        })
    }

    private fun selectCurrentLocation(): Boolean {
        val address = addressesAdapter.firstAddress
        // A latitude that is null or 0.0 counts as an unresolved location.
        return if (address.latitude != null && address.latitude != 0.0) {
            viewModel.persistAddress(address)
            selectedAddress = address
            true
        } else {
            if (requireContext().isGranted(Manifest.permission.ACCESS_FINE_LOCATION).not()) {
                // The result returns through onRequestPermissionsResult with code 12. This method
                // still returns false, so the dialog stays open.
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    12
                )
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.current_location_is_not_available, LENGTH_LONG
                ).show()
            }
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 10 comes from AddNewAddressClickListener. Codes 11 and 13 both refresh the current
        // row with code 12, the same code the permission request uses.
        when (requestCode) {
            10 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // getStringExtra returns null when the extra is missing, and that value is
                    // passed on unchanged.
                    viewModel.onLocationAdded(
                        requireContext(),
                        data.getStringExtra("location_name")
                    )
                }
            }

            11 -> {
                addressesAdapter.refreshCurrentHolder(12)
            }

            13 -> {
                addressesAdapter.refreshCurrentHolder(12)
            }
        }
    }

    /**
     * Always reports success, so the current-location button closes the dialog for any non-first
     * selection.
     */
    private fun selectDefaultAddress(): Boolean {
        val address = addressesAdapter.selectedAddress
        viewModel.persistAddress(address)
        selectedAddress = address
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Falls back to the persisted address when nothing was chosen or the choice was dropped
        if (selectedAddress == null || selectionChanged) {
            selectedAddress = viewModel.getPersistedAddress()
        }
        // Nothing is posted if the persisted address is also null.
        selectedAddress?.let(::postAddressSelected)
    }

    private fun postAddressSelected(address: Address) {
        // Delivered to subscribers on the default bus that accept Address events.
        EventBus.getDefault().post(address)
    }

}
