/*
 * Connects the fragment's view fields and the close-button click to views looked up by id under
 * the given root view. Each lookup is a required one, so ButterKnife throws if the id is missing
 * or the view has the wrong type. The quoted strings only name the field or method in that error
 * message.
 */
package com.obvobex.zadfresh.ui.restaurents.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubMarketsFragment_ViewBinding implements Unbinder {
    public SubMarketsFragment_ViewBinding(final SubMarketsFragment target, View source) {
        target.subMarketsRecycler = Utils.findRequiredViewAsType(source, R.id.sub_markets_recycler_view, "field 'subMarketsRecycler'", RecyclerView.class);
        target.ivBgMarket = Utils.findRequiredViewAsType(source, R.id.iv_bg_market, "field 'ivBgMarket'", AppCompatImageView.class);
        target.restaurantCountTxtView = Utils.findRequiredViewAsType(source, R.id.restaurant_count_tv, "field 'restaurantCountTxtView'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
        // One lookup serves two purposes: it fills searchCloseButton and receives the click
        // handler.
        View view = Utils.findRequiredView(source, R.id.close_btn, "field 'searchCloseButton' and method 'clearsSearch'");
        target.searchCloseButton = Utils.castView(view, R.id.close_btn, "field 'searchCloseButton'", ImageView.class);
        // ButterKnife's debouncing listener ignores clicks that follow too soon after one it has
        // just handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearsSearch();
            }
        });
        target.searchView = Utils.findRequiredView(source, R.id.searchView, "field 'searchView'");
    }

    @Override
    public void unbind() {
    }
}
