/*
 * Attaches the web page screen's WebView and toolbar title to their fields by id, checking each
 * view's type. Debounced taps on the toolbar back button go to finishActivity, which runs through
 * onBackPressed.
 */
package com.obvobex.zadfresh.ui.menu.appsettings;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class WebViewActivity_ViewBinding implements Unbinder {

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    View view;
    // A missing id, or a view of another class, fails here with the quoted field name.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView'", WebView.class);
    target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'finishActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finishActivity();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
