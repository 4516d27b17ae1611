/*
 * Shows one order's details and routes its actions. The fragment observes the view model's
 * loading, order and error streams, switching between a progress bar, the scroll view and an error
 * view with retry. Each order emitted fills the binding, gives four lists new adapters and sets
 * whether the actions menu item is visible. Taps go to an OrderActionListener taken from the
 * application context, or navigate, and results from launched screens refresh the view model or
 * open another order.
 */
package com.obvobex.zadfresh.orders.details

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obvobex.zadfresh.data.model.orders.Order
import unnamed.BaseFragment2
import unnamed.ColorResources
import unnamed.DialogMessages
import unnamed.DialogStrings
import unnamed.FragmentOrderDetailsBinding
import unnamed.KeyValueAdapter
import unnamed.MenuIds
import unnamed.OrderActionListener
import unnamed.OrderActions
import unnamed.OrderEvents
import unnamed.ProductAdapter
import com.zadfresh.zadfresh.R
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus

class OrderDetailsFragment : BaseFragment2() {
    /**
     * Null when the application context is not an OrderActionListener, so every `actionHandler?.`
     * call then does nothing; lazy so requireContext runs only on first use, after attachment.
     */
    private val actionHandler by lazy { requireContext().applicationContext as? OrderActionListener }
    private val viewModel: OrderDetailsViewModel by viewModels()

    lateinit var binding: FragmentOrderDetailsBinding
    /**
     * Stays null until onPrepareOptionsMenu runs, so an order that arrives earlier skips the menu
     * update and onPrepareOptionsMenu applies it instead.
     */
    var optionsMenu: Menu? = null

    /**
     * Runs only from the confirm button of showCancelDialog: adds the current order to the cart,
     * passes it to onReorder, then hides the tapped button.
     */
    private fun cancelOrder(anchor: View) {
        viewModel.addOrderToCart()
        actionHandler?.onReorder(this, viewModel.currentOrder!!)
        anchor.visibility = View.GONE
    }

