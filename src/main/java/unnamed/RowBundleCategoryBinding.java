/*
 * Shows one category of a bundle as its name and image. setCategory stores the category and calls
 * changed(), and bindValues reads it back into the two views. inflate constructs this class
 * directly from the inflated row_bundle_category layout with the default component. The
 * constructor finds both views before calling invalidateAll.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.obvobex.zadfresh.data.model.bundles.categories.BundleCategory;

/**
 * Binding of layout/row_bundle_category.xml: one category of a bundle.
 */
public final class RowBundleCategoryBinding extends LayoutBinding {
    public final ImageView imageViewCategory;
    public final TextView textViewCategoryName;
    private BundleCategory category;

    public RowBundleCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageViewCategory = root.findViewById(R.id.imageViewCategory);
        textViewCategoryName = root.findViewById(R.id.textViewCategoryName);
        invalidateAll();
    }

    public static RowBundleCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RowBundleCategoryBinding(DataBindingUtil.getDefaultComponent(),
                inflateView(inflater, R.layout.row_bundle_category, parent, attachToParent));
    }

    public BundleCategory getCategory() {
        return category;
    }

    public void setCategory(BundleCategory category) {
        this.category = category;
        changed();
    }

    @Override
    protected void bindValues() {
        // The field is read once into a local, so the name and the image come from the same
        // category.
        BundleCategory category = this.category;
        // A null category clears the name and passes null to loadImage, so the row shows no stale
        // data.
        textViewCategoryName.setText(category != null ? category.getName() : null);
        ImageBindings.loadImage(imageViewCategory, category != null ? category.getImage() : null);
    }
}
