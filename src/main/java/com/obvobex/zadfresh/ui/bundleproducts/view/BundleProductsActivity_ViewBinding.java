/*
 * Connects BundleProductsActivity's annotated fields and click handlers to the views of a given
 * root view. Each required lookup fails with an exception naming the field or method when its id
 * is missing or has the wrong type. The checkout layout is both stored in a field and given a
 * click listener that calls cartButtonAction, and the toolbar back button calls backPressed.
 */
package com.obvobex.zadfresh.ui.bundleproducts.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BundleProductsActivity_ViewBinding implements Unbinder {

    public BundleProductsActivity_ViewBinding(final BundleProductsActivity target, View source) {
        target.mProductsRecycler = Utils.findRequiredViewAsType(source, R.id.rv_products, "field \'mProductsRecycler\'", RecyclerView.class);
        target.bundleCategoryRecycler = Utils.findRequiredViewAsType(source, R.id.bundleCategoryRecycler, "field \'bundleCategoryRecycler\'", RecyclerView.class);
        target.bundleCategoryProductsRecycler = Utils.findRequiredViewAsType(source, R.id.bundleCategoryProductsRecycler, "field \'bundleCategoryProductsRecycler\'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field \'emptyView\'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.include_checkout_layout, "field \'checkoutLayout\' and method \'cartButtonAction\'");
        target.checkoutLayout = view;
        // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap
        // opens checkout once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.cartButtonAction();
            }
        });
        target.toolbarTitleTxtView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field \'toolbarTitleTxtView\'", TextView.class);
        target.bundleImageView = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field \'bundleImageView\'", ImageView.class);
        // The back button is only needed for its click listener, so no field keeps a reference to
        // it.
        Utils.findRequiredView(source, R.id.btn_toolbar_back, "method \'backPressed\'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.backPressed();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
