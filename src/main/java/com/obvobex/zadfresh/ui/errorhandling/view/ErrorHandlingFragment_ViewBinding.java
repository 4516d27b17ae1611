/*
 * Wires ErrorHandlingFragment's image, title and subtitle views, and routes try-again button
 * clicks to tryAgain through ButterKnife's debouncing listener.
 */
package com.obvobex.zadfresh.ui.errorhandling.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ErrorHandlingFragment_ViewBinding implements Unbinder {
  public ErrorHandlingFragment_ViewBinding(final ErrorHandlingFragment target, View view) {
    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // another type, and it names the field in the message.
    target.errorImage = Utils.findRequiredViewAsType(view, R.id.error_imageview, "field \'errorImage\'", ImageView.class);
    target.errorTitle = Utils.findRequiredViewAsType(view, R.id.error_title_textview, "field \'errorTitle\'", TextView.class);
    target.errorSubTitle = Utils.findRequiredViewAsType(view, R.id.error_sub_title_textview, "field \'errorSubTitle\'", TextView.class);
    View view2 = Utils.findRequiredView(view, R.id.try_again_button, "method \'tryAgain\'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tryAgain();
      }
    });
  }

  /**
   * Unbinding releases nothing, so the fragment keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
