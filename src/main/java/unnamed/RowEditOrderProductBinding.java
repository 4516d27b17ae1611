/*
 * Abstract base for a product row on the order-edit screen. It holds the product image and texts,
 * the cart controller and its buttons, and the product being shown. setProduct is left to a
 * subclass. inflate delegates to ViewDataBinding.inflateInternal with
 * OrderLayouts.row_edit_order_product and the default component.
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
 * Data binding of row_edit_order_product: a product of the edited order with its cart
 * controller (add, remove, count), shown or hidden by the product's cartControllerVisible.
 */
public abstract class RowEditOrderProductBinding extends ViewDataBinding {
    public final ImageView imageProduct;
    public final TextView textName;
    public final TextView textPrice;
    public final TextView textCount;
    public final View cartController;
    public final View showCartControllerButton;
    public final View hideCartControllerButton;
    public final View addProductButton;
    public final View removeProductButton;

    /**
     * The subclass sets this field in setProduct and reads it in executeBindings.
     */
    protected Product mProduct;

    /**
     * The views are passed in already looked up, so the subclass controls how they are found.
     * localFieldCount tells ViewDataBinding how many observables the subclass may register.
     */
    protected RowEditOrderProductBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageProduct, TextView textName, TextView textPrice, TextView textCount, View cartController,
            View showCartControllerButton, View hideCartControllerButton, View addProductButton, View removeProductButton) {
        super(bindingComponent, root, localFieldCount);
        this.imageProduct = imageProduct;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textCount = textCount;
        this.cartController = cartController;
        this.showCartControllerButton = showCartControllerButton;
        this.hideCartControllerButton = hideCartControllerButton;
        this.addProductButton = addProductButton;
        this.removeProductButton = removeProductButton;
    }

    public abstract void setProduct(Product product);

    public static RowEditOrderProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, OrderLayouts.row_edit_order_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
