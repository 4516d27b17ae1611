/*
 * Connects a DaysAdapter row's views to its holder by looking up each id in the row view and
 * casting it to the field's type.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.timeslot.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class DaysAdapter$DaysViewHolder_ViewBinding implements Unbinder {

    /**
     * Each lookup fails with the quoted field description if the row lacks that id or the view has
     * another type, so the row layout must hold all three views.
     */
    public DaysAdapter$DaysViewHolder_ViewBinding(DaysAdapter.DaysViewHolder holder, View view) {
        holder.dayLayout = Utils.findRequiredViewAsType(view, R.id.day_container, "field 'dayLayout'", LinearLayout.class);
        holder.dayNameTxtView = Utils.findRequiredViewAsType(view, R.id.day_name_text_view, "field 'dayNameTxtView'", TextView.class);
        holder.dateTextView = Utils.findRequiredViewAsType(view, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // No references are held, so there is nothing to release.
    }

}
