/*
 * Declares the ordered-product row's views and the Product they show, and leaves setProduct and
 * the binding work to a subclass. inflate passes the layout to the data binding library, which
 * builds the concrete binding it has for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvobex.zadfresh.data.model.market.products.Product;

/**
 * Data binding of row_order_details_product: one product of an order.
 */
public abstract class RowOrderDetailsProductBinding extends ViewDataBinding {
    public final ImageView imageProduct;
    public final TextView textName;
    public final TextView textCount;
    public final TextView textPrice;

    /**
     * Written by the subclass's setProduct and read when bindings run; the subclass handles null.
     */
    protected Product mProduct;

    protected RowOrderDetailsProductBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageProduct, TextView textName, TextView textCount, TextView textPrice) {
        super(bindingComponent, root, localFieldCount);
        this.imageProduct = imageProduct;
        this.textName = textName;
        this.textCount = textCount;
        this.textPrice = textPrice;
    }

    public abstract void setProduct(Product product);

    public static RowOrderDetailsProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated row is added to root at
        // once.
        return ViewDataBinding.inflateInternal(inflater, OrderLayouts.row_order_details_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
