/*
 * Shows Product rows for editing an order in a RecyclerView, binding each row through data
 * binding. The adapter holds the shared product list and the EditOrderViewModel. The show and hide
 * cart-controller buttons set the product's visibility flag directly, and the add and remove
 * buttons hand the product to the view model to change the cart. The inflater is taken from the
 * RecyclerView when the adapter is attached, and rows can only be created after that.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.orders.edit.EditOrderViewModel;

import java.util.List;

public final class EditOrderProductAdapter extends RecyclerView.Adapter<EditOrderProductAdapter.ViewHolder> {

    public final List<Product> products;
    public final EditOrderViewModel viewModel;
    /**
     * Null until onAttachedToRecyclerView runs, and onCreateViewHolder needs it to have been set.
     */
    public LayoutInflater layoutInflater;

    public EditOrderProductAdapter(final List<Product> products, final EditOrderViewModel viewModel) {
        this.products = products;
        this.viewModel = viewModel;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        layoutInflater = LayoutInflater.from(recyclerView.getContext());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        RowEditOrderProductBinding rowBinding = RowEditOrderProductBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(rowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.bind(products.get(position));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final RowEditOrderProductBinding binding;

        public ViewHolder(final RowEditOrderProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NonNull final Product product) {
            binding.setProduct(product);
            // Applies the product to the views now rather than on the next frame, so a recycled
            // row does not briefly show its previous product.
            binding.executePendingBindings();

            binding.showCartControllerButton.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind time, because
                // rows move and are reused; NO_POSITION means the row is being removed or awaits
                // layout, so the click is ignored.
                int position = this.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    products.get(position).setCartControllerVisible(true);
                }
            });

            binding.hideCartControllerButton.setOnClickListener(v -> {
                int position = this.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    products.get(position).setCartControllerVisible(false);
                }
            });

            binding.addProductButton.setOnClickListener(v -> {
                int position = this.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    viewModel.addProductToCart(products.get(position));
                }
            });

            binding.removeProductButton.setOnClickListener(v -> {
                int position = this.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    viewModel.removeProductFromCart(products.get(position));
                }
            });
        }
    }
}
