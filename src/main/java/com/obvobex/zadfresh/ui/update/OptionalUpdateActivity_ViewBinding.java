/*
 * Connects OptionalUpdateActivity's description text field and its three buttons to views in the
 * given root by id, and a missing id throws. Update now calls updateAction, skip calls
 * skipUpdateAction and remind-me calls remindMeLaterAction, each through a debouncing listener
 * that ignores repeat clicks in quick succession. Unbind clears the text field, detaches all three
 * listeners and throws if called twice.
 */
package com.obvobex.zadfresh.ui.update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OptionalUpdateActivity_ViewBinding implements Unbinder {
    private OptionalUpdateActivity target;

    /**
     * Held only so that unbind can reach these buttons and remove their listeners.
     */
    private View updateNowButton;
    private View skipUpdateButton;
    private View remindMeButton;

    public OptionalUpdateActivity_ViewBinding(final OptionalUpdateActivity target, View source) {
        this.target = target;

        View view;
        target.updateTxtView = Utils.findRequiredViewAsType(source, R.id.update_description_txt_view, "field 'updateTxtView'", TextView.class);

        view = Utils.findRequiredView(source, R.id.update_now_button, "method 'updateAction'");
        updateNowButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.updateAction();
            }
        });

        view = Utils.findRequiredView(source, R.id.skip_update_button, "method 'skipUpdateAction'");
        skipUpdateButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.skipUpdateAction();
            }
        });

        view = Utils.findRequiredView(source, R.id.remind_me_button, "method 'remindMeLaterAction'");
        remindMeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.remindMeLaterAction();
            }
        });
    }

    @Override
    public void unbind() {
        OptionalUpdateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail the check above.
        this.target = null;

        target.updateTxtView = null;

        // Removing the listeners releases the activity that each anonymous listener captured.
        updateNowButton.setOnClickListener(null);
        updateNowButton = null;
        skipUpdateButton.setOnClickListener(null);
        skipUpdateButton = null;
        remindMeButton.setOnClickListener(null);
        remindMeButton = null;
    }
}
