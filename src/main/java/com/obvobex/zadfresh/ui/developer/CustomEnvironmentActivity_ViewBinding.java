/*
 * Wires CustomEnvironmentActivity's views: it looks up the URL field and makes the apply button
 * call applyURLAction through ButterKnife's debouncing listener, which ignores repeated clicks
 * posted in the same frame.
 */
package com.obvobex.zadfresh.ui.developer;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomEnvironmentActivity_ViewBinding implements Unbinder {
  public CustomEnvironmentActivity_ViewBinding(final CustomEnvironmentActivity target, View view) {
    target.baseUrlEdtTxt = Utils.findRequiredViewAsType(view, R.id.base_url_et, "field \'baseUrlEdtTxt\'", EditText.class);
    View view2 = Utils.findRequiredView(view, R.id.apply_url_button, "method \'applyURLAction\'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyURLAction();
      }
    });
  }

  /**
   * Nothing is released here, so the bound references stay set after unbinding.
   */
  @Override
  public void unbind() {
  }
}
