package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the market product list; it binds the item at the given adapter position.
 */
abstract class MarketViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(position: Int)
}
