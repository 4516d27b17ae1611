/*
 * Shows a list of Category items in a RecyclerView and lets the user pick one. The inflater is
 * taken from the RecyclerView when the adapter is attached, and view holders can only be created
 * after that. Each bound row gets a click listener that clears every selected flag in the shared
 * list, sets the clicked item's flag and passes its id to the onItemSelected callback. Selection
 * state lives in the Category objects themselves, not in the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvobex.zadfresh.data.model.market.categories.Category;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * Held by reference, not copied, so selection flags written by clicks show up in the caller's
     * list, and outside changes to it affect getItemCount and binding.
     */
    public final List<Category> categories;
    /**
     * Receives the id of the newly selected category; while it is null, clicks still change the
     * selection but report nothing.
     */
    public Function1<? super Long, Unit> onItemSelected;
    /**
     * Null until onAttachedToRecyclerView runs.
     */
    public LayoutInflater inflater;

    public CategoryAdapter(List<Category> list) {
        Intrinsics.checkNotNullParameter(list, "categories");
        this.categories = list;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater != null) {
            RowMarketCategoryBinding binding = RowMarketCategoryBinding.inflate(layoutInflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "RowMarketCategoryBinding…tInflater, parent, false)");
            return new CategoryViewHolder(binding);
        }
        // Reached only before the adapter is attached; this call always throws, so the throw null
        // below never runs.
        Intrinsics.throwUninitializedPropertyAccessException("layoutInflater");
        throw null;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        viewHolder.bind(i);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    /**
     * Replaces any previous callback; only the latest one is invoked.
     */
    public final void setOnItemSelected(Function1<? super Long, Unit> indexCallback) {
        Intrinsics.checkNotNullParameter(indexCallback, "onItemSelected");
        this.onItemSelected = indexCallback;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(recyclerView.context)");
        this.inflater = from;
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final RowMarketCategoryBinding binding;

        public CategoryViewHolder(RowMarketCategoryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(int i) {
            this.binding.setCategory((Category) categories.get(i));
            this.binding.executePendingBindings();
            // A fresh listener is set on every bind, replacing the one left from the row's
            // previous item.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Read at click time rather than taken from the bound index, so the click maps
                    // to the item now at that row; -1 means the holder has no position, and the
                    // click is ignored.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition != -1) {
                        // Clicking the item that is already selected changes nothing and does not
                        // call the callback.
                        if (Intrinsics.areEqual(((Category) categories.get(adapterPosition)).getSelected(), Boolean.TRUE)) {
                            return;
                        }
                        // Selected items are gathered into a separate list and then cleared;
                        // example: if items 0 and 3 are both selected and item 2 is clicked, 0 and
                        // 3 become false, then 2 becomes true.
                        List<Category> selected = new ArrayList<>();
                        for (Category category : categories) {
                            if (Intrinsics.areEqual(category.getSelected(), Boolean.TRUE)) {
                                selected.add(category);
                            }
                        }
                        Iterator<Category> it = selected.iterator();
                        while (it.hasNext()) {
                            it.next().setSelected(Boolean.FALSE);
                        }
                        ((Category) categories.get(adapterPosition)).setSelected(Boolean.TRUE);
                        Function1<? super Long, Unit> onItemSelected = CategoryAdapter.this.onItemSelected;
                        if (onItemSelected != null) {
                            // The id is boxed to Long for the Kotlin function; its Unit result is
                            // not used.
                            Unit result = onItemSelected.invoke(Long.valueOf(((Category) categories.get(adapterPosition)).getId()));
                        }
                    }
                }
            });
        }
    }
}
