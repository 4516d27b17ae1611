/*
 * Help menu screen with three actions: open the FAQ list, open the support tickets screen, or
 * write an email to the sales address through the system chooser. onCreateView inflates the
 * layout, keeps the host activity, binds the three click handlers through ButterKnife, hides any
 * open keyboard and sets the action bar title. The handlers then use the stored activity to start
 * screens.
 */
package com.obvobex.zadfresh.ui.menu.help;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ui.menu.faq.view.FaqsActivity;
import com.obvobex.zadfresh.ui.ticketsystem.display.TicketsActivity;

import unnamed.CrashReporter;

public class HelpFragment extends Fragment {

    /**
     * Set in onCreateView. The click handlers and hideKeyboard read it, so they depend on the view
     * having been created first.
     */
    public Activity activity;

    @OnClick(R.id.faq_tv)
    public void onFaqsClicked() {
        startActivity(new Intent(activity, FaqsActivity.class));
    }

    @OnClick(R.id.tickets_tv)
    public void onTicketsClicked() {
        startActivity(new Intent(activity, TicketsActivity.class));
    }

    @OnClick(R.id.email_tv)
    public void onEmailClicked() {
        sendEmail();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_help, container, false);
        activity = getActivity();

        // Binding looks up HelpFragment_ViewBinding, which attaches the click listeners to the
        // views inside v.
        ButterKnife.bind(this, v);
        hideKeyboard();

        // The host must be an AppCompatActivity, or this cast throws ClassCastException. A host
        // without an action bar keeps its current title.
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(R.string.help);

        return v;
    }

    public final void hideKeyboard() {
        // Only a focused view has a window token to close the keyboard from, so with no focus
        // nothing happens. HIDE_NOT_ALWAYS leaves a keyboard open if the user forced it open.
        View v = activity.getCurrentFocus();
        if (v != null)
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public final void sendEmail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to apps that handle email. EXTRA_EMAIL takes
        // an array of recipients, here a single one.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.sales_email)});
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.send_email)));
        } catch (ActivityNotFoundException ex) {
            // When no app can handle the send, the failure is reported and a toast tells the user
            // instead.
            CrashReporter.getInstance().recordException(ex);
            Toast.makeText(activity, getResources().getString(R.string.no_email_clients), Toast.LENGTH_SHORT).show();
        }
    }
}
