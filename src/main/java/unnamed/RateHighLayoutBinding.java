package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of rate_high_layout: the share and store links shown for a high rating.
 */
public final class RateHighLayoutBinding implements ViewBinding {
    public final LinearLayout container;

    private RateHighLayoutBinding(LinearLayout container) {
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return container;
    }

    public static RateHighLayoutBinding bind(View view) {
        return new RateHighLayoutBinding((LinearLayout) view);
    }
}
