/*
 * Lets the user edit an existing order passed in through navigation arguments, showing its
 * delivery date and time and listing cart products taken from EditOrderViewModel. Save asks the
 * view model to validate the cart. The view model answers through observed LiveData with one of
 * several results: a minimum-price toast, a confirmation dialog whose confirm button saves,
 * progress state, an error toast, or success. On success the fragment posts OrderEditedEvent and
 * pops back. Between onStart and onStop, a sticky TimeslotSelectedEvent replaces the date and time
 * shown.
 */
package com.obvobex.zadfresh.orders.edit

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvobex.zadfresh.data.model.market.MarketType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.BaseFragment
import unnamed.Colors
import unnamed.EditOrderArgs
import unnamed.EditOrderDirections
import unnamed.EditOrderProductAdapter
import unnamed.ErrorMessageMapper
import unnamed.ErrorMapper
import unnamed.FragmentEditOrderBinding
import unnamed.OrderEditedEvent
import unnamed.OrdersProxy
import unnamed.HideActionBar
import unnamed.Strings
import unnamed.TimeslotSelectedEvent

@HideActionBar
class EditOrderFragment : BaseFragment() {

	private val navArgs: EditOrderArgs by navArgs()

	private val viewModel: EditOrderViewModel by viewModels()

	/**
	 * Built on first use, because requireContext throws before the fragment is attached.
	 */
	private val errorHandler: ErrorMessageMapper by lazy {
		ErrorMessageMapper(requireContext(), ErrorMapper())
	}

	/**
	 * Resolved on first use from the application object, which must implement OrdersProxy or the
	 * cast throws.
	 */
	private val ordersProxy: OrdersProxy by lazy {
		context?.applicationContext as OrdersProxy
	}

