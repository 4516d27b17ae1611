/*
 * Connects the details layout to ProductDetailsActivity. The constructor looks up each view by id,
 * assigns it to the matching public field and attaches debounced click listeners that call
 * onClickShare and onClickBackImageView. Every lookup is required, so a layout that lacks any of
 * these ids fails during binding rather than later on first use.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zadfresh.zadfresh.R;

import developer.shivam.crescento.CrescentoImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * All fields are set in the constructor, so the activity can use them as soon as this object is
 * created.
 */
public class ProductDetailsActivity_ViewBinding implements Unbinder {
    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View view) {


        target.backgroundImageView =
                Utils.findRequiredViewAsType(view, R.id.background_imageView, "field 'backgroundImageView'", CrescentoImageView.class);

        target.relatedProductRecyclerView =
                Utils.findRequiredViewAsType(view, R.id.relatedProductRecyclerView,
                        "field 'relatedProductRecyclerView'", RecyclerView.class);

        target.suggestedProductRecyclerView =
                Utils.findRequiredViewAsType(view, R.id.suggestedProductRecyclerView, "field 'suggestedProductRecyclerView'", RecyclerView.class);

        target.recyclerViewContainer =
                Utils.findRequiredViewAsType(view, R.id.recyclerViewContainer, "field 'recyclerViewContainer'", LinearLayout.class);

        target.relatedItemsContainer = Utils.findRequiredViewAsType(view, R.id.related_items_container,
                "field 'relatedItemsContainer'", LinearLayout.class);

        target.suggestedItemsContainer = Utils.findRequiredViewAsType(view, R.id.suggested_items_container,
                "field 'suggestedItemsContainer'", LinearLayout.class);


        target.titleTextView =
                Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTextView'", TextView.class);

        target.productViewPager2 =
                Utils.findRequiredViewAsType(view, R.id.viewPager2, "field 'productViewPager2'", ViewPager2.class);

        target.relatedShimmerLayout =
                Utils.findRequiredViewAsType(view, R.id.shimmer_related_layout, "field 'relatedShimmerLayout'",
                        ShimmerFrameLayout.class);

        target.suggestedShimmerLayout =
                Utils.findRequiredViewAsType(view, R.id.shimmer_suggested_layout, "field 'suggestedShimmerLayout'", ShimmerFrameLayout.class);
        target.btnCart = Utils.findRequiredViewAsType(view, R.id.btn_cart, "field 'btnCart'",
                AppCompatImageView.class);
        target.cartCount = Utils.findRequiredViewAsType(view, R.id.cart_count, "field 'cartCount'",
                AppCompatTextView.class);
        // The share view is looked up once, then cast for the field and given the click listener,
        // so both use the same view. The description text names both uses for the error message.
        View shareView = Utils.findRequiredView(view,
                R.id.iv_share, "field 'ivShare' and method 'onClickShare'");
        target.ivShare =
                Utils.castView(shareView, R.id.iv_share, "field 'ivShare'", AppCompatImageView.class);
        // A debouncing listener ignores clicks that follow too soon after one is handled, so a
        // quick double tap starts one share request.
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickShare();
            }
        });
        // Reuses the view parameter to hold the back button, since no lookup follows that needs
        // the root.
        view  = Utils.findRequiredView(view, R.id.backImageView, "method 'onClickBackImageView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBackImageView();
            }
        });
    }

    /**
     * Clears nothing, so the bound fields and listeners stay on the activity after unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
