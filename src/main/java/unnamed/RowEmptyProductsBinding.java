/*
 * View binding for the empty-products row. It has no child views and only wraps the root
 * LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/row_empty_products.xml.
 */
public final class RowEmptyProductsBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;

    private RowEmptyProductsBinding(android.widget.LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static RowEmptyProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the parent only supplies layout params. The
        // view is added to the parent only when attachToParent is true and the parent is non-null.
        View root = inflater.inflate(R.layout.row_empty_products, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowEmptyProductsBinding bind(View root) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new RowEmptyProductsBinding((android.widget.LinearLayout) root);
    }
}