    private fun showCancelDialog(anchor: View) {
        val alertDialogBuilder = AlertDialog.Builder(requireContext()).apply {
            setTitle(DialogStrings.dialog_title)
            setMessage(DialogStrings.dialog_message)
            setPositiveButton(DialogStrings.dialog_confirm) { _, _ -> cancelOrder(anchor) }
            setNegativeButton(DialogStrings.dialog_cancel, null)
        }
        // show() is called before styling because getButton only returns the buttons once the
        // dialog has been shown.
        alertDialogBuilder.show().run {
            val colorId = ContextCompat.getColor(binding.root.context, ColorResources.dialog_button_text)
            getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorId)
            getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorId)
        }
    }

    fun showReceipt(anchor: View) {
        val alertDialogBuilder = AlertDialog.Builder(requireContext()).apply {
            setView(DialogMessages.dialog_receipt)
        }
        alertDialogBuilder.create().apply {
            // The receipt layout's views exist only once the dialog is shown, so the image lookup
            // waits for the show listener; without an image_receipt view nothing is loaded.
            setOnShowListener {
                findViewById<ImageView>(R.id.image_receipt)?.let { imageView ->
                    Glide.with(requireContext())
                        .load(viewModel.currentOrder?.receiptUrl)
                        .into(imageView)
                }
            }
        }.show()
    }

    private fun handleError(throwable: Throwable) {
        // The retry action fetches the order again, which drives the loading and order observers
        // once more.
        binding.errorView.showError(throwable) {
            viewModel.fetchOrderDetails()
        }
    }

    private fun handleProgress(isVisible: Boolean) {
        // The content and the progress bar are always opposite: true hides the scroll view and
        // shows the bar.
        binding.scrollView.visibility = if (isVisible) View.GONE else View.VISIBLE
        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun handleSuccess(order: Order) {
        binding.run {
            setOrder(order)
            // Applies the new order to the bound views right away, before the lists and status
            // text below are set.
            executePendingBindings()
            textStatus.setText(viewModel.statusTextRes)
            // The lists sit inside scrollView, so their own nested scrolling is turned off and the
            // outer view scrolls everything.
            recyclerViewProducts.isNestedScrollingEnabled = false
            recyclerViewUnavailableProducts.isNestedScrollingEnabled = false
            recyclerViewDeliveryDetails.isNestedScrollingEnabled = false
            recyclerViewPaymentDetails.isNestedScrollingEnabled = false

            // Each emitted order builds fresh adapters, so lists are replaced, never patched.
            recyclerViewProducts.adapter = ProductAdapter(order.availableProducts)
            recyclerViewUnavailableProducts.adapter = ProductAdapter(order.unavailableProducts)
            recyclerViewDeliveryDetails.adapter = KeyValueAdapter(viewModel.buildContactRows(requireContext()))
            recyclerViewPaymentDetails.adapter = KeyValueAdapter(viewModel.buildSummaryRows(requireContext()))
            optionsMenu?.let {
                it.findItem(R.id.item_actions)?.isVisible = order.isOrderDetailsActionsVisible()
            }
        }
    }

    private fun bindButtons() {
        binding.run {
            // Every button is disabled on tap and re-enabled after 1000 ms, which drops repeated
            // taps in that window. If the reorder confirm hides the button, the re-enable still
            // runs but it stays gone.
            buttonReorder.setOnClickListener {
                it.run {
                    isEnabled = false
                    showCancelDialog(this)
                    postDelayed({ isEnabled = true }, 1000L)
                }
            }
            buttonRate.setOnClickListener {
                it.run {
                    isEnabled = false
                    requestRate()
                    postDelayed({ isEnabled = true }, 1000L)
                }
            }
            buttonHelp.setOnClickListener {
                it.run {
                    isEnabled = false
                    requestHelp()
                    postDelayed({ isEnabled = true }, 1000L)
                }
            }
            buttonPayNow.setOnClickListener {
                it.run {
                    isEnabled = false
                    requestPayNow()
                    postDelayed({ isEnabled = true }, 1000L)
                }
            }
            buttonShowReceipt.setOnClickListener {
                it.run {
                    isEnabled = false
                    showReceipt(this)
                    postDelayed({ isEnabled = true }, 1000L)
                }
            }
        }
    }

    private fun initObservers() {
        viewModel.loading.observe(viewLifecycleOwner) { handleProgress(it) }
        // Null orders are ignored, leaving the last shown order on screen.
        viewModel.orderData.observe(viewLifecycleOwner) { it?.let(::handleSuccess) }
        viewModel.error.observe(viewLifecycleOwner) { handleError(it) }
    }

    private fun requestHelp() {
        actionHandler?.onHelp(this, viewModel.currentOrder!!)
    }

    private fun requestPayNow() {
        actionHandler?.onPayNow(this, viewModel.currentOrder!!)
    }

    private fun requestRate() {
        actionHandler?.onRate(this, viewModel.currentOrder!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1020 refreshes and posts OrderEvents only on RESULT_OK, 1030 refreshes for any
        // result, and 1322 on RESULT_OK opens the details of the returned order.
        when (requestCode) {
            1020 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.refresh()
                    EventBus.getDefault().post(OrderEvents)
                }
            }
            1030 -> {
                viewModel.refresh()
            }
            1322 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the "orderId" extra, 0 when the extra is absent.
                    val orderId = data!!.getLongExtra("orderId", 0L)
                    findNavController()
                        .navigate(OrderActions.factory.orderDetailsFragment(orderId))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.menu_order_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The only place binding is assigned; every other use of it runs after this.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentOrderDetailsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_actions) {
            findNavController().navigate(OrderActions.factory.orderDetailsDialog(viewModel.currentOrder!!))
        }
        // The result from super is returned even when the actions item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        optionsMenu = menu
        // The order may not have loaded yet; in that case handleSuccess sets the item's visibility
        // later through optionsMenu.
        if (viewModel.currentOrder != null) {
            menu.findItem(R.id.item_actions).isVisible = viewModel.currentOrder!!.isOrderDetailsActionsVisible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model observes the fragment's own lifecycle, while the LiveData observers use
        // viewLifecycleOwner and are added again each time the view is recreated.
        lifecycle.addObserver(viewModel)
        initObservers()
        bindButtons()
    }
}
