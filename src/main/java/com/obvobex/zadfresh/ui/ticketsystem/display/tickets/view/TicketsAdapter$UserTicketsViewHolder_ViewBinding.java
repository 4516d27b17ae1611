package com.obvobex.zadfresh.ui.ticketsystem.display.tickets.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import unnamed.ViewBindingUtils;

public class TicketsAdapter$UserTicketsViewHolder_ViewBinding implements Unbinder {
    /**
     * Fills the holder's three text fields from the inflated card. The description field is looked
     * up by the id TicketDescription, not by a name matching the field.
     */
    public TicketsAdapter$UserTicketsViewHolder_ViewBinding(TicketsAdapter.UserTicketsViewHolder userTicketsViewHolder, View view) {
        userTicketsViewHolder.orderCodeTxtView = ViewBindingUtils.findRequiredViewAsType(view, R.id.order_code_txt_view, "field 'orderCodeTxtView'", TextView.class);
        userTicketsViewHolder.timeTxtView = ViewBindingUtils.findRequiredViewAsType(view, R.id.time_txt_view, "field 'timeTxtView'", TextView.class);
        userTicketsViewHolder.ticketDescriptionTxtView = ViewBindingUtils.findRequiredViewAsType(view, R.id.TicketDescription, "field 'ticketDescriptionTxtView'", TextView.class);
    }
}
