package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_bundle_categories.xml.
 */
public final class FragmentBundleCategoriesBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCategories;
    public final android.widget.ProgressBar progressBar;
    public final com.obvobex.zadfresh.core.view.ErrorView errorView;

    private FragmentBundleCategoriesBinding(android.widget.FrameLayout rootView) {
        this.rootView = rootView;
        this.recyclerViewCategories = rootView.findViewById(R.id.recyclerViewCategories);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.errorView = rootView.findViewById(R.id.errorView);
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBundleCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bundle_categories, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBundleCategoriesBinding bind(View root) {
        return new FragmentBundleCategoriesBinding((android.widget.FrameLayout) root);
    }
}
