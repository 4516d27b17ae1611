package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The concrete row_banner binding that the market binder mapper creates.
 */
public final class RowBannerBindingImpl extends RowBannerBinding {
    public RowBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        invalidateAll();
    }
}
