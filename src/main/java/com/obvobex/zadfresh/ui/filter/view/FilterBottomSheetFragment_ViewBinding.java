package com.obvobex.zadfresh.ui.filter.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import unnamed.ViewClickListener;
import unnamed.ViewFinder;

public class FilterBottomSheetFragment_ViewBinding implements Unbinder {
    public FilterBottomSheetFragment_ViewBinding(final FilterBottomSheetFragment target, View source) {
        // The recycler must be bound before setupDialog runs setupRecyclerView.
        target.filterRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.filter_recycler, "field 'filterRecyclerView'", RecyclerView.class);
        ViewFinder.findRequiredView(source, R.id.filter_close, "method 'toClose'").setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View p0) {
                target.toClose();
            }
        });
        ViewFinder.findRequiredView(source, R.id.filter_clear, "method 'toClear'").setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View p0) {
                target.toClear();
            }
        });
        ViewFinder.findRequiredView(source, R.id.search_filter_button, "method 'filterProducts'").setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View p0) {
                target.filterProducts();
            }
        });
    }

    /**
     * Does nothing: the fields and click listeners stay attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
