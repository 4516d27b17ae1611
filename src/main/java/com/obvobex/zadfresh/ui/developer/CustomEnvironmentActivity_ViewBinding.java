package com.obvobex.zadfresh.ui.developer;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import unnamed.kr;
import unnamed.lr;

public class CustomEnvironmentActivity_ViewBinding implements Unbinder {
  /**
   * Binds baseUrlEdtTxt to R.id.base_url_et and routes clicks on R.id.apply_url_button to
   * applyURLAction.
   */
  public CustomEnvironmentActivity_ViewBinding(final CustomEnvironmentActivity target, View view) {
    target.baseUrlEdtTxt = lr.d(view, R.id.base_url_et, "field \'baseUrlEdtTxt\'", EditText.class);
    View view2 = lr.c(view, R.id.apply_url_button, "method \'applyURLAction\'");
    view2.setOnClickListener(new kr() {
      @Override
      public void a(View v) {
        target.applyURLAction();
      }
    });
  }
}
