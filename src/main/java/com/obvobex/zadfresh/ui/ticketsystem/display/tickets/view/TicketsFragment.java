/*
 * Lists the user's support tickets, with pull-to-refresh and page-by-page loading. onAttach
 * creates the presenter and takes the host as the navigation listener. onCreateView binds the
 * views, builds the adapter over the shared tickets list and requests the first page. Results come
 * back through the TicketsView callbacks, and isAppending, set by loadTickets before each request,
 * decides whether they replace the list or are added to its end. nextCursor carries the next
 * page's cursor between requests.
 */
package com.obvobex.zadfresh.ui.ticketsystem.display.tickets.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.tickets.DisplayTickets.UserTickets;
import com.obvobex.zadfresh.ui.account.AccountActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertSheetDialog;
import unnamed.OnFragmentInteractionListener;
import unnamed.StoreFragment;
import unnamed.TicketsPresenter;
import unnamed.TicketsView;

public class TicketsFragment extends StoreFragment implements TicketsView, SwipeRefreshLayout.OnRefreshListener {
    public TicketsAdapter adapter;
    /**
     * Cursor for the next page, taken from the last non-empty result; when it is null or empty, no
     * further page is requested.
     */
    public String nextCursor;

    @BindView(R.id.noTicketsTxtView)
    public TextView noOrdersTxtView;
    public TicketsPresenter presenter;
    public OnFragmentInteractionListener listener;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    public Activity activity;
    /**
     * Set by every loadTickets call; the callbacks read it to tell a next page from a fresh first
     * page.
     */
    public boolean isAppending = false;
    /**
     * The same instance the adapter reads, so it is changed in place and followed by a notify call
     * rather than replaced.
     */
    public ArrayList<UserTickets> tickets = new ArrayList<>();

    @BindView(R.id.userTicketsRecycler)
    public RecyclerView userTicketsRecyclerView;

    public static TicketsFragment newInstance() {
        return new TicketsFragment();
    }

    @Override
    public void onTicketsLoaded(List<UserTickets> ticketsList, String cursor) {
        hideLoading();
        // An empty or null first page shows the empty-state text, and nextCursor keeps its previous
        // value. An empty later page ends the paging.
        if (ticketsList == null || ticketsList.isEmpty()) {
            if (this.isAppending) {
                this.nextCursor = null;
                this.adapter.finishLoading();
                return;
            }
            this.noOrdersTxtView.setVisibility(View.VISIBLE);
            this.userTicketsRecyclerView.setVisibility(View.GONE);
            return;
        }
        this.nextCursor = cursor;
        if (this.isAppending) {
            // Example: with 10 rows shown and 5 new ones arriving, rows 10 to 14 are reported as
            // inserted.
            int curSize = this.tickets.size();
            this.tickets.addAll(ticketsList);
            this.adapter.notifyItemRangeInserted(curSize, ticketsList.size());
            this.adapter.finishLoading();
        } else {
            // A first page or a refresh replaces everything, so the whole list is redrawn.
            this.tickets.clear();
            this.tickets.addAll(ticketsList);
            this.adapter.notifyDataSetChanged();
        }
        this.noOrdersTxtView.setVisibility(View.GONE);
        this.userTicketsRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTicketsLoadFailed() {
        hideLoading();
        // Clearing the adapter's flag lets the next scroll near the end try that page again.
        if (this.isAppending) {
            this.adapter.finishLoading();
        }
        // A detached fragment has no context for the toast, so the toast is skipped.
        if (getActivity() == null) return;
        Toast.makeText(getActivity(), R.string.failed_to_load_tickets, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginRequired() {
        hideLoading();
        showLoginDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container
            , Bundle savedInstanceState) {
        // Set here so it exists before the first load, the dialog and the navigation calls use it.
        this.activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_user_tickets, container, false);
        ButterKnife.bind(this, view);
        this.swipeRefreshLayout.setOnRefreshListener(this);
        setHasOptionsMenu(true);
        // Must follow ButterKnife.bind, which fills the recycler view field that setUpRecycler
        // uses.
        setUpRecycler();
        loadTickets(false);
        return view;
    }

    public final void showLoginDialog() {
        AlertSheetDialog alertSheetDialog = new AlertSheetDialog(this.activity, 3);
        alertSheetDialog.setTitleText(getString(R.string.account_access));
        alertSheetDialog.setContentText(getString(R.string.must_login_first));
        alertSheetDialog.setConfirmText(getString(R.string.action_login));
        alertSheetDialog.setCancelText(getString(R.string.cancel));
        // Cancelling dismisses the dialog and finishes the host activity; confirming opens
        // AccountActivity.
        alertSheetDialog.setCancelClickListener(tagalong -> onDialogCancel(tagalong));
        alertSheetDialog.setConfirmClickListener(tagalong -> onDialogLogin(tagalong));
        alertSheetDialog.show();
    }

    public void setUpRecycler() {
        this.userTicketsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // listener was set in onAttach, which runs before onCreateView and throws for a host
        // without the interface, so the adapter gets a non-null listener.
        TicketsAdapter ticketsAdapter = new TicketsAdapter(this.tickets, this.userTicketsRecyclerView, this.listener);
        this.adapter = ticketsAdapter;
        this.userTicketsRecyclerView.setAdapter(ticketsAdapter);
        this.adapter.setLoadMoreListener(new TicketsAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Only while there is a next page; the last page leaves paging closed.
                if (nextCursor != null && !nextCursor.isEmpty()) loadTickets(true);
            }
        });
    }

    public final void loadTickets(boolean isLoadMore) {
        showLoading(true, this.activity);
        // Recorded before the request so that the callback can tell an appended page from a
        // reload.
        this.isAppending = isLoadMore;
        if (isLoadMore) {
            String str = this.nextCursor;
            // With no cursor there is no next page, so no request is sent.
            if (str != null && !str.equals("")) {
                this.presenter.loadMoreTickets(this.nextCursor);
                return;
            }
            return;
        }

        // A full reload, whose results replace the list in onTicketsLoaded.
        this.presenter.loadTickets();
    }

    public final void hideLoading() {
        // Stops the pull-to-refresh spinner as well as the general loading indicator.
        if (this.swipeRefreshLayout.isRefreshing()) {
            this.swipeRefreshLayout.setRefreshing(false);
        }
        showLoading(false, this.activity);
    }

    @Override
    public void onRefresh() {
        loadTickets(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.presenter = new TicketsPresenter(this);
        if ((context instanceof OnFragmentInteractionListener)) {
            this.listener = (OnFragmentInteractionListener) context;
            return;
        }
        // A host that does not implement OnFragmentInteractionListener fails at attach time.
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.activity.onBackPressed();
        }
        // Returns true for every item, marking it handled; only the home item acts.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes the host is an AppCompatActivity; the cast fails otherwise.
        ActionBar supportActionBar = ((AppCompatActivity) this.activity).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.tickets);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void onDialogCancel(AlertSheetDialog alertSheetDialog) {
        alertSheetDialog.dismissDialog();
        this.activity.finish();
    }

    private void onDialogLogin(AlertSheetDialog alertSheetDialog) {
        alertSheetDialog.dismissDialog();
        startActivity(new Intent(this.activity, AccountActivity.class));
    }

}
