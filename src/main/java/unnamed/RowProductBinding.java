package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The product card binding of layout/row_product.xml, as the market binder mapper creates it.
 */
public final class RowProductBinding extends ProductCardBinding {
    public RowProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
