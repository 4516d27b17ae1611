package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The concrete row_ingredient binding that the kitchen binder mapper creates.
 */
public final class RowIngredientBindingImpl extends RowIngredientBinding {
    public RowIngredientBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        invalidateAll();
    }
}
