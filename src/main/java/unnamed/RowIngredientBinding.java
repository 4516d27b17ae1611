/*
 * Shows one recipe ingredient, which is a product, as a name, a formatted price and a picture.
 * setProduct stores the product and calls changed(), and bindValues reads it back into the three
 * views. inflate always builds the concrete RowIngredientBindingImpl from the inflated
 * row_ingredient layout with the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.obvobex.zadfresh.data.model.market.products.Product;

/**
 * Binding of layout/row_ingredient.xml: one ingredient (a product) of a recipe.
 */
public abstract class RowIngredientBinding extends LayoutBinding {
    public final ImageView imageViewIngredient;
    public final TextView textViewIngredientName;
    public final TextView textViewIngredientPrice;
    protected Product product;

    protected RowIngredientBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageViewIngredient = root.findViewById(R.id.imageViewIngredient);
        textViewIngredientName = root.findViewById(R.id.textViewIngredientName);
        textViewIngredientPrice = root.findViewById(R.id.textViewIngredientPrice);
    }

    public static RowIngredientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RowIngredientBindingImpl(DataBindingUtil.getDefaultComponent(),
                inflateView(inflater, R.layout.row_ingredient, parent, attachToParent));
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
        changed();
    }

    @Override
    protected void bindValues() {
        Product product = this.product;
        textViewIngredientName.setText(product != null ? product.getName() : null);
        // The price is read through getProductPrice and formatted with R.string.price_format. A
        // null product or null price clears the text instead of formatting it.
        String price = product != null ? product.getProductPrice() : null;
        textViewIngredientPrice.setText(price == null ? null
                : getRoot().getContext().getString(R.string.price_format, price));
        // The image list has priority here, the opposite of the bundle row. The single image is
        // used only when getImages() is null, and a null product passes null to loadImage.
        if (product != null && product.getImages() != null) {
            ImageBindings.loadImages(imageViewIngredient, product.getImages());
        } else {
            ImageBindings.loadImage(imageViewIngredient, product != null ? product.getImage() : null);
        }
    }
}
