/*
 * Fills SearchFragment's results list and no-results text from the layout by id, failing with the
 * quoted field name if either view is missing or of another type; unbind leaves both fields set.
 */
package com.obvobex.zadfresh.ui.products.search.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class SearchFragment_ViewBinding implements Unbinder {
    public SearchFragment_ViewBinding(SearchFragment searchFragment, View view) {
        searchFragment.productsRecyclerView = Utils.findRequiredViewAsType(view, R.id.searchRecycleView, "field 'productsRecyclerView'", RecyclerView.class);
        searchFragment.noSearchResutlTxtView = Utils.findRequiredViewAsType(view, R.id.noSearchResultTxtView, "field 'noSearchResutlTxtView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
