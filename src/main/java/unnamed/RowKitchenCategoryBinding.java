/*
 * Shows one recipe category as its name and as the root view's selected state. setCategory stores
 * the category and calls changed(). bindValues passes the category to observe() and then copies
 * its name and selected flag into the row. inflate always builds the concrete
 * RowKitchenCategoryBindingImpl from the inflated row_kitchen_category layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.obvobex.zadfresh.data.model.categories.Category;

/**
 * Binding of layout/row_kitchen_category.xml: one recipe category; the row follows the category's selected flag.
 */
public abstract class RowKitchenCategoryBinding extends LayoutBinding {
    public final TextView textViewCategoryName;
    protected Category category;

    protected RowKitchenCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        textViewCategoryName = root.findViewById(R.id.textViewCategoryName);
    }

    public static RowKitchenCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RowKitchenCategoryBindingImpl(DataBindingUtil.getDefaultComponent(),
                inflateView(inflater, R.layout.row_kitchen_category, parent, attachToParent));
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
        // observe receives the field as it is, null included, on every bind and before the local
        // copy is taken.
        observe(category);
        Category category = this.category;
        textViewCategoryName.setText(category != null ? category.getName() : null);
        // The selected flag goes onto the root view rather than onto the text. A null category
        // leaves the row unselected.
        getRoot().setSelected(category != null && category.getSelected());
    }
}
