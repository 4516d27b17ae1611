/*
 * Assigns the list, empty-message and swipe-refresh views of the categories screen by id, and
 * fails with the field name if any of them is missing.
 */
package com.obvobex.zadfresh.ui.ticketsystem.send.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class CategoriesFragment_ViewBinding implements Unbinder {
  public CategoriesFragment_ViewBinding(CategoriesFragment target, View source) {
    // The layout ids are named after tickets while the fields are named after categories; each
    // field pairs with the id written beside it.
    target.categoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.userTicketsRecycler, "field 'categoriesRecyclerView'", RecyclerView.class);
    target.noCategoriesTxtView = Utils.findRequiredViewAsType(source, R.id.noTicketsTxtView, "field 'noCategoriesTxtView'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Nothing is cleared on unbind.
   */
  @Override
  public void unbind() {
  }
}
