/*
 * Shows one market sub-category as its name and the root view's selected state. setCategory stores
 * the category and calls changed(). bindValues passes it to observe() and then sets the text and
 * the selection. inflate constructs this class directly from the inflated row_market_sub_category
 * layout with the default component, and the constructor calls invalidateAll after finding the
 * text view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.obvobex.zadfresh.data.model.market.categories.Category;

/**
 * Binding of layout/row_market_sub_category.xml. The row follows the category's selected flag, which the category
 * reports as a property change.
 */
public final class RowMarketSubCategoryBinding extends LayoutBinding {
    public final TextView textViewSubCategoryName;
    private Category category;

    public RowMarketSubCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        textViewSubCategoryName = root.findViewById(R.id.textViewSubCategoryName);
        invalidateAll();
    }

    public static RowMarketSubCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RowMarketSubCategoryBinding(DataBindingUtil.getDefaultComponent(),
                inflateView(inflater, R.layout.row_market_sub_category, parent, attachToParent));
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
        changed();
    }

    @Override
    protected void bindValues() {
        Category category = this.category;
        // observe receives the current category on every bind, null included.
        observe(category);
        textViewSubCategoryName.setText(category != null ? category.getName() : null);
        // The flag sits on the root view. Boolean.TRUE.equals maps a null flag, or a null
        // category, to unselected, so only selected = true selects the row.
        getRoot().setSelected(category != null && Boolean.TRUE.equals(category.getSelected()));
    }
}
