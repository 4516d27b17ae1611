/*
 * Binds the title text and the nested options list for one filter row holder. Both views are
 * required, so a layout lacking either id fails at bind time.
 */
package com.obvobex.zadfresh.ui.filter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class FilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public FilterAdapter$MyViewHolder_ViewBinding(FilterAdapter.MyViewHolder target, View view) {
    target.filterTitleTxtView = Utils.findRequiredViewAsType(view, R.id.filter_title, "field \'filterTitleTxtView\'", TextView.class);
    target.filterItemRecycler = Utils.findRequiredViewAsType(view, R.id.filter_item_recycler, "field \'filterItemRecycler\'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
