/*
 * Wires the help screen's three text views to HelpFragment's click handlers. Each view is
 * required, so a missing id fails at bind time with a message that names the handler.
 */
package com.obvobex.zadfresh.ui.menu.help;

import android.view.View;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HelpFragment_ViewBinding implements Unbinder {

    public HelpFragment_ViewBinding(final HelpFragment target, View source) {

        // The quoted text only feeds the error message. findRequiredView fails if tickets_tv is
        // absent from the inflated layout.
        View view1 = Utils.findRequiredView(source, R.id.tickets_tv, "method 'onTicketsClicked'");
        // Debouncing ignores a repeated tap that arrives before the previous click is handled, so
        // one quick double tap opens one screen.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTicketsClicked();
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.email_tv, "method 'onEmailClicked'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEmailClicked();
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.faq_tv, "method 'onFaqsClicked'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFaqsClicked();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
