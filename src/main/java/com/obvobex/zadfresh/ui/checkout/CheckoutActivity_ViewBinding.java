/*
 * Binds CheckoutActivity's layout into its public fields and wires two click targets: edit_tv to
 * editProducts and backButton to back. Every lookup is required, so a missing or wrongly typed
 * view fails at bind time with a message naming the field or method.
 */
package com.obvobex.zadfresh.ui.checkout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zadfresh.zadfresh.R;

public class CheckoutActivity_ViewBinding implements Unbinder {
  public CheckoutActivity_ViewBinding(final CheckoutActivity target, View source) {
    target.summaryTxtView = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'summaryTxtView'", TextView.class);
    target.checkoutTxtView = Utils.findRequiredViewAsType(source, R.id.check_out_tv, "field 'checkoutTxtView'", TextView.class);
    target.confirmTxtView = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTxtView'", TextView.class);
    target.cartTxtView = Utils.findRequiredViewAsType(source, R.id.cart_txt, "field 'cartTxtView'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so edit_tv is cast and assigned and
    // gets its listener from the same view.
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'editTextView' and method 'editProducts'");
    target.editTextView = Utils.castView(view, R.id.edit_tv, "field 'editTextView'", TextView.class);
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // toggles edit mode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editProducts();
      }
    });
    view = Utils.findRequiredView(source, R.id.backButton, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  /**
   * Nothing is cleared here: the bound fields and listeners stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
