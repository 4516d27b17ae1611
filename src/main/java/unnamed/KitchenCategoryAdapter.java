/*
 * Binds a list of categories to RecyclerView rows and keeps selection state inside the Category
 * objects themselves. Each bind attaches a new CategoryClickListener, which changes the selected
 * flags in the shared list, calls the optional onItemSelected callback and then asks the view
 * holder to log a list click through the analytics dispatcher. The layout inflater is only
 * obtained when the adapter is attached to a RecyclerView, so rows can be created only after that
 * attach. The static accessors let the listener, a separate class, reach the adapter's fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.analytics.EventId;
import com.obvobex.zadfresh.data.model.categories.Category;

import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KitchenCategoryAdapter extends RecyclerView.Adapter<KitchenCategoryAdapter.CategoryViewHolder> {
    /**
     * Held by reference, so selection flags written by the click listener change these same
     * objects.
     */
    public final List<Category> categories;
    /**
     * Stays null until setOnItemSelected is called; the click listener checks for null before
     * invoking it.
     */
    public Function1<? super Category, Unit> onItemSelected;
    public LayoutInflater layoutInflater;
    public final AnalyticsDispatcher analyticsDispatcher;

    public KitchenCategoryAdapter(List<Category> categories, AnalyticsDispatcher analyticsDispatcher) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(analyticsDispatcher, "analyticsDispatcher");
        this.categories = categories;
        this.analyticsDispatcher = analyticsDispatcher;
    }

    /**
     * Returns the first category whose selected flag is set; throws NoSuchElementException when
     * none is selected, including on an empty list.
     */
    public final Category getSelectedCategory() {
        for (Category category : categories) {
            if (category.getSelected()) {
                return category;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder,  int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(position);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Assigned in onAttachedToRecyclerView; creating a row before that attach throws the
        // uninitialized-property exception.
        LayoutInflater inflater = layoutInflater;
        if (inflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutInflater");
            throw null;
        }

        RowKitchenCategoryBinding binding = RowKitchenCategoryBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "RowKitchenCategoryBindin\u2026tInflater, parent, false)");
        return new CategoryViewHolder(binding);
    }

    public final void setOnItemSelected( Function1<? super Category, Unit> onItemSelected) {
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        this.onItemSelected = onItemSelected;
    }

    @Override
    public void onAttachedToRecyclerView( RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(recyclerView.context)");
        layoutInflater = inflater;
    }

    public static final List categoriesOf(KitchenCategoryAdapter adapter) {
        return adapter.categories;
    }

    public static final Function1 onItemSelectedOf(KitchenCategoryAdapter adapter) {
        return adapter.onItemSelected;
    }

    public static final AnalyticsDispatcher analyticsDispatcherOf(KitchenCategoryAdapter adapter) {
        return adapter.analyticsDispatcher;
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final RowKitchenCategoryBinding binding;

        public CategoryViewHolder( RowKitchenCategoryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // Lets the click listener reach the enclosing adapter.
        public final KitchenCategoryAdapter ownerAdapter() {
            return KitchenCategoryAdapter.this;
        }

        /**
         * The listener reads the adapter position when the click happens rather than keeping the
         * bound position, so it follows items that move after binding.
         */
        public final void bind(int position) {
            binding.setCategory((Category) KitchenCategoryAdapter.categoriesOf(KitchenCategoryAdapter.this).get(position));
            binding.executePendingBindings();
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            itemView.setOnClickListener(new CategoryClickListener(itemView, this));
        }

        /**
         * The name comes from the holder's current adapter position, while the logged position is
         * the argument; the event carries a fixed list id, that position, the name and the list
         * size.
         */
        public final void trackClick(int position) {
            final String name = ((Category) KitchenCategoryAdapter.categoriesOf(KitchenCategoryAdapter.this).get(this.getAdapterPosition())).getName();
            final int size = KitchenCategoryAdapter.categoriesOf(KitchenCategoryAdapter.this).size();
            final ListClickEvent2 event = new ListClickEvent2("recipe_categories_list", position, name, size);
            KitchenCategoryAdapter.analyticsDispatcherOf(KitchenCategoryAdapter.this).trackEvent(EventId.LIST_CLICKED, event);
        }

        public final void reportClick(CategoryViewHolder holder, int position) {
            holder.trackClick(position);
        }
    }
}
