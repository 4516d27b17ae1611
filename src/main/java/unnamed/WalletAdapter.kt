/*
 * Shows wallet rows in a RecyclerView, taking both the count and each item from WalletViewModel
 * instead of holding its own list. Changes to the view model's items appear only after the adapter
 * is notified of them.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.zadfresh.wallet.WalletViewModel
import com.zadfresh.zadfresh.R

/**
 * Rows of the wallet list; the items live in the view model.
 */
class WalletAdapter(private val viewModel: WalletViewModel) :
  RecyclerView.Adapter<WalletAdapter.WalletItemViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletItemViewHolder =
    WalletItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_wallet, parent, false))

  override fun onBindViewHolder(holder: WalletItemViewHolder, position: Int) {
    val item = viewModel.getItem(position)
    holder.title.text = item.title
    holder.amount.text = item.amount
    // The amount's text colour comes from each item, so rows can be tinted differently. It is set
    // on every bind, so a recycled holder never keeps another row's colour.
    holder.amount.setTextColor(item.color)
    holder.expireDate.text = item.expireDate
  }

  override fun getItemCount(): Int = viewModel.itemCount

  class WalletItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById<TextView>(R.id.tv_wallet_item_title)!!
    val amount: TextView = view.findViewById<TextView>(R.id.wallet_item_value_txt_view)!!
    val expireDate: TextView = view.findViewById<TextView>(R.id.wallet_item_expire_date_txt_view)!!
  }
}
