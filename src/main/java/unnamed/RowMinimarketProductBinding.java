package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The product card binding of layout/row_minimarket_product.xml, as the market binder mapper creates it.
 */
public final class RowMinimarketProductBinding extends ProductCardBinding {
    public RowMinimarketProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
