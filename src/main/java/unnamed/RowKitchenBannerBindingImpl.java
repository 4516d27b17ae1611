package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The concrete row_kitchen_banner binding that the kitchen binder mapper creates.
 */
public final class RowKitchenBannerBindingImpl extends RowKitchenBannerBinding {
    public RowKitchenBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        invalidateAll();
    }
}
