/*
 * Wires the fragment's views for ButterKnife. The constructor looks up the web view and the parent
 * container by id, throwing an exception that names the field if either is absent, and sends
 * close-button clicks to toClose.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.couponAndVouchers.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TermsAndConditionsFragment_ViewBinding implements Unbinder {
  public TermsAndConditionsFragment_ViewBinding(TermsAndConditionsFragment target, View source) {
    target.webView = Utils.findRequiredViewAsType(source, R.id.usage_policy_webview, "field 'webView'", WebView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_button, "method 'toClose'");
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so toClose is not run twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClose();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
