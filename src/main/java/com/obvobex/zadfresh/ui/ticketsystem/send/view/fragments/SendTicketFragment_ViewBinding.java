package com.obvobex.zadfresh.ui.ticketsystem.send.view.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import unnamed.kr;
import unnamed.lr;

/**
 * Assigns the three view fields and routes taps on send_ticket_button to sendTicketAction. This
 * class calls that method from outside, so it cannot be private.
 */
public class SendTicketFragment_ViewBinding implements Unbinder {
  public SendTicketFragment_ViewBinding(final SendTicketFragment target, View source) {
    target.editTextProblem = lr.d(source, R.id.editTextProblem, "field 'editTextProblem'", EditText.class);
    target.categoryTxtView = lr.d(source, R.id.category_txt_view, "field 'categoryTxtView'", TextView.class);
    target.subCategoryTxtView = lr.d(source, R.id.sub_category_txt_view, "field 'subCategoryTxtView'", TextView.class);
    View view;
    view = lr.c(source, R.id.send_ticket_button, "method 'sendTicketAction'");
    view.setOnClickListener(new kr() {
      @Override
      public void a(View clicked) {
        target.sendTicketAction();
      }
    });
  }
}
