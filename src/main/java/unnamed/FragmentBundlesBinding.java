package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.obvobex.zadfresh.data.model.market.bundles.Bundle;

/**
 * Binding of layout/fragment_bundles.xml: the bundle header with its own toolbar above the nested
 * bundles navigation host.
 */
public final class FragmentBundlesBinding extends LayoutBinding {
    public final MaterialToolbar toolbar;
    public final ImageView imageViewBundle;
    private Bundle bundle;

    public FragmentBundlesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.toolbar);
        imageViewBundle = root.findViewById(R.id.imageViewBundle);
        invalidateAll();
    }

    public static FragmentBundlesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentBundlesBinding(DataBindingUtil.getDefaultComponent(),
                inflateView(inflater, R.layout.fragment_bundles, parent, attachToParent));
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
        Bundle bundle = this.bundle;
        toolbar.setTitle(bundle != null ? bundle.getName() : null);
        ImageBindings.loadImages(imageViewBundle, bundle != null ? bundle.getImages() : null);
    }
}