	/**
	 * Set in onCreateView; every handler that writes to the views relies on this already being
	 * set.
	 */
	private lateinit var binding: FragmentEditOrderBinding

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// attachToParent is false because the fragment manager adds the returned view to the
		// container itself.
		binding = FragmentEditOrderBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Observed for the fragment's life, not its view's: a view re-created on the way back from
		// the market is not handed the last prompt again.
		observeViewModel()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Added to the fragment's lifecycle rather than the view's, so the view model follows the
		// fragment's lifecycle events.
		lifecycle.addObserver(viewModel)
		setupClickListeners()
		// The order's own date and time; a slot picked since is delivered over them in onStart.
		showOrderTimeslot()
	}

	override fun onStart() {
		super.onStart()
		// Registered while the view exists, so a sticky slot event never finds binding unset.
		// Paired with the unregister in onStop.
		EventBus.getDefault().register(this)
	}

	override fun onStop() {
		super.onStop()
		EventBus.getDefault().unregister(this)
	}

	/**
	 * Runs on every resume, so the product list is rebuilt from the view model after returning
	 * from the market screen.
	 */
	override fun onResume() {
		super.onResume()
		setupRecyclerView()
	}

	/**
	 * Sticky, so the last posted slot is delivered as soon as onStart registers. Since this
	 * fragment never removes it, the slot is delivered again after every later onStart.
	 */
	@Subscribe(sticky = true)
	@Suppress("unused")
	fun onTimeslotSelected(timeslotSelectedEvent: TimeslotSelectedEvent) {
		binding.textViewDate.text = timeslotSelectedEvent.date
		// For example, from 10:00 and to 12:00 shows 10:00 - 12:00.
		binding.textViewTime.text =
			"${timeslotSelectedEvent.time?.from} - ${timeslotSelectedEvent.time?.to}"
	}

	private fun observeViewModel() {
		with(viewModel) {
			// The emitted Int is formatted into the minimum order price message.
			maxQuantity.observe(this@EditOrderFragment) {
				handleMinimumPrice(it)
			}
			// Emits Unit. The dialog it opens is the only place in this fragment that calls
			// saveOrder.
			limitReached.observe(this@EditOrderFragment) {
				handleConfirmationDialog(it)
			}
			saving.observe(this@EditOrderFragment) {
				handleProgress(it)
			}
			saveSuccess.observe(this@EditOrderFragment) {
				handleSuccess(it)
			}
			error.observe(this@EditOrderFragment) {
				handleError(it)
			}
		}
	}

	private fun handleError(throwable: Throwable) {
		Toast.makeText(requireContext(),
			errorHandler.message(throwable),
			Toast.LENGTH_LONG
		).show()
	}

	private fun handleMinimumPrice(minimumPrice: Int) {
		Toast.makeText(requireContext(),
			getString(Strings.message_minimum_order_price, minimumPrice),
			Toast.LENGTH_LONG
		).show()
	}

	private fun handleProgress(isLoading: Boolean) {
		with(binding) {
			// While loading, the text is cleared and the button disabled so only the progress bar
			// shows; false restores the Save text.
			buttonSave.text = if (isLoading) null else getString(Strings.save)
			buttonSave.isEnabled = !isLoading
			progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
		}
	}

	private fun handleSuccess(success: Unit) {
		// Posted before popping, so subscribers on other screens hear of the edit as this screen
		// leaves.
		EventBus.getDefault().post(OrderEditedEvent)
		findNavController().popBackStack()
	}

	private fun handleConfirmationDialog(limitReached: Unit) {
		// Confirm triggers the save. The negative button has a null listener, so it only dismisses
		// the dialog.
		val dialog = AlertDialog.Builder(requireContext())
			.setTitle(Strings.edit_order_dialog_title)
			.setMessage(Strings.edit_order_dialog_message)
			.setPositiveButton(Strings.confirm) { _, _ ->
				viewModel.saveOrder()
			}
			.setNegativeButton(Strings.cancel, null)
			.show()

		// The dialog's buttons exist only once show() has run, so their colors are set after it.
		val buttonColor = ContextCompat.getColor(binding.root.context, Colors.dialog_button)
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonColor)
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonColor)
	}

	private fun showOrderTimeslot() {
		with(binding) {
			textViewDate.text = navArgs.order.timeSlot
			textViewTime.text = navArgs.order.deliveryTime
		}
	}

	private fun setupRecyclerView() {
		// A new adapter is built each time from the products that reloadCartProducts returns, with
		// the view model passed as the adapter's second argument.
		binding.recyclerViewProducts.adapter = EditOrderProductAdapter(
			viewModel.reloadCartProducts(),
			viewModel
		)
	}

	private fun setupClickListeners() {
		with(binding) {
			buttonSave.setOnClickListener(
				SaveClickListener(buttonSave, this@EditOrderFragment)
			)

			buttonAddProduct.setOnClickListener(
				AddProductClickListener(buttonAddProduct, this@EditOrderFragment)
			)

			cardViewChangeDate.setOnClickListener(
				ChangeDateClickListener(cardViewChangeDate, this@EditOrderFragment)
			)
		}
	}

	// The listeners below disable their view for a second to ignore repeated taps
	private class SaveClickListener(
		private val button: View,
		private val fragment: EditOrderFragment
	) : View.OnClickListener {
		override fun onClick(v: View) {
			button.isEnabled = false
			// This only validates; within this fragment, saving waits for the dialog's confirm
			// button.
			fragment.viewModel.validateCartLimit()
			// Re-enabled after 1,000 ms whatever the validation outcome.
			button.postDelayed({ button.isEnabled = true }, 1_000)
		}
	}

	private class ChangeDateClickListener(
		private val button: View,
		private val fragment: EditOrderFragment
	) : View.OnClickListener {
		override fun onClick(v: View) {
			button.isEnabled = false
			// The dialog is shown in this fragment's child fragment manager, for the order's
			// market and the view model's address and cart data source.
			fragment.ordersProxy.showDeliveryDialog(
				fragment.viewModel.address,
				fragment.viewModel.cartDataSource,
				fragment.navArgs.order.market,
				fragment.childFragmentManager
			)
			button.postDelayed({ button.isEnabled = true }, 1_000)
		}
	}

	private class AddProductClickListener(
		private val button: View,
		private val fragment: EditOrderFragment
	) : View.OnClickListener {
		override fun onClick(v: View) {
			button.isEnabled = false
			// An isHyper of 1 selects HYPERMARKET; 0, any other value or null selects MINI_MARKET.
			val marketType = fragment.navArgs.order.market.isHyper?.let {
				if (it == 1) MarketType.HYPERMARKET else MarketType.MINI_MARKET
			} ?: MarketType.MINI_MARKET
			// Built from the order's market id and the type chosen above, with isEditingOrder set
			// to true.
			val direction = EditOrderDirections.actionToMarket(
				marketId = fragment.navArgs.order.market.id,
				marketType = marketType,
				isEditingOrder = true
			)
			fragment.findNavController().navigate(direction)
			button.postDelayed({ button.isEnabled = true }, 1_000)
		}
	}
}
