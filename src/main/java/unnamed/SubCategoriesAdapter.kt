/*
 * Binds each Category to a data-bound row and keeps at most one of them marked selected. It does
 * this by changing the selected flag on the Category objects in the list it was given. After a tap
 * it reports the new selection's id to the listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.zadfresh.data.model.market.categories.Category

/**
 * The sub-categories strip of a market; a tap selects the sub-category and reports its id.
 */
class SubCategoriesAdapter(private val categories: List<Category>) :
    RecyclerView.Adapter<SubCategoriesAdapter.SubCategoryViewHolder>() {

    /**
     * Stays null until setOnCategoryClickListener is called, so taps before that still change the
     * selection but report nothing.
     */
    private var onCategoryClick: ((Long) -> Unit)? = null

    fun setOnCategoryClickListener(listener: (Long) -> Unit) {
        onCategoryClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder =
        SubCategoryViewHolder(RowMarketSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount(): Int = categories.size

    inner class SubCategoryViewHolder(private val binding: RowMarketSubCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.category = categories[position]
            // Applies the binding now instead of on the next frame, so a recycled row does not
            // briefly show its previous category.
            binding.executePendingBindings()
            itemView.setOnClickListener {
                // Reads the holder's current position at tap time rather than the bound position,
                // which can be stale once items move; NO_POSITION means the row is no longer in
                // the adapter.
                val pos = adapterPosition
                // A tap on the selected sub-category changes nothing.
                if (pos == RecyclerView.NO_POSITION || categories[pos].selected == true) return@setOnClickListener
                // Clears every flag before setting one, so only the tapped category stays
                // selected.
                categories.forEach { it.selected = false }
                categories[pos].selected = true
                onCategoryClick?.invoke(categories[pos].id)
            }
        }
    }
}
