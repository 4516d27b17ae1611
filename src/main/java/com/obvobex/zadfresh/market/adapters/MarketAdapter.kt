/*
 * Keeps the market's product list and turns each entry into a row: an empty placeholder, a
 * category row, or a product card whose layout and holder come from the MarketLayoutType constant
 * named like the adapter's MarketType. updateProducts changes the shared list that the product
 * holders also get, so holders read from the same list the adapter edits. onAttachedToRecyclerView
 * must run before any holder is created, because it sets the inflater and the callback passed to
 * each product holder.
 */
package com.obvobex.zadfresh.market.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.data.model.market.MarketType
import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.market.MarketViewModel
import unnamed.BindingIds
import unnamed.MarketViewHolder
import unnamed.ProductCallback
import unnamed.ProductHolderFactory
import unnamed.ProductRowBinding
import unnamed.RowEmptyProductsBinding

class MarketAdapter(
    private val products: MutableList<Product>,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val viewModel: MarketViewModel,
    private val marketType: MarketType
) : RecyclerView.Adapter<MarketViewHolder>() {

    /**
     * Set only in onAttachedToRecyclerView; onCreateViewHolder throws if it runs before then.
     */
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Reads the constants once, so onCreateViewHolder can index them by the ordinal that
     * getItemViewType returns.
     */
    private val layoutTypes by lazy { MarketLayoutType.values() }
    /**
     * Null unless the application context implements ProductCallback; each product holder gets the
     * value current when it is created.
     */
    private var callback: ProductCallback? = null

    /**
     * With reset, listeners of the old entries are removed before the list is cleared; without it,
     * the new entries are added after the current last index, so an empty list inserts from
     * position 0.
     */
    fun updateProducts(newProducts: List<Product>, reset: Boolean) {
        if (reset) {
            products.forEach { viewModel.removeProductListeners(it) }
            products.clear()
            products.addAll(newProducts)
            notifyDataSetChanged()
        } else {
            val index = products.lastIndex
            products.addAll(newProducts)
            notifyItemRangeInserted(index + 1, newProducts.size)
        }

        // An empty result gets one placeholder, so the list always shows at least one row.
        if (products.isEmpty()) {
            products.add(Product.createEmpty())
            notifyDataSetChanged()
        } else {
            // drop the empty placeholder once real products are present
            val indexOf = products.indexOfFirst { it.id == -10L }
            // Only the first match is removed, and only when another entry would remain.
            if (indexOf != -1) {
                if (products.size > 1) products.removeAt(indexOf)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Throws if index is outside the list.
     */
    fun isFullWidthAt(index: Int) = products[index].isFullWidth

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * The empty and category checks come before the ordinal branch, so an ordinal equal to either
     * id would be given that row type; valueOf throws if MarketLayoutType has no constant named
     * like marketType.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            products[position].isEmpty -> BindingIds.emptyViewType
            products[position].isCategory -> BindingIds.categoryViewType
            else -> MarketLayoutType.valueOf(marketType.name).ordinal
        }
    }

    override fun onBindViewHolder(holder: MarketViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketViewHolder {
        return when (viewType) {
            BindingIds.emptyViewType -> EmptyViewHolder(
                RowEmptyProductsBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            BindingIds.categoryViewType -> CategoryViewHolder(
                ProductRowBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            else -> {
                // viewType is the ordinal from getItemViewType, so it selects the same layout
                // type.
                val layoutType = layoutTypes[viewType]
                val view = layoutInflater.inflate(layoutType.layoutId, parent, false)
                return layoutType.strategy.createProductHolder(
                    view,
                    products,
                    viewModel,
                    analyticsDispatcher,
                    callback
                )
            }
        }

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        layoutInflater = LayoutInflater.from(recyclerView.context)
        callback = recyclerView.context.applicationContext as? ProductCallback
    }

    /**
     * bind does nothing because the placeholder row shows no product data.
     */
    inner class EmptyViewHolder(binding: RowEmptyProductsBinding) : MarketViewHolder(binding.root) {
        override fun bind(position: Int) {

        }
    }

    /**
     * view holder for the category
     */
    inner class CategoryViewHolder(private val binding: ProductRowBinding) :
        MarketViewHolder(binding.root) {

        /**
         * Executing the pending bindings at once lets the row show its data before it is measured,
         * not a frame later.
         */
        override fun bind(position: Int) {
            binding.bindProduct(products[position])
            binding.executePendingBindings()
        }
    }
}
