/*
 * Binds a category header row. bindProduct stores the header Product and invalidates, and
 * executeBindings writes its name into the one text view. The dirty flag, guarded by the object's
 * lock, is what hasPendingBindings reports.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvobex.zadfresh.data.model.market.products.Product;

/**
 * Binding of layout/row_product_category.xml: a category header row inside a product list (the
 * header is a Product made by Product.createCategory).
 */
public final class RowProductCategoryBinding extends ProductRowBinding {
    public final TextView textViewCategoryName;
    /**
     * Starts true so the binding is pending before its first pass.
     */
    private boolean dirty = true;

    public RowProductCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields: nothing is observed, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        textViewCategoryName = root.findViewById(R.id.textViewCategoryName);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void bindProduct(Product product) {
        this.product = product;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // A null product clears the text instead of leaving the previous header's name.
        textViewCategoryName.setText(product != null ? product.getName() : null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
