/*
 * Looks up the FAQ screen's list by id in the activity's view and assigns it to faqsRecyclerView.
 * It fails with the quoted field name if the id is absent or the view is not a RecyclerView.
 */
package com.obvobex.zadfresh.ui.menu.faq.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class FaqsActivity_ViewBinding implements Unbinder {

  public FaqsActivity_ViewBinding(FaqsActivity target, View source) {
    target.faqsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_member_ship, "field 'faqsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
