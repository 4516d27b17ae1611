/*
 * Shows one market category as its name, its image and the root view's selected state. setCategory
 * stores the category and calls changed(). bindValues passes the category to observe() and then
 * fills the views from it. inflate constructs this class directly from the inflated
 * row_market_category layout with the default component, and the constructor finds both views
 * before calling invalidateAll.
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
 * Binding of layout/row_market_category.xml. The row follows the category's selected flag, which the category
 * reports as a property change.
 */
public final class RowMarketCategoryBinding extends LayoutBinding {
    public final ImageView imageViewCategory;
    public final TextView textViewCategoryName;
    private Category category;

    public RowMarketCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageViewCategory = root.findViewById(R.id.imageViewCategory);
        textViewCategoryName = root.findViewById(R.id.textViewCategoryName);
        invalidateAll();
    }

    public static RowMarketCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RowMarketCategoryBinding(DataBindingUtil.getDefaultComponent(),
                inflateView(inflater, R.layout.row_market_category, parent, attachToParent));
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
        // observe is called with the current category on every bind, null included.
        observe(category);
        textViewCategoryName.setText(category != null ? category.getName() : null);
        ImageBindings.loadImage(imageViewCategory, category != null ? category.getImage() : null);
        // Boolean.TRUE.equals makes a null flag count as unselected. For example, selected = true
        // selects the root view, while null or false clears it. A null category also clears the
        // name and passes null to loadImage.
        getRoot().setSelected(category != null && Boolean.TRUE.equals(category.getSelected()));
    }
}
