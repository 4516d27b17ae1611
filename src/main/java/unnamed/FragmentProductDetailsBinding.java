/*
 * Inflates the product details layout and fills its views from one Product. The constructor passes
 * the views it finds by id to ProductBinding and keeps three more of its own. It then marks itself
 * dirty and asks for a rebind. setProduct stores the product and invalidates again. The next
 * executeBindings clears the flag and writes the name, the formatted price, the description and
 * the image. The dirty flag is only read or written under this object's lock, so
 * hasPendingBindings sees a consistent value from any thread.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.obvobex.zadfresh.data.model.market.products.Product;

/**
 * Binding of layout/fragment_product_details.xml. favoriteIcon and photoImage are the "+" and "-"
 * buttons of the quantity; textViewPrice shows the total for that quantity.
 */
public final class FragmentProductDetailsBinding extends ProductBinding {
    public final AppCompatImageView imageViewProduct;
    public final TextView textViewCount;
    public final TextView textViewPrice;
    private boolean dirty = true;

    public FragmentProductDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Three of the base class's views are given as null, so code that reaches them through
        // ProductBinding gets null for this layout.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.addToCartButton),
                root.findViewById(R.id.photoImage),
                root.findViewById(R.id.favoriteIcon),
                root.findViewById(R.id.shareIcon),
                null,
                root.findViewById(R.id.nameText),
                root.findViewById(R.id.priceText),
                root.findViewById(R.id.descriptionText),
                root.findViewById(R.id.ratingText),
                root.findViewById(R.id.toolbar),
                null,
                null);
        imageViewProduct = root.findViewById(R.id.imageViewProduct);
        textViewCount = root.findViewById(R.id.textViewCount);
        textViewPrice = root.findViewById(R.id.textViewPrice);
        // Tags the root with this binding, so the data binding runtime can find the binding again
        // from its view.
        setRootTag(root);
        // Schedules a first pass, so whatever product is set before the next frame gets bound.
        invalidateAll();
    }

    public static FragmentProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes inflate return the layout's own top view. Attaching
        // here would return the parent instead, and the constructor would look up ids in the wrong
        // tree.
        View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentProductDetailsBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public void setProduct(Product product) {
        this.product = product;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the product is read, so a setProduct that arrives during
            // this pass sets it again and gets its own pass.
            dirty = false;
        }
        Product product = this.product;
        // With no product, the views keep whatever they showed before; nothing is cleared.
        if (product == null) {
            return;
        }
        nameText.setText(product.getName());
        String price = product.getProductPrice();
        // A null price gives null text, which empties both price views. Otherwise the price string
        // goes into R.string.price_format, so "12.50" becomes whatever that format wraps around
        // it.
        String formatted = price == null ? null : getRoot().getContext().getString(R.string.price_format, price);
        priceText.setText(formatted);
        textViewPrice.setText(formatted);
        descriptionText.setText(product.getLocalizedDescription(getRoot().getContext()));
        // The images set wins over the single image. loadImages then loads its large size, or
        // clears the view if it has none.
        if (product.getImages() != null) {
            ImageBindings.loadImages(imageViewProduct, product.getImages());
        } else {
            ImageBindings.loadImage(imageViewProduct, product.getImage());
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so only setProduct or invalidateAll causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is refused, so a generic setVariable call never reaches setProduct.
        return false;
    }
}
