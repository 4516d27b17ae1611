package com.obvobex.zadfresh.ui.ticketsystem.send.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import unnamed.lr;

public class TicketsCategoriesAdapter$ProblemCategoriesViewHolder_ViewBinding implements Unbinder {
  public TicketsCategoriesAdapter$ProblemCategoriesViewHolder_ViewBinding(
      TicketsCategoriesAdapter.ProblemCategoriesViewHolder target, View source) {
    target.problemCategoryTxtView = lr.d(source, R.id.problemCategoryTxtView, "field 'problemCategoryTxtView'", TextView.class);
    target.problemCategoryDetailsTxtView = lr.d(source, R.id.problemCategoryDetailsTxtView, "field 'problemCategoryDetailsTxtView'", TextView.class);
  }
}
