/*
 * Shows a bottom sheet of actions for one order taken from the navigation arguments: call or chat
 * with the shopper, open the driver web chat, edit the order, or cancel it. Button visibility is
 * set from the order's fields before the click listeners are bound, and the view model's streams
 * are then observed for the life of the view. Cancelling goes through a confirmation dialog to the
 * view model. Its progress, success and error streams drive a progress dialog, a back-stack pop
 * with an OrderCancelledEvent broadcast, or a toast.
 */
package com.obvobex.zadfresh.orders.details.actions

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obvobex.zadfresh.data.model.notification.ChatPayload
import com.obvobex.zadfresh.orders.WebChatActivity
import org.greenrobot.eventbus.EventBus
import unnamed.Activities
import unnamed.ActivityNavigation
import unnamed.BaseBottomSheetFragment
import unnamed.Colors
import unnamed.DialerUtils
import unnamed.ErrorMapper
import unnamed.FragmentOrderDetailsActionsBottomSheetBinding
import unnamed.ErrorMessageMapper
import unnamed.Ids
import unnamed.OrderCancelledEvent
import unnamed.OrderDetailsActionsBottomSheetFragmentArgs
import unnamed.OrderDetailsActionsBottomSheetFragmentDirections
import unnamed.Strings

class OrderDetailsActionsBottomSheetFragment : BaseBottomSheetFragment() {

    private lateinit var binding: FragmentOrderDetailsActionsBottomSheetBinding

    /**
     * Read lazily from the fragment arguments on first use, so it is only touched once the
     * fragment has its arguments.
     */
    private val order by lazy { OrderDetailsActionsBottomSheetFragmentArgs.fromBundle(requireArguments()).order }

    private val viewModel by viewModels<OrderDetailsActionsBottomSheetViewModel>()
    private val generalErrorHandler by lazy {
        ErrorMessageMapper(requireContext(), ErrorMapper())
    }
    /**
     * Built on first access, either by a cancel or by the dismiss in onDestroyView.
     */
    private val progressDialog by lazy {
        ProgressDialog(requireContext()).apply {
            setMessage(getString(Strings.progress_message))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderDetailsActionsBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateButtonVisibility()
        bindClickListeners()
        observeViewModel()
    }

    override fun onDestroyView() {
        // Dismissed before the view goes, so a dialog still showing for a pending cancel does not
        // outlive the view.
        progressDialog.dismiss()
        super.onDestroyView()
    }

    private fun handleError(throwable: Throwable) {
        Toast.makeText(requireContext(), generalErrorHandler.message(throwable), Toast.LENGTH_LONG).show()
    }

    private fun handleProgress(showProgress: Boolean) {
        if (showProgress) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

    /**
     * Pops back to after_cancel_destination and keeps it on the stack (inclusive is false), then
     * posts OrderCancelledEvent on the default EventBus for any subscriber that must refresh.
     */
    private fun handleSuccess(unit: Unit) {
        findNavController().popBackStack(Ids.after_cancel_destination, false)
        EventBus.getDefault().post(OrderCancelledEvent)
    }

    private fun bindClickListeners() {
        binding.buttonCallShopper.setOnClickListener {
            // The button is only visible when the shopper's mobile is non-null, so a tap always
            // passes a number.
            DialerUtils.dial(this, order.shopper?.mobile)
            dismiss()
        }
        binding.buttonChatWithDriver.apply {
            setOnClickListener {
                // Disabled for a second so a double tap opens the chat only once
                isEnabled = false
                // The button is only visible when chatUrl is neither null nor empty, so this
                // assertion holds whenever it can be tapped.
                startActivity(WebChatActivity.createChatIntent(requireContext(), order.chatUrl!!))
                // Re-enabled after 1000 ms, so repeated taps within that second are ignored.
                postDelayed({
                    isEnabled = true
                }, 1000)
            }
        }
        binding.buttonEdit.setOnClickListener {
            findNavController().navigate(OrderDetailsActionsBottomSheetFragmentDirections.actionEditOrder(order))
        }
        binding.buttonCancel.setOnClickListener {
            showCancelDialog()
        }
        binding.buttonChatWithShopper.setOnClickListener {
            startChatWithShopper()
        }
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so the handlers, which use the binding and requireContext,
        // only run while the view exists.
        viewModel.progress.observe(viewLifecycleOwner, ::handleProgress)
        viewModel.success.observe(viewLifecycleOwner, ::handleSuccess)
        viewModel.error.observe(viewLifecycleOwner, ::handleError)
    }

    private fun updateButtonVisibility() {
        // Edit, its divider and cancel share editButtonVisibility. Call needs a shopper mobile,
        // chat with shopper only needs a shopper, and driver chat needs a non-empty chatUrl. For
        // example, a shopper with a null mobile shows chat but hides call.
        binding.buttonEdit.visibility = order.editButtonVisibility()
        binding.viewButtonEditLine.visibility = order.editButtonVisibility()
        binding.buttonCallShopper.visibility = if (order.shopper?.mobile == null) View.GONE else View.VISIBLE
        binding.viewButtonCallShopperLine.visibility = if (order.shopper?.mobile == null) View.GONE else View.VISIBLE
        binding.buttonChatWithShopper.visibility = if (order.shopper == null) View.GONE else View.VISIBLE
        binding.viewButtonChatWithShopper.visibility = if (order.shopper == null) View.GONE else View.VISIBLE
        binding.buttonCancel.visibility = order.editButtonVisibility()
        val webChatVisibility = if (order.chatUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.buttonChatWithDriver.visibility = webChatVisibility
        binding.viewButtonChatWithDriver.visibility = webChatVisibility
    }

    private fun showCancelDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(Strings.cancel_order_title)
            setMessage(Strings.cancel_order_message)
            // Confirming starts the cancel; the negative button has no listener and only closes
            // the dialog.
            setPositiveButton(Strings.cancel_order_confirm) { _, _ ->
                viewModel.cancelOrder()
            }
            setNegativeButton(Strings.cancel_order_dismiss, null)
        }.show().apply {
            val color = ContextCompat.getColor(binding.root.context, Colors.dialog_button_text)
            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
            getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color)
        }
    }

    private fun startChatWithShopper() {
        if(order.shopper != null) {
            val intent = ActivityNavigation.intentTo(this, Activities.Chat)
            // Arguments are positional, and a null isChatEnabled falls back to 0.
            val chatPayload = ChatPayload(
                order.id.toString(),
                order.orderCode,
                null,
                order.shopper?.mobile,
                order.shopper?.name,
                order.shopper?.playerId,
                false,
                order.isChatEnabled ?: 0
            )
            // The chat screen must read the payload under this same key.
            intent.putExtra("chat_payload", chatPayload)
            startActivity(intent)
        }
    }
}
