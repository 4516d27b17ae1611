package com.obvobex.zadfresh.ui.errorhandling.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import unnamed.kr;
import unnamed.lr;

public class ErrorHandlingFragment_ViewBinding implements Unbinder {
  /**
   * Fills the three error views by layout id and sends clicks on R.id.try_again_button to
   * tryAgain; runs from ButterKnife.bind in onCreateView.
   */
  public ErrorHandlingFragment_ViewBinding(final ErrorHandlingFragment target, View view) {
    target.errorImage = lr.d(view, R.id.error_imageview, "field \'errorImage\'", ImageView.class);
    target.errorTitle = lr.d(view, R.id.error_title_textview, "field \'errorTitle\'", TextView.class);
    target.errorSubTitle = lr.d(view, R.id.error_sub_title_textview, "field \'errorSubTitle\'", TextView.class);
    View view2 = lr.c(view, R.id.try_again_button, "method \'tryAgain\'");
    view2.setOnClickListener(new kr() {
      @Override
      public void a(View v) {
        target.tryAgain();
      }
    });
  }
}
