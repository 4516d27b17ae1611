/*
 * Shows an order's progress as a row of step icons and connecting lines by setting their selected
 * state. setStatus maps a status to one of four steps and selects the root's children listed for
 * that step. A canceled order instead gets every icon selected, tinted and given the canceled
 * image.
 */
package com.obvobex.zadfresh.orders.details.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvobex.zadfresh.data.model.orders.OrderStatus
import com.obvobex.zadfresh.data.model.orders.OrderStatusType
import unnamed.Drawables
import unnamed.ViewStepBinding
import androidx.core.view.ViewCompat

class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding = ViewStepBinding.inflate(LayoutInflater.from(context), this, true)

    // Indexes of the root's children that are selected once each step is reached
    private val stepStates: Map<Int, IntArray> = mapOf(
        1 to intArrayOf(0),
        2 to intArrayOf(0, 1, 2),
        3 to intArrayOf(0, 1, 2, 3, 4),
        4 to intArrayOf(0, 1, 2, 3, 4, 5, 6)
    )

    /**
     * A getter, so the color is parsed and a new ColorStateList is built on every read.
     */
    private val canceledColor: ColorStateList
        get() = ColorStateList.valueOf(Color.parseColor("#F93446"))

    /**
     * Any id not listed falls to step 4, the last. For example, PICKED_UP gives 2, so children 0,
     * 1 and 2 are selected.
     */
    private fun stepFor(status: OrderStatus) = when (status.id) {
        OrderStatusType.NEW, OrderStatusType.ACCEPTED -> 1
        OrderStatusType.SENT_TO_MARKET, OrderStatusType.PREPARING, OrderStatusType.READY,
        OrderStatusType.PICKED_UP, OrderStatusType.PREPARED -> 2
        OrderStatusType.ON_THE_WAY -> 3
        else -> 4
    }

    /**
     * Selects the four icons and deselects the three lines, then replaces every icon's tint and
     * image with the canceled ones.
     */
    private fun applyCanceledState() = with(binding) {
        imageViewDelivered.isSelected = true
        imageViewOnTheWay.isSelected = true
        imageViewPreparing.isSelected = true
        imageViewReceived.isSelected = true
        viewOnTheWayLine.isSelected = false
        viewPreparingLine.isSelected = false
        viewReceivedLine.isSelected = false
        ViewCompat.setBackgroundTintList(imageViewDelivered, canceledColor)
        ViewCompat.setBackgroundTintList(imageViewOnTheWay, canceledColor)
        ViewCompat.setBackgroundTintList(imageViewPreparing, canceledColor)
        ViewCompat.setBackgroundTintList(imageViewReceived, canceledColor)
        imageViewDelivered.setImageResource(Drawables.ic_step_canceled)
        imageViewOnTheWay.setImageResource(Drawables.ic_step_canceled)
        imageViewPreparing.setImageResource(Drawables.ic_step_canceled)
        imageViewReceived.setImageResource(Drawables.ic_step_canceled)
    }

    fun setStatus(orderStatus: OrderStatus?) {
        // A null status leaves the view as it is.
        if (orderStatus == null) return
        if (orderStatus.isCanceled) {
            applyCanceledState()
            return
        }
        val step = stepFor(orderStatus)
        // Steps are always 1 to 4, so the lookup finds an entry; the ?. only covers Map.get's
        // nullable result. Only true is ever set here, so no call deselects children that an
        // earlier call selected.
        stepStates[step]?.forEach { index ->
            binding.root.getChildAt(index).isSelected = true
        }
    }
}
