/*
 * Fills the ticket row holder's order code, time and description text views by looking each up by
 * id in the row view and casting it to TextView. A missing view makes the lookup throw with the
 * field's name. unbind does nothing, so the holder keeps its references.
 */
package com.obvobex.zadfresh.ui.ticketsystem.display.tickets.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class TicketsAdapter$UserTicketsViewHolder_ViewBinding implements Unbinder {
    public TicketsAdapter$UserTicketsViewHolder_ViewBinding(TicketsAdapter.UserTicketsViewHolder userTicketsViewHolder, View view) {
        userTicketsViewHolder.orderCodeTxtView = Utils.findRequiredViewAsType(view, R.id.order_code_txt_view, "field 'orderCodeTxtView'", TextView.class);
        userTicketsViewHolder.timeTxtView = Utils.findRequiredViewAsType(view, R.id.time_txt_view, "field 'timeTxtView'", TextView.class);
        userTicketsViewHolder.ticketDescriptionTxtView = Utils.findRequiredViewAsType(view, R.id.TicketDescription, "field 'ticketDescriptionTxtView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
