/*
 * Fills a FAQ question row holder's title and body fields from the row view. It fails with the
 * quoted field name if either id is missing or is not a TextView; the holder's constructor reaches
 * this class through ButterKnife.bind.
 */
package com.obvobex.zadfresh.ui.menu.faq.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class FaqsAdapter$FaqsQuestionItemViewHolder_ViewBinding implements Unbinder {

  public FaqsAdapter$FaqsQuestionItemViewHolder_ViewBinding(
      FaqsAdapter.FaqsQuestionItemViewHolder target, View source) {
    target.faqsQuestionTitle = Utils.findRequiredViewAsType(source, R.id.faqs_question_title, "field 'faqsQuestionTitle'", TextView.class);
    target.faqsQuestionBody = Utils.findRequiredViewAsType(source, R.id.faqs_question_body, "field 'faqsQuestionBody'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
