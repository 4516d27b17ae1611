package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The concrete row_kitchen_category binding that the kitchen binder mapper creates.
 */
public final class RowKitchenCategoryBindingImpl extends RowKitchenCategoryBinding {
    public RowKitchenCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        invalidateAll();
    }
}
