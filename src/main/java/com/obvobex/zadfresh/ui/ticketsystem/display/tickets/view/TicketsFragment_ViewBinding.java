/*
 * Fills the fragment's recycler view, empty-state text and swipe refresh layout by looking each
 * one up by id in the inflated layout and casting it to its type. A missing or mistyped view makes
 * the lookup throw with the field's name. unbind does nothing, which leaves the references in
 * place.
 */
package com.obvobex.zadfresh.ui.ticketsystem.display.tickets.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class TicketsFragment_ViewBinding implements Unbinder {
    public TicketsFragment_ViewBinding(TicketsFragment ticketsFragment, View view) {
        ticketsFragment.userTicketsRecyclerView = Utils.findRequiredViewAsType(view, R.id.userTicketsRecycler,
                "field 'userTicketsRecyclerView'", RecyclerView.class);
        ticketsFragment.noOrdersTxtView = Utils.findRequiredViewAsType(view, R.id.noTicketsTxtView, "field 'noOrdersTxtView'", TextView.class);
        ticketsFragment.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
