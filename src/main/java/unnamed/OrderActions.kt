/*
 * Builds navigation directions for the order details dialog and the order details screen, each
 * pairing an ActionIds id with its argument bundle. Callers use the companion, which is named
 * factory, so Java code reaches it as OrderActions.factory.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvobex.zadfresh.data.model.orders.Order
import java.io.Serializable

class OrderActions {
  data class ActionDialogOrderDetailsActions(
    val order: Order
  ) : NavDirections {
    override fun getActionId(): Int = ActionIds.actionDialogOrderDetailsActions

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The dialog passes the whole Order object, with the branch chosen by checking the Order
      // class on each call, while the details screen below passes only orderId as a long.
      if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
        result.putParcelable("order", this.order as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
        result.putSerializable("order", this.order as Serializable)
      } else {
        throw UnsupportedOperationException(Order::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  data class ActionFragmentOrderDetails(
    val orderId: Long
  ) : NavDirections {
    override fun getActionId(): Int = ActionIds.actionFragmentOrderDetails

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("orderId", this.orderId)
      return result
    }
  }

  companion object factory {
    fun orderDetailsDialog(order: Order): NavDirections = ActionDialogOrderDetailsActions(order)

    fun orderDetailsFragment(orderId: Long): NavDirections = ActionFragmentOrderDetails(orderId)
  }
}
