/*
 * Wires FilterBottomSheetFragment to its inflated layout: it finds the recycler and assigns it to
 * the fragment, then routes the close, clear and apply buttons to toClose, toClear and
 * filterProducts.
 */
package com.obvobex.zadfresh.ui.filter.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FilterBottomSheetFragment_ViewBinding implements Unbinder {
    public FilterBottomSheetFragment_ViewBinding(final FilterBottomSheetFragment target, View source) {
        // findRequiredViewAsType throws if the view is missing or of another type, naming the
        // field in the message.
        target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_recycler, "field 'filterRecyclerView'", RecyclerView.class);
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not apply
        // filters or dismiss twice.
        Utils.findRequiredView(source, R.id.filter_close, "method 'toClose'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClose();
            }
        });
        Utils.findRequiredView(source, R.id.filter_clear, "method 'toClear'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClear();
            }
        });
        Utils.findRequiredView(source, R.id.search_filter_button, "method 'filterProducts'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterProducts();
            }
        });
    }

    /**
     * Nothing is released here; the bound field and the click listeners remain set.
     */
    @Override
    public void unbind() {
    }
}
