/*
 * Holds one kitchen banner and shows its image. setBanner stores the banner and calls changed(),
 * and bindValues hands the banner's image to ImageBindings.loadImage. inflate always builds the
 * concrete RowKitchenBannerBindingImpl from the inflated row_kitchen_banner layout with the
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.obvobex.zadfresh.data.model.recipes.KitchenBanner;

/**
 * Binding of layout/row_kitchen_banner.xml: one page of the kitchen banner pager.
 */
public abstract class RowKitchenBannerBinding extends LayoutBinding {
    public final ImageView imageViewBanner;
    protected KitchenBanner banner;

    protected RowKitchenBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageViewBanner = root.findViewById(R.id.imageViewBanner);
    }

    public static RowKitchenBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RowKitchenBannerBindingImpl(DataBindingUtil.getDefaultComponent(),
                inflateView(inflater, R.layout.row_kitchen_banner, parent, attachToParent));
    }

    public KitchenBanner getBanner() {
        return banner;
    }

    public void setBanner(KitchenBanner banner) {
        this.banner = banner;
        changed();
    }

    @Override
    protected void bindValues() {
        // When no banner is set, loadImage receives null instead of an image. The view is never
        // left untouched on a bind.
        ImageBindings.loadImage(imageViewBanner, banner != null ? banner.getImage() : null);
    }
}
