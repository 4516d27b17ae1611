/*
 * Assigns the two text views of a category row by id, and fails with the quoted field name if the
 * row layout lacks either of them.
 */
package com.obvobex.zadfresh.ui.ticketsystem.send.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class TicketsCategoriesAdapter$ProblemCategoriesViewHolder_ViewBinding implements Unbinder {
  public TicketsCategoriesAdapter$ProblemCategoriesViewHolder_ViewBinding(
      TicketsCategoriesAdapter.ProblemCategoriesViewHolder target, View source) {
    // Both lookups also check the view type, so an id pointing at a non-TextView fails here too.
    target.problemCategoryTxtView = Utils.findRequiredViewAsType(source, R.id.problemCategoryTxtView, "field 'problemCategoryTxtView'", TextView.class);
    target.problemCategoryDetailsTxtView = Utils.findRequiredViewAsType(source, R.id.problemCategoryDetailsTxtView, "field 'problemCategoryDetailsTxtView'", TextView.class);
  }

  /**
   * Nothing is released on unbind, so the holder keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
