/*
 * Shows one bundle as a name and a picture. setBundle stores the bundle and calls changed().
 * bindValues sets the name and picks between the bundle's single image and its image list. inflate
 * constructs this class directly from the inflated row_bundle layout with the default component,
 * and the constructor finds both views before calling invalidateAll.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.obvobex.zadfresh.data.model.market.bundles.Bundle;

/**
 * Binding of layout/row_bundle.xml: one bundle of the market's bundle strip.
 */
public final class RowBundleBinding extends LayoutBinding {
    public final ImageView imageViewBundle;
    public final TextView textViewBundleName;
    private Bundle bundle;

    public RowBundleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageViewBundle = root.findViewById(R.id.imageViewBundle);
        textViewBundleName = root.findViewById(R.id.textViewBundleName);
        invalidateAll();
    }

    public static RowBundleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RowBundleBinding(DataBindingUtil.getDefaultComponent(),
                inflateView(inflater, R.layout.row_bundle, parent, attachToParent));
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
        changed();
    }

    @Override
    protected void bindValues() {
        // The field is read once into a local, so the whole bind works on the same bundle.
        Bundle bundle = this.bundle;
        textViewBundleName.setText(bundle != null ? bundle.getName() : null);
        // The single image wins when present, and getImages() is used only when it is null. For
        // example, a bundle with a null image and a list of two images goes through loadImages
        // with that list. A null bundle passes null to loadImages.
        if (bundle != null && bundle.getImage() != null) {
            ImageBindings.loadImage(imageViewBundle, bundle.getImage());
        } else {
            ImageBindings.loadImages(imageViewBundle, bundle != null ? bundle.getImages() : null);
        }
    }
}
