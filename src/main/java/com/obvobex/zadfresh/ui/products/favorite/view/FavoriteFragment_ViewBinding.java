/*
 * Binds the favorites grid and its loading shimmer into FavoriteFragment. Both views are required,
 * so a layout without either id throws when binding.
 */
package com.obvobex.zadfresh.ui.products.favorite.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class FavoriteFragment_ViewBinding implements Unbinder {
  public FavoriteFragment_ViewBinding(FavoriteFragment target, View source) {
    target.mProductsRecycler = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'mProductsRecycler'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.mini_markets_shimmer_layout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
