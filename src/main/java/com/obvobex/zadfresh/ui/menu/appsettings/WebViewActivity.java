/*
 * Shows a page in a WebView under a toolbar title, both taken from the launching intent's "title"
 * and "web_url" extras. onIntentReceived reads the extras, sets the title and starts loading
 * behind a progress indicator. The nested WebPageClient hides that indicator when a page finishes
 * or when the code-based error callback fires; that error also shows a short toast and closes the
 * screen. Back, the toolbar back button and the home item all end the activity.
 */
package com.obvobex.zadfresh.ui.menu.appsettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ui.base.BaseActivity;

public class WebViewActivity extends BaseActivity {


    @BindView(R.id.webView1)
    public WebView webView;
    @BindView(R.id.tv_toolbar_title)
    public TextView toolbarTextView;

    public String title, webUrl;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void onIntentReceived(Bundle instanceBundle, Intent intent) {
        super.onIntentReceived(instanceBundle, intent);
        // Either extra may be absent; a null title leaves the layout's own toolbar text, because
        // setToolbarTitle checks for it.
        title = intent.getStringExtra("title");
        webUrl = intent.getStringExtra("web_url");
        setToolbarTitle();
        setupWebView();
    }

    @OnClick(R.id.btn_toolbar_back)
    public void finishActivity() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the shown page with a blank one before the activity is finished.
        webView.loadUrl("about:blank");
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no selection is passed on to the base class.
        return true;
    }

    public final void setToolbarTitle() {
        if (title != null)
            toolbarTextView.setText(title);
    }

    public void setupWebView() {
        showLoading(true, this);
        webView.loadUrl(webUrl);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebPageClient());
    }

    public class WebPageClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            showLoading(false, WebViewActivity.this);
            Toast.makeText(WebViewActivity.this, "فشل تحميل الاتفاقية", Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every followed link inside this same WebView and returns true, so the system
            // does not hand the link to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            showLoading(false, WebViewActivity.this);
        }
    }

}
