/*
 * Sets a FAQ section row holder's title field from the row view by id. It fails with the quoted
 * field name if that view is absent or is not a TextView.
 */
package com.obvobex.zadfresh.ui.menu.faq.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class FaqsAdapter$FaqsSectionItemViewHolder_ViewBinding implements Unbinder {

  public FaqsAdapter$FaqsSectionItemViewHolder_ViewBinding(
      FaqsAdapter.FaqsSectionItemViewHolder target, View source) {
    target.faqsSectionTitle = Utils.findRequiredViewAsType(source, R.id.faqs_section_title, "field 'faqsSectionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
