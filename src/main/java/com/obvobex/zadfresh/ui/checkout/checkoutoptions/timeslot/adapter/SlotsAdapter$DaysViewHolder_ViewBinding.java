/*
 * Connects a SlotsAdapter row's views to its holder. Four views are looked up and cast to their
 * field types, and the separator is kept as a plain View.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.timeslot.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class SlotsAdapter$DaysViewHolder_ViewBinding implements Unbinder {

    /**
     * A missing id or a view of another type makes the lookup fail with the quoted field
     * description, so the slot row layout must hold all five views.
     */
    public SlotsAdapter$DaysViewHolder_ViewBinding(SlotsAdapter.DaysViewHolder holder, View view) {
        holder.timeTxtView = Utils.findRequiredViewAsType(view, R.id.time_text_view, "field 'timeTxtView'", TextView.class);
        holder.feesTxtView = Utils.findRequiredViewAsType(view, R.id.fees_text_view, "field 'feesTxtView'", TextView.class);
        holder.slotLayout = Utils.findRequiredViewAsType(view, R.id.slot_layout, "field 'slotLayout'", CardView.class);
        holder.disclaimerTxtView = Utils.findRequiredViewAsType(view, R.id.disclaimer_text_view, "field 'disclaimerTxtView'", TextView.class);
        holder.line = Utils.findRequiredView(view, R.id.line_view, "field 'line'");
    }

    @Override
    public void unbind() {
        // No references are held, so there is nothing to release.
    }

}
