/*
 * Binds the option label and its frame for one option holder. The frame carries the background
 * chosen by setSelectedState, and both ids are required in the layout.
 */
package com.obvobex.zadfresh.ui.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class SubFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public SubFilterAdapter$MyViewHolder_ViewBinding(SubFilterAdapter.MyViewHolder target, View view) {
    target.filterNameTxtView = Utils.findRequiredViewAsType(view, R.id.filterName_TxtView, "field \'filterNameTxtView\'", TextView.class);
    target.filterItemLayout = Utils.findRequiredViewAsType(view, R.id.filter_item_layout, "field \'filterItemLayout\'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
