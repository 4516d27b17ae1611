package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.zadfresh.data.model.Address

/**
 * A row of the addresses sheet.
 */
abstract class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(address: Address)
}
