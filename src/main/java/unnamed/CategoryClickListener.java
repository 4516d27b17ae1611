/*
 * Handles a tap on a category row by making the tapped category the only selected one in the
 * owning adapter's list. It then passes that category to the adapter's selection callback, if one
 * is set, and has the view holder log the click. The row is disabled at the start of each click
 * and re-enabled one second later, so repeat taps in that second are dropped.
 */
package unnamed;

import android.view.View;

import com.obvobex.zadfresh.data.model.categories.Category;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {

    public final View itemView;
    public final KitchenCategoryAdapter.CategoryViewHolder viewHolder;

    public CategoryClickListener(View itemView, KitchenCategoryAdapter.CategoryViewHolder viewHolder) {
        this.itemView = itemView;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick( final View it) {
        this.itemView.setEnabled(false);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        int position = this.viewHolder.getAdapterPosition();
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder has no current
        // position; then, or when the tapped category is already selected, nothing changes and no
        // callback or analytics event fires.
        if (position != -1 && !((Category) KitchenCategoryAdapter.categoriesOf(this.viewHolder.ownerAdapter()).get(position)).getSelected()) {
            Iterator iterator = KitchenCategoryAdapter.categoriesOf(this.viewHolder.ownerAdapter()).iterator();
            ArrayList selected = new ArrayList();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (((Category) element).getSelected()) {
                    selected.add(element);
                }
            }

            // Every previously selected category is cleared, so exactly one category is selected
            // after the tapped one is marked below.
            iterator = selected.iterator();
                while (iterator.hasNext()) {
                    Category category = (Category) iterator.next();
                    category.setSelected(false);
                }

                ((Category) KitchenCategoryAdapter.categoriesOf(this.viewHolder.ownerAdapter()).get(position)).setSelected(true);
                Function1 callback = KitchenCategoryAdapter.onItemSelectedOf(this.viewHolder.ownerAdapter());
                if (callback != null) {
                    callback.invoke(KitchenCategoryAdapter.categoriesOf(this.viewHolder.ownerAdapter()).get(position));
                }

                this.viewHolder.reportClick(this.viewHolder, position);
            }

            // Scheduled on every click, because the view was disabled unconditionally at the
            // start.
            itemView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    itemView.setEnabled(true);
                }
            }, 1000L);
    }
}
