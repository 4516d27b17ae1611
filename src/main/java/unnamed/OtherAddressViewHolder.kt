package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.obvobex.zadfresh.addresses.AddressesViewModel
import com.obvobex.zadfresh.data.model.Address

/**
 * A saved address; its delete control removes it through the view model.
 */
class OtherAddressViewHolder(
    private val binding: RowAddressBinding,
    private val viewModel: AddressesViewModel
) : AddressViewHolder(binding.root) {

    override fun bind(address: Address) {
        binding.address = address
        binding.executePendingBindings()
        binding.imageViewDelete.setOnClickListener {
            // Read at click time: the bound position is stale once rows above are removed.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION && address.deleting != true) {
                viewModel.deleteAddress(position)
            }
        }
    }
}
