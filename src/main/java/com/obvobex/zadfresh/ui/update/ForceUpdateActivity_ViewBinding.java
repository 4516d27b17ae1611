/*
 * Connects ForceUpdateActivity's four view fields and three buttons to views in the given root by
 * id. Each required lookup throws if its id is missing from the layout, so all seven must be
 * present. Both update buttons call updateAction and the not-now button calls notNow, through
 * debouncing listeners that drop rapid repeat clicks. The button views are kept in fields only so
 * that unbind can detach their listeners.
 */
package com.obvobex.zadfresh.ui.update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForceUpdateActivity_ViewBinding implements Unbinder {
    private ForceUpdateActivity target;

    private View forceUpdateButton;
    private View notNowButton;
    private View optionalUpdateButton;

    public ForceUpdateActivity_ViewBinding(final ForceUpdateActivity target, View source) {
        this.target = target;

        // Reused by the three button lookups below. Each found view is also saved in its own field
        // before its listener is set.
        View view;
        target.updateVersionTxtView = Utils.findRequiredViewAsType(source, R.id.emergency_txt_view, "field 'updateVersionTxtView'", TextView.class);
        target.currentVersionTxtView = Utils.findRequiredViewAsType(source, R.id.shopperVersionTxt, "field 'currentVersionTxtView'", TextView.class);
        target.forceUpdateLayout = Utils.findRequiredView(source, R.id.force_update_layout, "field 'forceUpdateLayout'");
        target.optionalUpdateLayout = Utils.findRequiredView(source, R.id.optional_update_layout, "field 'optionalUpdateLayout'");

        view = Utils.findRequiredView(source, R.id.forceUpdateButton, "method 'updateAction'");
        forceUpdateButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.updateAction();
            }
        });

        view = Utils.findRequiredView(source, R.id.optionalUpdateButton, "method 'updateAction'");
        optionalUpdateButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.updateAction();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_not_now, "method 'notNow'");
        notNowButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.notNow();
            }
        });
    }

    @Override
    public void unbind() {
        ForceUpdateActivity target = this.target;
        // Throws on a second unbind, since target is nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.updateVersionTxtView = null;
        target.currentVersionTxtView = null;
        target.forceUpdateLayout = null;
        target.optionalUpdateLayout = null;

        // Detaching the listeners drops each anonymous listener's hold on the activity it captured
        // as target.
        forceUpdateButton.setOnClickListener(null);
        forceUpdateButton = null;
        optionalUpdateButton.setOnClickListener(null);
        optionalUpdateButton = null;
        notNowButton.setOnClickListener(null);
        notNowButton = null;
    }
}
