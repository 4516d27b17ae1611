/*
 * Feeds a RecyclerView of addresses held in the view model's list, which stores the selection
 * state. Each address's type picks one of two row holders. The current-address row is expected at
 * position 0. Clicking a row marks it as the only selected address and then calls the optional
 * listener. The adapter must be attached before it creates rows or refreshes them, because the
 * inflater and RecyclerView are captured on attach.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.zadfresh.addresses.AddressesDialogFragment
import com.obvobex.zadfresh.addresses.AddressesViewModel
import com.obvobex.zadfresh.addresses.adapter.CurrentAddressViewHolder
import com.obvobex.zadfresh.data.model.Address

class AddressesAdapter(
    private val fragment: AddressesDialogFragment,
    private val viewModel: AddressesViewModel,
) : RecyclerView.Adapter<AddressViewHolder>() {

    /**
     * Optional callback that receives the clicked position after the selection flags are updated.
     */
    private var onItemSelectedListener: ((Int) -> Unit)? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Passed to each new CurrentAddressViewHolder; it stays true only until row 0 is first bound.
     */
    private var autoSelect = true

    /**
     * Returns the address type's int value, which onCreateViewHolder maps back with
     * AddressType.valueOf.
     */
    override fun getItemViewType(position: Int): Int {
        return viewModel.addresses[position].type.value
    }

    override fun getItemCount() = viewModel.addresses.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        if (position == 0) autoSelect = false
        holder.bind(viewModel.addresses[position])
        holder.itemView.setOnClickListener {
            // The position is read at click time because the bound position can go stale;
            // NO_POSITION means the holder no longer maps to an item.
            holder.adapterPosition.let { position ->
                if (position != RecyclerView.NO_POSITION) {
                    selectItem(position)
                    onItemSelectedListener?.invoke(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (Address.AddressType.valueOf(viewType)) {
            Address.AddressType.CURRENT_ADDRESS -> CurrentAddressViewHolder(
                fragment, RowCurrentAddressBinding.inflate(layoutInflater, parent, false),
                viewModel, autoSelect
            )

            Address.AddressType.OTHERS -> OtherAddressViewHolder(
                RowAddressBinding.inflate(layoutInflater, parent, false),
                viewModel
            )
        }

    // The current-address row is always at position 0; only request code 12 is handled.
    fun refreshCurrentHolder(position: Int) {
        if (position == 12) {
            (recyclerView.findViewHolderForAdapterPosition(0) as? CurrentAddressViewHolder)?.onPermissionGranted()
        }
    }

    /**
     * The new address inherits the old first row's selected flag, so replacing it does not change
     * which row is selected.
     */
    fun replaceFirstAddress(address: Address) {
        viewModel.addresses[0] = address.apply {
            selected = viewModel.addresses[0].selected
        }
        notifyItemChanged(0)
    }

    val hasSelectedAddress: Boolean
        get() = viewModel.addresses.any { it.selected == true }

    /**
     * Throws NoSuchElementException when no address is selected, so check hasSelectedAddress
     * first.
     */
    val selectedAddress: Address
        get() = viewModel.addresses.first { it.selected == true }

    val firstAddress: Address
        get() = viewModel.addresses[0]


    val isFirstSelected: Boolean
        get() = viewModel.addresses[0].selected == true

    fun setOnItemSelectedListener(onItemSelectedListener: (Int) -> Unit) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    /**
     * Clears every selected flag and then sets one, so at most one address stays selected. Only
     * the model changes here; the adapter is not notified.
     */
    fun selectItem(position: Int) {
        viewModel.addresses.filter { address -> address.selected == true }
            .forEach { address -> address.selected = false }
        viewModel.addresses[position].selected = true
    }

    /**
     * Both lateinit fields are set only here; using them earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        layoutInflater = LayoutInflater.from(recyclerView.context)
    }
}
