/*
 * Wires PopupActivity's views by id. It assigns the image view and the loading layout, sends taps
 * on the image to onPopupClick, and sends taps on both close buttons to closePopup. Each listener
 * is a DebouncingOnClickListener, so a repeat tap that arrives while a click is being handled is
 * dropped. If any of the views is missing, the required lookup throws.
 */
package com.obvobex.zadfresh.ui.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PopupActivity_ViewBinding implements Unbinder {
    public PopupActivity_ViewBinding(PopupActivity target, View view) {
        // The image view is looked up once and used twice: it fills the field and also gets the
        // click listener.
        View view2 = Utils.findRequiredView(view, R.id.popUpImageView, "field 'popUpImageView' and method 'onPopupClick'");
        target.popUpImageView = Utils.castView(view2, R.id.popUpImageView, "field 'popUpImageView'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onPopupClick();
            }
        });
        target.loadingLayout = Utils.findRequiredViewAsType(view, R.id.loading_layout, "field 'loadingLayout'", FrameLayout.class);
        Utils.findRequiredView(view, R.id.closeButton, "method 'closePopup'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.closePopup();
            }
        });
        Utils.findRequiredView(view, R.id.close_btn, "method 'closePopup'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.closePopup();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
