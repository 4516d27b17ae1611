package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The concrete row_recipe binding that the kitchen binder mapper creates.
 */
public final class RowRecipeBindingImpl extends RowRecipeBinding {
    public RowRecipeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        invalidateAll();
    }
}
