/*
 * Lists the markets of one service and opens a market on tap. filter swaps the shown list and
 * rebinds every row; a tap reads the row's current position in that list and navigates with the
 * market plus the service type and related id from the screen's arguments.
 */
package com.obvobex.zadfresh.market.submarket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.zadfresh.data.model.market.Market
import com.obvobex.zadfresh.data.model.market.MarketType
import com.obvobex.zadfresh.data.model.services.ServicesKey
import unnamed.FragmentActions
import unnamed.RowSubMarketBinding

/**
 * The markets of a service, filtered by name; a tap opens the market.
 */
class SubMarketsAdapter(
    private val markets: List<Market>,
    private val args: SubMarketFragmentArgs
) : RecyclerView.Adapter<SubMarketsAdapter.SubMarketViewHolder>() {

    /**
     * Starts as the full list; filter replaces this reference and never changes the source
     * markets.
     */
    private var shown: List<Market> = markets

    /** Shows the markets whose name contains [query], ignoring case; an empty query shows all. */
    fun filter(query: CharSequence?) {
        val text = query?.toString()?.trim().orEmpty()
        // A market with a null name never matches a non-empty query; "hyper" matches "HyperOne".
        shown = if (text.isEmpty()) markets else markets.filter { it.name?.contains(text, ignoreCase = true) == true }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubMarketViewHolder =
        SubMarketViewHolder(RowSubMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SubMarketViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount(): Int = shown.size

    inner class SubMarketViewHolder(private val binding: RowSubMarketBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.market = shown[position]
            binding.executePendingBindings()
            itemView.setOnClickListener { view ->
                val pos = adapterPosition
                // The position is read at tap time, so after a filter the tap opens the market now
                // in that row; a row being removed has no position, and its tap is ignored.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val market = shown[pos]
                // A service with no related id passes 0.
                view.findNavController().navigate(
                    FragmentActions.newMiniMarketFragment(
                        market.name,
                        market.id,
                        marketTypeOf(args.type),
                        false,
                        args.market.relatedId ?: 0L
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Only these five keys get their own market type; any other key falls back to MINI_MARKET.
         */
        fun marketTypeOf(key: ServicesKey): MarketType = when (key) {
            ServicesKey.MULTI_STORES_MARKETS -> MarketType.MULTI_STORES_MARKET
            ServicesKey.STORE_MARKETS -> MarketType.STORE_MARKET
            ServicesKey.CHARITY_MARKETS -> MarketType.CHARITY_MARKET
            ServicesKey.BAQALAH_MARKETS -> MarketType.BAQALA_MARKET
            ServicesKey.HYPER_MARKET -> MarketType.HYPERMARKET
            else -> MarketType.MINI_MARKET
        }
    }
}
