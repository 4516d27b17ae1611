/*
 * Fills a product card's views from one Product. bindProduct stores the product and flags a
 * change, and bindValues reads it to set the image, name, price, promotion label and cart
 * controls. The views are looked up once in the constructor and kept as fields, and invalidateAll
 * there requests a first full bind. The cart part turns two nullable product fields into three
 * exclusive states: the add button, the count badge or the full plus/minus controls.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.obvobex.zadfresh.data.model.market.products.Product;

/**
 * Binding of a product card of the market grid (layout/row_product.xml and
 * layout/row_minimarket_product.xml share the views). It watches the product, so changes of
 * cartCount and cartControllerVisible redraw the count and the cart controls.
 */
public class ProductCardBinding extends LayoutBinding {
    public final ImageView imageViewProduct;
    public final TextView textViewPromotion;
    public final TextView showCartControls;
    public final TextView textViewProductName;
    public final TextView textViewProductPrice;
    public final Button addButton;
    public final View layoutCartControls;
    public final Button removeButton;
    public final TextView textViewCount;
    public final Button plusButton;
    public final Button hideCartControls;
    /**
     * Set only through bindProduct; while it is null, bindValues returns early and the card's
     * views keep what they had.
     */
    private Product product;

    public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageViewProduct = root.findViewById(R.id.imageViewProduct);
        textViewPromotion = root.findViewById(R.id.textViewPromotion);
        showCartControls = root.findViewById(R.id.showCartControls);
        textViewProductName = root.findViewById(R.id.textViewProductName);
        textViewProductPrice = root.findViewById(R.id.textViewProductPrice);
        addButton = root.findViewById(R.id.addButton);
        layoutCartControls = root.findViewById(R.id.layoutCartControls);
        removeButton = root.findViewById(R.id.removeButton);
        textViewCount = root.findViewById(R.id.textViewCount);
        plusButton = root.findViewById(R.id.plusButton);
        hideCartControls = root.findViewById(R.id.hideCartControls);
        invalidateAll();
    }

    /** Binds a product card view that a MarketLayoutType inflated. */
    public static ProductCardBinding bind(View view) {
        return new ProductCardBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public Product getProduct() {
        return product;
    }

    public void bindProduct(Product product) {
        this.product = product;
        changed();
    }

    @Override
    protected void bindValues() {
        Product product = this.product;
        observe(product);
        if (product == null) {
            return;
        }
        // A product with an image list loads the list; only when the list is null is the single
        // image field used.
        if (product.getImages() != null) {
            ImageBindings.loadImages(imageViewProduct, product.getImages());
        } else {
            ImageBindings.loadImage(imageViewProduct, product.getImage());
        }
        textViewProductName.setText(product.getName());
        String price = product.getProductPrice();
        // A null price leaves the text empty instead of being formatted into price_format.
        textViewProductPrice.setText(price == null ? null
                : getRoot().getContext().getString(R.string.price_format, price));
        textViewPromotion.setText(product.promotionText());
        textViewPromotion.setVisibility(product.promotionVisibility());
        // The tint is set only for a shown label, so a hidden one keeps whatever background it
        // had.
        if (product.promotionVisibility() == View.VISIBLE) {
            textViewPromotion.setBackgroundColor(product.promotionBackgroundTint());
        }
        // A null cartCount counts as 0 and a null cartControllerVisible as hidden. Example: count
        // 2 with controls hidden shows only the badge reading 2, and count 0 shows only the add
        // button. Open controls show only layoutCartControls, whatever the count.
        int count = product.getCartCount() != null ? product.getCartCount() : 0;
        boolean controlsVisible = Boolean.TRUE.equals(product.getCartControllerVisible());
        textViewCount.setText(String.valueOf(count));
        showCartControls.setText(String.valueOf(count));
        layoutCartControls.setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
        addButton.setVisibility(count == 0 && !controlsVisible ? View.VISIBLE : View.GONE);
        showCartControls.setVisibility(count > 0 && !controlsVisible ? View.VISIBLE : View.GONE);
    }
}
