/*
 * Binds the bundle products screen: a product list, a progress bar and an error view under a
 * FrameLayout root, each found by id in the constructor.
 */
package com.obvobex.zadfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obvobex.zadfresh.R;

/**
 * View binding of layout/fragment_bundle_products.xml.
 */
public final class FragmentBundleProductsBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewProducts;
    public final android.widget.ProgressBar progressBar;
    public final com.obvobex.zadfresh.core.view.ErrorView errorView;

    private FragmentBundleProductsBinding(android.widget.FrameLayout rootView) {
        this.rootView = rootView;
        this.recyclerViewProducts = rootView.findViewById(R.id.recyclerViewProducts);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.errorView = rootView.findViewById(R.id.errorView);
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBundleProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching is left to
        // the next step, which skips a null parent.
        View root = inflater.inflate(R.layout.fragment_bundle_products, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be the layout's FrameLayout root; any other type fails the cast, and a
     * missing child id leaves that field null.
     */
    public static FragmentBundleProductsBinding bind(View root) {
        return new FragmentBundleProductsBinding((android.widget.FrameLayout) root);
    }
}
