/*
 * Shows a policy page in a WebView, with a loading dialog over it until the load ends.
 * onCreateView binds the views, opens the dialog through toggleLoading and starts the load. The
 * nested PolicyWebViewClient then either closes the dialog and shows the parent layout, or closes
 * the dialog and the fragment when the main page fails.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.couponAndVouchers.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;

import unnamed.BaseFragment;
import unnamed.LoadingDialog;

public class TermsAndConditionsFragment extends BaseFragment {
    /**
     * Null whenever no dialog is open; toggleLoading checks this so that it never opens a second
     * dialog.
     */
    public LoadingDialog loadingDialog;
    @BindView(R.id.usage_policy_webview)
    public WebView webView;
    @BindView(R.id.parent)
    public LinearLayout parent;

    @Override
    public int getLayoutResId() {
        // Names the same layout that onCreateView inflates, so a change of layout has to be made
        // in both places.
        return R.layout.fragment_terms_and_condition;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_terms_and_condition, container, false);
        ButterKnife.bind(this, rootView);
        // Opened before the load starts; the client callbacks below are what close it again.
        toggleLoading(true, getContext());
        setupWebView();
        return rootView;
    }

    @OnClick(R.id.close_button)
    public void toClose() {
        closeFragment();
    }

    public final String getPolicyUrl() {
        return "https://admin.store.example/show-policy";
    }

    public void setupWebView() {
        webView.loadUrl(getPolicyUrl());
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new PolicyWebViewClient());
    }

    public void toggleLoading(boolean show, Context context) {
        if (show) {
            // A show request is ignored when a dialog already exists or no activity is attached,
            // so repeated calls never stack dialogs.
            if (loadingDialog == null) {
                if (getActivity() != null) {
                    loadingDialog = new LoadingDialog(context);
                    loadingDialog.show();
                }
            }
        } else {
            if (loadingDialog != null && getActivity() != null) {
                loadingDialog.dismiss();
            }
            // Cleared even when dismiss was skipped, so a later show request can open a fresh
            // dialog.
            loadingDialog = null;
        }

    }

    public class PolicyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            toggleLoading(false, getContext());
            parent.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            toggleLoading(false, getContext());
            closeFragment();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Failures of images, scripts and other sub-resources are ignored; only a failure of
            // the page itself closes the screen.
            if (!request.isForMainFrame()) {
                return;
            }
            toggleLoading(false, getContext());
            closeFragment();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the address in this same view and returning true keeps followed links inside
            // the WebView instead of handing them to another app.
            view.loadUrl(url);
            return true;
        }


    }
}
