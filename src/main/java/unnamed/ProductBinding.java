/*
 * Data-binding base class for the product layout. It keeps the views handed over by the generated
 * subclass as final fields, along with a product variable that the subclass sets through
 * setProduct. inflate supplies the default binding component to inflateInternal, which inflates
 * ProductLayouts.product and casts the result, so that layout must be bound to this class or a
 * ClassCastException follows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obvobex.zadfresh.data.model.market.products.Product;
import androidx.databinding.DataBindingUtil;

public abstract class ProductBinding extends ViewDataBinding {
    /**
     * Bound product; setProduct is abstract, so the generated subclass alone decides when this
     * field is written and the views refresh.
     */
    public Product product;
    public final MaterialButton addToCartButton;
    public final AppCompatImageView favoriteIcon;
    public final AppCompatTextView nameText;
    public final AppCompatImageView photoImage;
    public final AppCompatTextView priceText;
    public final AppCompatTextView ratingText;
    public final AppCompatImageView shareIcon;
    public final AppCompatTextView descriptionText;
    public final Toolbar toolbar;

    /**
     * The parameter order differs from the field order, and several parameters share a type, so
     * the generated subclass must pass views in exactly this order; a swap would compile and
     * silently wire the wrong view.
     */
    public ProductBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton addToCartButton, AppCompatImageView photoImage, AppCompatImageView favoriteIcon, AppCompatImageView shareIcon, AppCompatTextView labelText, AppCompatTextView nameText, AppCompatTextView priceText, AppCompatTextView descriptionText, AppCompatTextView ratingText, Toolbar toolbar, View topDivider, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.addToCartButton = addToCartButton;
        this.photoImage = photoImage;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.nameText = nameText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.ratingText = ratingText;
        this.toolbar = toolbar;
    }

    public static ProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes DataBindingUtil.getDefaultComponent() as the binding component.
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ProductBinding) ViewDataBinding.inflateInternal(inflater, ProductLayouts.product, parent, attachToParent, component);
    }

    public abstract void setProduct(Product product);
}
