/*
 * Binds the low-rating reasons layout: its root LinearLayout and the RecyclerView inside it, found
 * once by id when bound.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zadfresh.zadfresh.R;

/**
 * View binding of rate_options_layout: the reasons offered for a low rating.
 */
public final class RateOptionsLayoutBinding implements ViewBinding {
    public final LinearLayout container;
    public final RecyclerView optionsRecyclerView;

    private RateOptionsLayoutBinding(LinearLayout container) {
        this.container = container;
        // findViewById gives null if the layout has no options_recycler_view, so the field is then
        // null.
        this.optionsRecyclerView = container.findViewById(R.id.options_recycler_view);
    }

    @Override
    public LinearLayout getRoot() {
        return container;
    }

    public static RateOptionsLayoutBinding bind(View view) {
        // The view must be a LinearLayout, or the cast throws ClassCastException.
        return new RateOptionsLayoutBinding((LinearLayout) view);
    }
}
