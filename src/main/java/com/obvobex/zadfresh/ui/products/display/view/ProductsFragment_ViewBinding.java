/*
 * Binds the products screen's views into the fragment's fields: a product RecyclerView, a
 * NestedScrollView, a SwipeRefreshLayout and a ShimmerFrameLayout for the loading placeholder.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class ProductsFragment_ViewBinding implements Unbinder {
  public ProductsFragment_ViewBinding(ProductsFragment target, View source) {
    // Each lookup is required: ButterKnife throws if the id is missing or the view has the wrong
    // type, and puts the quoted field description in the error message.
    target.mProductsRecycler = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'mProductsRecycler'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.marketsShimmerLayout = Utils.findRequiredViewAsType(source, R.id.mini_markets_shimmer_layout, "field 'marketsShimmerLayout'", ShimmerFrameLayout.class);
  }

  /**
   * The fields are not cleared here, so the fragment keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
