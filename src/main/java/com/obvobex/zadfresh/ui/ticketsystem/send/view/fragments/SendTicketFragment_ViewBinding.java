/*
 * Assigns the problem field and the two label views, and wires the send button to
 * sendTicketAction, failing with the quoted name if any view is missing.
 */
package com.obvobex.zadfresh.ui.ticketsystem.send.view.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendTicketFragment_ViewBinding implements Unbinder {
  public SendTicketFragment_ViewBinding(final SendTicketFragment target, View source) {
    target.editTextProblem = Utils.findRequiredViewAsType(source, R.id.editTextProblem, "field 'editTextProblem'", EditText.class);
    target.categoryTxtView = Utils.findRequiredViewAsType(source, R.id.category_txt_view, "field 'categoryTxtView'", TextView.class);
    target.subCategoryTxtView = Utils.findRequiredViewAsType(source, R.id.sub_category_txt_view, "field 'subCategoryTxtView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send_ticket_button, "method 'sendTicketAction'");
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread has
    // handled this one, so a quick double tap triggers one send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // sendTicketAction is package-private, which is why this binding must sit in the same
        // package.
        target.sendTicketAction();
      }
    });
  }

  /**
   * Nothing is released on unbind; the click listener stays attached.
   */
  @Override
  public void unbind() {
  }
}
