/*
 * Connects the time slot sheet's views to the fragment and wires its close button. Each field is
 * looked up by id in the given root view and cast to its type. A lookup fails with the quoted
 * description when the view is missing or has another type. The close button has no field and only
 * gets a click handler that calls closeBottomSheet on the fragment.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.timeslot.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TimeSlotBottomSheetFragment_ViewBinding implements Unbinder {

    public TimeSlotBottomSheetFragment_ViewBinding(TimeSlotBottomSheetFragment target, View source) {
        target.bottomSheetTitle = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_title_tv, "field 'bottomSheetTitle'", TextView.class);
        target.expressDeliveryContainer = Utils.findRequiredViewAsType(source, R.id.express_delivery_container, "field 'expressDeliveryContainer'", LinearLayout.class);
        target.expressDeliveryTime = Utils.findRequiredViewAsType(source, R.id.express_delivery_time_text_view, "field 'expressDeliveryTime'", TextView.class);
        target.expressDeliveryFees = Utils.findRequiredViewAsType(source, R.id.express_delivery_fees_text_view, "field 'expressDeliveryFees'", TextView.class);
        target.daysRecyclerView = Utils.findRequiredViewAsType(source, R.id.days_recycler_View, "field 'daysRecyclerView'", RecyclerView.class);
        // Looked up without a cast, since the field is declared as a plain View.
        target.horizontalLine = Utils.findRequiredView(source, R.id.line_view, "field 'horizontalLine'");
        target.timeSlotsRecyclerView = Utils.findRequiredViewAsType(source, R.id.time_slot_recycler_view, "field 'timeSlotsRecyclerView'", RecyclerView.class);
        target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer_text_view, "field 'disclaimer'", TextView.class);
        target.disclaimerNoteTxtView = Utils.findRequiredViewAsType(source, R.id.disclaimer_note_txt_view, "field 'disclaimerNoteTxtView'", TextView.class);
        Utils.findRequiredView(source, R.id.close_bottom_sheet_button, "method 'closeBottomSheet'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View source) {
                        target.closeBottomSheet();
                    }
                });
    }

    @Override
    public void unbind() {
        // No references are held, so there is nothing to release.
    }

}
