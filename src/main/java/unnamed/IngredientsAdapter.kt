/*
 * Shows a fixed list of ingredient products. Each row inflates RowIngredientBinding without
 * attaching to the parent, since RecyclerView adds rows itself.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.zadfresh.data.model.market.products.Product

/**
 * The ingredients of a recipe.
 */
class IngredientsAdapter(private val ingredients: List<Product>) :
    RecyclerView.Adapter<IngredientsAdapter.IngredientViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientViewHolder =
        IngredientViewHolder(RowIngredientBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: IngredientViewHolder, position: Int) {
        // executePendingBindings applies the product at once, so the row is filled before it is
        // laid out instead of on the next frame.
        holder.binding.product = ingredients[position]
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = ingredients.size

    class IngredientViewHolder(val binding: RowIngredientBinding) : RecyclerView.ViewHolder(binding.root)
}
