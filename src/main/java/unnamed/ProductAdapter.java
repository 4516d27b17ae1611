/*
 * Shows each product of an order as one data-bound row: the holder keeps the inflated binding, and
 * binding a position hands that product to it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvobex.zadfresh.data.model.market.products.Product;

import java.util.List;

/**
 * The products of an order on the details screen.
 */
public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    /**
     * The caller's list itself, not a copy; the row count and each bind read it live, so changing
     * it needs a RecyclerView notify call.
     */
    public final List<Product> products;

    public ProductAdapter(List<Product> products) {
        this.products = products;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowOrderDetailsProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setProduct(products.get(position));
        // Applies the product now rather than at the next frame, so a recycled row never shows the
        // old product's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final RowOrderDetailsProductBinding binding;

        public ViewHolder(RowOrderDetailsProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
