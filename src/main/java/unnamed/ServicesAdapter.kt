package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.analytics.EventId
import com.obvobex.zadfresh.data.model.market.MarketType
import com.obvobex.zadfresh.data.model.services.Service
import com.obvobex.zadfresh.data.model.services.ServicesKey

/**
 * The services of the landing screen. A tap opens the service by its key: the kitchen, the
 * hypermarket, or the list of markets of a market service.
 */
class ServicesAdapter(
    private val services: List<Service>,
    private val analyticsDispatcher: AnalyticsDispatcher
) : RecyclerView.Adapter<ServicesAdapter.ServiceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder =
        ServiceViewHolder(RowServiceBindingImpl.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount(): Int = services.size

    inner class ServiceViewHolder(private val binding: RowServiceBindingImpl) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.service = services[position]
            binding.executePendingBindings()
            itemView.setOnClickListener { view ->
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val service = services[pos]
                // A service whose key the app does not know has no screen to open.
                val directions = directionsFor(service) ?: return@setOnClickListener
                view.isEnabled = false
                analyticsDispatcher.trackEvent(
                    EventId.LIST_CLICKED,
                    ListClickEvent2("services", pos, service.name, services.size)
                )
                view.findNavController().navigate(directions)
                view.postDelayed({ view.isEnabled = true }, 1000)
            }
        }
    }

    companion object {
        /** The hypermarket id is taken from the hypermarket request, so none is passed. */
        private const val NO_MARKET_ID = -1L

        fun directionsFor(service: Service): NavDirections? = when (val key = service.key) {
            null -> null
            ServicesKey.ZAD_KITCHEN -> FragmentActions.newEmpty()
            ServicesKey.HYPER_MARKET -> FragmentActions.newHypermarketFragment(NO_MARKET_ID, MarketType.HYPERMARKET)
            else -> FragmentActions.newMiniMarketActivity(service.name, service, key)
        }
    }
}
