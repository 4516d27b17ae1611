/*
 * Shows a market's bundles as data-bound rows and opens the tapped bundle through the application,
 * but only when the application implements BundleProxy. On a tap, the click handler finds the
 * bundle's market through the view model and records a list-click analytics event. It then
 * disables the row for a second so that quick repeated taps do not open the bundle again.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.analytics.EventId
import com.obvobex.zadfresh.data.model.market.bundles.Bundle
import com.obvobex.zadfresh.market.MarketViewModel

/**
 * The bundles strip of a market; a tap opens the bundle through the application (BundleProxy)
 * with the loaded market it belongs to.
 */
class BundlesAdapter(
    private val bundles: List<Bundle>,
    private val viewModel: MarketViewModel,
    private val analyticsDispatcher: AnalyticsDispatcher
) : RecyclerView.Adapter<BundlesAdapter.BundleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleViewHolder =
        BundleViewHolder(RowBundleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BundleViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount(): Int = bundles.size

    inner class BundleViewHolder(private val binding: RowBundleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.bundle = bundles[position]
            binding.executePendingBindings()
            itemView.setOnClickListener { view ->
                val pos = adapterPosition
                // The position is read when the tap happens, not taken from bind, and NO_POSITION
                // means the row has no current adapter position, so the tap is dropped.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val bundle = bundles[pos]
                // The market is looked up by the bundle's marketId among the loaded markets, with
                // the current market as the fallback; if neither exists, the tap does nothing and
                // the row stays enabled.
                val market = viewModel.markets.firstOrNull { it.id == bundle.marketId } ?: viewModel.market
                    ?: return@setOnClickListener
                view.isEnabled = false
                analyticsDispatcher.trackEvent(
                    EventId.LIST_CLICKED,
                    ListClickEvent("bundles", pos, bundle.id, bundles.size)
                )
                (view.context.applicationContext as? BundleProxy)?.openBundle(bundle, market)
                view.postDelayed({ view.isEnabled = true }, 1000)
            }
        }
    }
}
