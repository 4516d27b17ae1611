/*
 * Holds one market banner and shows its image. setBanner stores the banner and calls changed(),
 * and bindValues hands the banner's image to ImageBindings.loadImage. inflate always builds the
 * concrete RowBannerBindingImpl from the inflated row_banner layout, using the default data
 * binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.obvobex.zadfresh.data.model.market.banners.Banner;

/**
 * Binding of layout/row_banner.xml: one page of the market banner pager.
 */
public abstract class RowBannerBinding extends LayoutBinding {
    public final ImageView imageViewBanner;
    protected Banner banner;

    protected RowBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageViewBanner = root.findViewById(R.id.imageViewBanner);
    }

    public static RowBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RowBannerBindingImpl(DataBindingUtil.getDefaultComponent(),
                inflateView(inflater, R.layout.row_banner, parent, attachToParent));
    }

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
        changed();
    }

    @Override
    protected void bindValues() {
        // When no banner is set, loadImage receives null instead of an image.
        ImageBindings.loadImage(imageViewBanner, banner != null ? banner.getImage() : null);
    }
}
