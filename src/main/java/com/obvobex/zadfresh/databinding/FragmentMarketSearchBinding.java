/*
 * Binds the market search screen: a search view, a results list, a progress bar and an error view
 * under a LinearLayout root.
 */
package com.obvobex.zadfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obvobex.zadfresh.R;

/**
 * View binding of layout/fragment_market_search_results.xml.
 */
public final class FragmentMarketSearchBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final androidx.appcompat.widget.SearchView searchView;
    /**
     * SearchFragment casts this list's layout manager to GridLayoutManager, so the layout must
     * give it one.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ProgressBar progressBar;
    public final com.obvobex.zadfresh.core.view.ErrorView errorView;

    private FragmentMarketSearchBinding(android.widget.LinearLayout rootView) {
        this.rootView = rootView;
        this.searchView = rootView.findViewById(R.id.searchView);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.errorView = rootView.findViewById(R.id.errorView);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMarketSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root gets layout params from the parent; it is added
        // to a non-null parent only when asked.
        View root = inflater.inflate(R.layout.fragment_market_search_results, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the view to LinearLayout, so other root types fail here; children are found by id with
     * no check for null.
     */
    public static FragmentMarketSearchBinding bind(View root) {
        return new FragmentMarketSearchBinding((android.widget.LinearLayout) root);
    }
}
