/*
 * Shows each ticket as a card row and asks for the next page as the user scrolls near the end.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills the order code, creation time and
 * description. It also sets a click that opens the replies screen through the navigation listener.
 * A scroll listener compares the item count with the last visible position and, while isLoading is
 * false, calls the load-more listener and sets isLoading. The owner must call finishLoading before
 * another request can be made.
 */
package com.obvobex.zadfresh.ui.ticketsystem.display.tickets.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.tickets.DisplayTickets.UserTickets;
import com.obvobex.zadfresh.ui.ticketsystem.display.replies.view.RepliesFragment;

import java.util.List;

import unnamed.DateTimeUtils;
import unnamed.OnFragmentInteractionListener;

public class TicketsAdapter extends RecyclerView.Adapter<TicketsAdapter.UserTicketsViewHolder> {

    public RecyclerView recyclerView;
    /**
     * The same list object the fragment fills and changes in place; the adapter only reads it, for
     * the size and the rows.
     */
    public List<UserTickets> tickets;
    public OnFragmentInteractionListener navigationListener;
    public Activity activity;
    /**
     * firstVisibleItem holds the layout manager's total item count, not a position;
     * lastVisibleItem holds the last visible adapter position.
     */
    public int lastVisibleItem, firstVisibleItem;
    /**
     * How close, in rows, the last visible position may get to the item count before a load is
     * asked for.
     */
    public int visibleThreshold = 2;
    /**
     * True from the moment a load is requested until finishLoading; while it is true, scrolling
     * asks for nothing.
     */
    public boolean isLoading;
    public OnLoadMoreListener loadMoreListener;

    public class UserTicketsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_code_txt_view)
        public TextView orderCodeTxtView;

        @BindView(R.id.time_txt_view)
        public TextView timeTxtView;

        @BindView(R.id.TicketDescription)
        public TextView ticketDescriptionTxtView;

        public UserTicketsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTime(String dateTime) {
            if(dateTime != null) {
                String OrdTime = DateTimeUtils.formatDate(dateTime, itemView.getContext());
                timeTxtView.setText(OrdTime);
            }
        }

    }

    public TicketsAdapter(List<UserTickets> tickets, RecyclerView recyclerView, OnFragmentInteractionListener navigationListener) {
        this.tickets = tickets;
        this.navigationListener = navigationListener;
        this.recyclerView = recyclerView;
        // Without a RecyclerView no scroll listener is added, so the adapter never asks for more.
        if (recyclerView != null) {
            attachScrollListener();
        }
    }

    public final void attachScrollListener() {
        // The manager must be a LinearLayoutManager, or a subclass, for
        // findLastVisibleItemPosition; otherwise no listener is added and paging stays off.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
            recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    TicketsAdapter.this.firstVisibleItem = layoutManager.getItemCount();
                    TicketsAdapter.this.lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Ask for more tickets once the end of the list comes within the threshold
                    if (!TicketsAdapter.this.isLoading && TicketsAdapter.this.firstVisibleItem <= TicketsAdapter.this.lastVisibleItem + TicketsAdapter.this.visibleThreshold) {
                        if (TicketsAdapter.this.loadMoreListener != null) {
                            TicketsAdapter.this.loadMoreListener.onLoadMore();
                        }
                        // Set even when no listener is attached, so no later scroll triggers
                        // anything until finishLoading runs.
                        TicketsAdapter.this.isLoading = true;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    @Override
    public void onBindViewHolder(UserTicketsViewHolder holder, int position) {
        final UserTickets ticket = tickets.get(position);
        // The row's context is cast to Activity and kept for the strings and toast used here and
        // in the click handler.
        activity = (Activity) holder.itemView.getContext();
        // A null order code leaves the view's current text untouched.
        if(ticket.getOrderCode() != null) {
            // The localized prefix is joined to the code with no separator added.
            holder.orderCodeTxtView.setText(activity.getString(R.string.order_num)+ticket.getOrderCode());
        }
        holder.bindTime(ticket.getCreatedAt());
        if(ticket.getUserDescription() != null) {
            holder.ticketDescriptionTxtView.setText(ticket.getUserDescription());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ticket without an id opens no replies screen; a toast with the ticket_closed
                // string is shown instead.
                if(ticket.getId() != null) {
                    navigationListener.showFragment(RepliesFragment.newInstance(ticket.getId()),
                            activity.getString(R.string.tag_replies_fragment));
                } else {
                    Toast.makeText(activity, R.string.ticket_closed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public UserTicketsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_card_user_tickets, parent, false);
        return new UserTicketsViewHolder(itemView);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Called by the owner when a page request ends, so that the next scroll near the end can
     * trigger another load.
     */
    public void finishLoading() {
        isLoading = false;
    }

}
