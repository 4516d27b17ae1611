/*
 * Binds one product of the edited order. setProduct registers the product as observed field 0,
 * stores it and requests a rebind. onFieldChange requests another rebind when the product reports
 * a change to its cart count, its controller visibility or all properties. executeBindings reads
 * the product under the lock and sets the name, price, count, controller visibility and image.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.Glide;
import com.obvobex.zadfresh.BR;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.zadfresh.zadfresh.R;

/**
 * Binds an edited product and follows its cart count and controller visibility.
 */
public class RowEditOrderProductBindingImpl extends RowEditOrderProductBinding {
    private boolean dirty;

    public RowEditOrderProductBindingImpl(Object bindingComponent, View root) {
        // A localFieldCount of 1 gives room for the product, which is registered as field 0.
        super(bindingComponent, root, 1, root.findViewById(R.id.image_product), root.findViewById(R.id.text_name),
                root.findViewById(R.id.text_price), root.findViewById(R.id.text_count), root.findViewById(R.id.cart_controller),
                root.findViewById(R.id.show_cart_controller_button), root.findViewById(R.id.hide_cart_controller_button),
                root.findViewById(R.id.add_product_button), root.findViewById(R.id.remove_product_button));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProduct(Product product) {
        updateRegistration(0, product);
        mProduct = product;
        synchronized (this) {
            dirty = true;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This always returns false, so the product can only be set through setProduct.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.cartCount || fieldId == BR.cartControllerVisible)) {
            synchronized (this) {
                dirty = true;
            }
            return true;
        }
        return false;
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
    protected void executeBindings() {
        Product product;
        synchronized (this) {
            dirty = false;
            product = mProduct;
        }
        // With no product, the views keep their previous content.
        if (product == null) {
            return;
        }
        textName.setText(product.getName());
        // The price goes through the R.string.egp format. A null price gives an empty text.
        textPrice.setText(product.getPrice() != null ? getRoot().getContext().getString(R.string.egp, product.getPrice()) : "");
        Integer count = product.getCartCount();
        // A null cart count shows as "0".
        textCount.setText(String.valueOf(count != null ? count : 0));
        boolean controllerVisible = Boolean.TRUE.equals(product.getCartControllerVisible());
        // cartControllerVisible = true shows the controller and its hide button and hides the show
        // button. A false or null value does the reverse.
        cartController.setVisibility(controllerVisible ? View.VISIBLE : View.GONE);
        hideCartControllerButton.setVisibility(controllerVisible ? View.VISIBLE : View.GONE);
        showCartControllerButton.setVisibility(controllerVisible ? View.GONE : View.VISIBLE);
        if (product.getImage() != null) {
            Glide.with(imageProduct).load(product.getImage()).into(imageProduct);
        } else {
            // Without an image, Glide's request for this view is cleared and the drawable removed,
            // so the row does not keep an earlier picture.
            Glide.with(imageProduct).clear(imageProduct);
            imageProduct.setImageDrawable(null);
        }
    }
}
