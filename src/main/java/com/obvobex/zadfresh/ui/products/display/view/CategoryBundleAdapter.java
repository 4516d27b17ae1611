/*
 * Shows a list of bundle categories, each as a Glide-loaded image plus a name, and reports taps to
 * a CategoryClickListener. The adapter keeps the caller's list itself and indexes it by adapter
 * position. Any change to that list therefore needs a matching notify call to stay in step with
 * getItemCount.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.category.BundleCategories;

import java.util.List;

public class CategoryBundleAdapter extends RecyclerView.Adapter<CategoryBundleAdapter.BundleCategoryViewHolder> {

    public List<BundleCategories> categories;
    public CategoryClickListener listener;

    public CategoryBundleAdapter(List<BundleCategories> categories, CategoryClickListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    /**
     * Only the category id reaches the listener, so a receiver cannot tell which row or view was
     * tapped.
     */
    private void onCategoryClicked(BundleCategories category, View view) {
        listener.onCategorySelected(category.getId());
    }

    @Override
    public void onBindViewHolder(BundleCategoryViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        BundleCategories category = categories.get(position);
        // The lambda captures this position's category, and a recycled holder gets a fresh
        // listener on each bind, so it reports the item it currently shows.
        holder.itemView.setOnClickListener(v -> onCategoryClicked(category, v));

        // The same rectangle drawable stands in while the image loads and when loading fails.
        Glide.with(context)
                .load(category.getImage())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_rect_place_holder)
                        .error(R.drawable.ic_rect_place_holder))
                .into(holder.bundleImgView);

        holder.bundleTextView.setText(category.getName());

    }

    @Override
    public BundleCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bundle_category, parent, false);
        return new BundleCategoryViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }


    public class BundleCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bundle_iv)
        public AppCompatImageView bundleImgView;

        @BindView(R.id.bundle_tv)
        public TextView bundleTextView;

        public BundleCategoryViewHolder(View itemView) {
            super(itemView);
            itemView.getContext();
            ButterKnife.bind(this, itemView);
            // Text is sized between 10 and 20 in steps of 1, and the last argument 1 is
            // TypedValue.COMPLEX_UNIT_DIP, so these sizes are dp. This call must come after
            // ButterKnife.bind, which sets bundleTextView.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(bundleTextView, 10, 20, 1, 1);
        }
    }

    public interface CategoryClickListener {
        void onCategorySelected(int categoryId);
    }
}
