/*
 * Wires ChooseAccurateLocationBottomSheet to its layout: it assigns the six view fields the sheet
 * updates while the map moves, and routes the choose-location and close buttons to
 * chooseLocationBtn and toClose.
 */
package com.obvobex.zadfresh.ui.home.accuratelocation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChooseAccurateLocationBottomSheet_ViewBinding implements Unbinder {
    public ChooseAccurateLocationBottomSheet_ViewBinding(final ChooseAccurateLocationBottomSheet target, View source) {
        // Each lookup is required, and a missing or mistyped view throws with the field name in
        // the message, so the layout must contain all six ids.
        target.mLocationAddress = Utils.findRequiredViewAsType(source, R.id.locationTxtView, "field 'mLocationAddress'", TextView.class);
        target.chooseLocation = Utils.findRequiredViewAsType(source, R.id.chooseLocation, "field 'chooseLocation'", TextView.class);
        target.locationImageView = Utils.findRequiredViewAsType(source, R.id.location_img_view, "field 'locationImageView'", ImageView.class);
        target.imageMarker = Utils.findRequiredViewAsType(source, R.id.imageMarker, "field 'imageMarker'", ImageView.class);
        target.warningTxtView = Utils.findRequiredViewAsType(source, R.id.warning_text_view, "field 'warningTxtView'", TextView.class);
        target.mapFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_map, "field 'mapFrameLayout'", FrameLayout.class);
        // Clicks go through DebouncingOnClickListener, so a rapid second tap on choose location
        // does not save the location or dismiss twice.
        Utils.findRequiredView(source, R.id.choose_location_btn, "method 'chooseLocationBtn'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseLocationBtn();
            }
        });
        Utils.findRequiredView(source, R.id.map_close_img, "method 'toClose'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClose();
            }
        });
    }

    /**
     * Empty: the bound fields and listeners are left as they are when the sheet goes away.
     */
    @Override
    public void unbind() {
    }
}
