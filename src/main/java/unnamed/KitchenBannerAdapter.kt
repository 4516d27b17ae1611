/*
 * Binds each kitchen banner to a data-bound page and turns a tap into an ACTION_VIEW intent for
 * the banner's deep link within this app.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.zadfresh.data.model.recipes.KitchenBanner

/**
 * Pages of the kitchen banner pager; a tap opens the banner's deep link in the app.
 */
class KitchenBannerAdapter(private val banners: List<KitchenBanner>) :
    RecyclerView.Adapter<KitchenBannerAdapter.BannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder =
        BannerViewHolder(RowKitchenBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount(): Int = banners.size

    inner class BannerViewHolder(private val binding: RowKitchenBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.banner = banners[position]
            binding.executePendingBindings()
            itemView.setOnClickListener { view ->
                val pos = adapterPosition
                // The position is read at tap time, so a moved row acts on its current banner;
                // taps with no position or a blank link are ignored.
                if (pos == RecyclerView.NO_POSITION || banners[pos].deepLink.isBlank()) return@setOnClickListener
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(banners[pos].deepLink))
                    .setPackage(view.context.packageName)
                // Starting only when an activity in this package matches avoids
                // ActivityNotFoundException for links the app can't handle.
                if (intent.resolveActivity(view.context.packageManager) != null) {
                    view.context.startActivity(intent)
                }
            }
        }
    }
}
