/*
 * Shows one ordered product. setProduct stores it, marks the binding dirty and requests a rebind.
 * executeBindings reads it under the lock and writes name, count, price and image. Count and price
 * prefer the order's pivot data over the product's own, and the image is loaded through Glide.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.Glide;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.zadfresh.zadfresh.R;

/**
 * Binds an ordered product: image, name, ordered count and price.
 */
public class RowOrderDetailsProductBindingImpl extends RowOrderDetailsProductBinding {
    /**
     * Shared by setProduct, invalidateAll, hasPendingBindings and executeBindings, always under
     * this object's lock.
     */
    private boolean dirty;

    public RowOrderDetailsProductBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.image_product), root.findViewById(R.id.text_name),
                root.findViewById(R.id.text_count), root.findViewById(R.id.text_price));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProduct(Product product) {
        mProduct = product;
        synchronized (this) {
            dirty = true;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Clearing the flag together with the snapshot means a product set after this point
            // triggers another pass.
            dirty = false;
            product = mProduct;
        }
        if (product == null) {
            return;
        }
        textName.setText(product.getName());
        // No pivot or no count gives empty count text; a count of 3 shows as "x3".
        Integer count = product.getPivot() != null ? product.getPivot().getProductCount() : null;
        textCount.setText(count != null ? "x" + count : "");
        // The pivot's total price wins over the product price: a total of "45.00" is shown even if
        // the price is "15.00". With neither, the price text is empty.
        String price = product.getPivot() != null && product.getPivot().getProductTotalPrice() != null
                ? product.getPivot().getProductTotalPrice() : product.getPrice();
        textPrice.setText(price != null ? getRoot().getContext().getString(R.string.egp, price) : "");
        if (product.getImage() != null) {
            Glide.with(imageProduct).load(product.getImage()).into(imageProduct);
        } else {
            // Clearing the Glide request and the drawable keeps a reused row from showing an
            // earlier product's image.
            Glide.with(imageProduct).clear(imageProduct);
            imageProduct.setImageDrawable(null);
        }
    }
}
