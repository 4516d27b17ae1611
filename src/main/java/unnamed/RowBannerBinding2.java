package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The concrete row_banner binding that the market binder mapper creates.
 */
public final class RowBannerBinding2 extends RowBannerBinding {
    public RowBannerBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        invalidateAll();
    }
}
