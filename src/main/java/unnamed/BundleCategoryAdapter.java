/*
 * Shows a list of bundle categories in a RecyclerView, binding each row through a data-binding
 * layout. Tapping a row navigates to the bundle screen, passing on the fragment arguments given at
 * construction together with the tapped category's id. The inflater is only set once the adapter
 * is attached to a RecyclerView, so view holders cannot be created before that.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvobex.zadfresh.data.model.bundles.categories.BundleCategory;
import com.obvobex.zadfresh.data.model.market.MarketType;
import com.obvobex.zadfresh.data.model.market.bundles.Bundle;

import java.util.List;
import androidx.navigation.Navigation;

public final class BundleCategoryAdapter extends RecyclerView.Adapter<BundleCategoryAdapter.BundleCategoryViewHolder> {

    /**
     * Null until onAttachedToRecyclerView runs; onCreateViewHolder inflates with it, so attachment
     * must come first.
     */
    public LayoutInflater mLayoutInflater;

    @NonNull
    public final BundleCategoriesFragmentArgs args;

    @NonNull
    public final List<BundleCategory> bundleCategories;

    public BundleCategoryAdapter(@NonNull BundleCategoriesFragmentArgs args,
                                 @NonNull List<BundleCategory> bundleCategories) {
        this.args = args;
        this.bundleCategories = bundleCategories;
    }

    @Override
    public void onBindViewHolder(BundleCategoryViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public BundleCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves it to the RecyclerView to add the row to its parent.
        RowBundleCategoryBinding binding = RowBundleCategoryBinding.inflate(mLayoutInflater, parent, false);
        return new BundleCategoryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return bundleCategories.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Taken from the hosting RecyclerView's context, so rows inflate within that view's
        // context.
        mLayoutInflater = LayoutInflater.from(recyclerView.getContext());
    }

    public final class BundleCategoryViewHolder extends RecyclerView.ViewHolder {

        public final RowBundleCategoryBinding binding;

        public BundleCategoryViewHolder(RowBundleCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            binding.setCategory(bundleCategories.get(position));
            // Applies the category at once rather than on the next frame, so a recycled row does
            // not briefly show the previous category.
            binding.executePendingBindings();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read again at click time rather than using the bind-time
                    // value, because items can shift after binding; NO_POSITION means the holder
                    // no longer maps to an item.
                    int position = getAdapterPosition();

                    if (position != RecyclerView.NO_POSITION) {
                        long bundleCategoryId = bundleCategories.get(position).getId();
                        Bundle bundle = args.getBundle();
                        boolean edit = args.isEdit();
                        long marketId = args.getMarketId();
                        MarketType marketType = args.getMarketType();

                        // The controller is found from the clicked view. Arguments are passed in
                        // the order bundle, market id, edit flag, market type, category id.
                        Navigation.findNavController(v).navigate(
                                BundleFragmentDirections.Companion
                                        .actionBundleCategoryToBundle(
                                                bundle,
                                                marketId,
                                                edit,
                                                marketType,
                                                bundleCategoryId));
                    }
                }
            });
        }
    }
}
