package com.obvobex.zadfresh.ui.ticketsystem.send.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import unnamed.lr;

public class TicketsSubCategoriesAdapter$ProblemSubCategoriesViewHolder_ViewBinding implements Unbinder {
  public TicketsSubCategoriesAdapter$ProblemSubCategoriesViewHolder_ViewBinding(
      TicketsSubCategoriesAdapter.ProblemSubCategoriesViewHolder target, View source) {
    target.problemCategoryTxtView = lr.d(source, R.id.problemCategoryTxtView, "field 'problemCategoryTxtView'", TextView.class);
    target.problemCategoryDetailsTxtView = lr.d(source, R.id.problemCategoryDetailsTxtView, "field 'problemCategoryDetailsTxtView'", TextView.class);
  }
}
