/*
 * Shows the replies of one ticket and lets the user post new ones. The ticket id comes from the
 * "ticket_id" argument. onCreateView wires the views, creates an empty list and adapter, asks the
 * presenter for replies, and toggles the send and attach buttons as the text changes. Presenter
 * callbacks replace the list, append a sent reply, show a login sheet when unauthorized, or show a
 * toast on a failed send, and each one ends the swipe and loading indicators. Pull to refresh
 * reloads the whole list.
 */
package com.obvobex.zadfresh.ui.ticketsystem.display.replies.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.tickets.Audit;
import com.obvobex.zadfresh.model.tickets.Replay;
import com.obvobex.zadfresh.ui.account.AccountActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertSheetDialog;
import unnamed.RepliesPresenter;
import unnamed.RepliesView;
import unnamed.StoreFragment;

public class RepliesFragment extends StoreFragment implements RepliesView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.chat_recyclerView)
    public RecyclerView replayRecyclerView;

    @BindView(R.id.no_messages_txtView)
    public TextView noRepliesTxtView;

    @BindView(R.id.message_editText)
    public EditText replayEditTxt;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.send_button)
    public ImageButton sendButton;

    @BindView(R.id.attach_button)
    public ImageButton attachButton;

    /**
     * Cached in onCreate and used as the context for the dialogs, sound, keyboard and toasts here.
     */
    public Activity activity;

    /**
     * Set to -1 when the arguments lack "ticket_id"; with no arguments at all it keeps its default
     * of 0.
     */
    public int ticketId;

    /**
     * Starts as the adapter's list and is swapped for the presenter's list on each load; sent
     * replies are appended to whichever list is current.
     */
    public List<Replay> replies;

    public RepliesAdapter repliesAdapter;

    public RepliesPresenter presenter;

    /**
     * One player per send: the previous player is released before a new one is created, and
     * onReplySent starts the latest.
     */
    public MediaPlayer sendSoundPlayer;

    public RepliesFragment() {
    }

    public static RepliesFragment newInstance(int ticketId) {
        RepliesFragment fragment = new RepliesFragment();
        Bundle arg = new Bundle();
        arg.putInt("ticket_id", ticketId);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Creating the presenter on attach means it exists before onCreateView triggers the first
        // fetch.
        presenter = new RepliesPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();

        if (null != getArguments())
            ticketId = getArguments().getInt("ticket_id", -1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reply_layout, container, false);
        ButterKnife.bind(this, view);

        swipeRefreshLayout.setOnRefreshListener(this);

        setHasOptionsMenu(true);

        // setupRecyclerView must run before loadReplies, because updateEmptyState reads the list
        // it creates.
        setupRecyclerView();
        loadReplies();
        setupTextWatcher();

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            activity.onBackPressed();
        // Returns true for every item, so no menu selection reaches other handlers.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes the host is an AppCompatActivity; the title and up arrow are set again on every
        // resume.
        ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.ticket_replies);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public final void setupTextWatcher() {
        replayEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty and shows the attach button instead of
                // send.
                if (s.toString().trim().isEmpty())
                    showSendButton(false);
                else
                    showSendButton(true);
            }
        });
    }

    public final void showSendButton(boolean visible) {
        if (visible) {
            sendButton.setVisibility(View.VISIBLE);
            attachButton.setVisibility(View.GONE);
        } else {
            sendButton.setVisibility(View.GONE);
            attachButton.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.send_button)
    public void sendReplay() {
        String replay = replayEditTxt.getText().toString();

        // The check is on untrimmed text, so only fully empty input gets the error.
        if (replay.isEmpty())
            replayEditTxt.setError(getString(R.string.field_required));
        else {
            showLoading(true, activity);
            presenter.sendReply(ticketId, replay);
            // The sound is prepared while the request is in flight and is played only when
            // onReplySent gets an audit.
            if (sendSoundPlayer != null)
                sendSoundPlayer.release();
            sendSoundPlayer = MediaPlayer.create(activity, R.raw.out_going_message_sound);
        }
    }

    public final void setupRecyclerView() {
        this.replies = new ArrayList<>();
        repliesAdapter = new RepliesAdapter(replies);

        replayRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        replayRecyclerView.setAdapter(repliesAdapter);
    }

    public final void loadReplies() {
        showLoading(true, activity);
        // Without a ticket id no request is made, and only the empty state is refreshed.
        if (ticketId != -1) {
            presenter.fetchReplies(ticketId);
        } else {
            updateEmptyState();
        }
    }

    @Override
    public void onRepliesLoaded(List<Replay> replies) {
        stopRefreshing();

        // The presenter's list is kept by reference. updateEmptyState then runs before
        // refreshAdapter hands the same list to the adapter.
        this.replies = replies;
        updateEmptyState();
        refreshAdapter();
    }

    @Override
    public void onLoadFailed() {
        // The previous list stays in place.
        stopRefreshing();
        updateEmptyState();
    }

    @Override
    public void onUnauthorized() {
        stopRefreshing();
        showLoginRequired();
    }

    @Override
    public void onReplySent(Audit audit) {
        if (audit != null) {
            sendSoundPlayer.start();
            // Only the first reply in the audit is shown. It takes the audit's time and gets
            // setIsUserComment(1), the flag the adapter reads to choose the row layout.
            Replay newReplay = audit.getReplayList().get(0);
            newReplay.setCreatedAt(audit.getCreatedAt());
            newReplay.setIsUserComment(1);
            replies.add(newReplay);
            refreshAdapter();
            replayRecyclerView.smoothScrollToPosition(replies.size());
        }

        // The composer is cleared even when audit is null.
        resetComposer();
    }

    @Override
    public void onReplyFailed() {
        stopRefreshing();
        // The typed text is kept, since resetComposer is not called, so the user can send it
        // again.
        Toast.makeText(activity, getString(R.string.failed_to_send_replay), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefresh() {
        loadReplies();
    }

    // Local methods
    public void updateEmptyState() {
        if (replies.isEmpty()) {
            replayRecyclerView.setVisibility(View.GONE);
            noRepliesTxtView.setVisibility(View.VISIBLE);
        } else {
            replayRecyclerView.setVisibility(View.VISIBLE);
            noRepliesTxtView.setVisibility(View.GONE);
        }
    }

    public final void showLoginRequired() {
        AlertSheetDialog alertSheetDialog = new AlertSheetDialog(activity, 3);
        alertSheetDialog.setTitle(getString(R.string.account_access));
        alertSheetDialog.setMessage(getString(R.string.must_login_first));
        alertSheetDialog.setPositiveText(getString(R.string.action_login));
        alertSheetDialog.setNegativeText(getString(R.string.cancel));

        // Cancel only dismisses the sheet; login dismisses it and then opens AccountActivity.
        alertSheetDialog.setNegativeAction(sheetDialog -> sheetDialog.dismissSheet());
        alertSheetDialog.setPositiveAction(sheetDialog -> openAccountScreen(sheetDialog));

        alertSheetDialog.show();
    }

    private void openAccountScreen(AlertSheetDialog alertSheetDialog) {
        alertSheetDialog.dismissSheet();
        startActivity(new Intent(activity, AccountActivity.class));
    }

    public final void refreshAdapter() {
        // Passes the current list to the adapter, which redraws every row.
        repliesAdapter.setReplies(replies);
    }

    public final void stopRefreshing() {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);

        // Always ends the loading state set by showLoading(true), even when no swipe was active.
        showLoading(false, activity);
    }

    public final void resetComposer() {
        stopRefreshing();

        // The keyboard is hidden while the field still has focus, because hideKeyboard takes the
        // window token from the currently focused view.
        hideKeyboard();

        replayEditTxt.clearFocus();
        replayEditTxt.setText("");
    }

    public final void hideKeyboard() {
        View view = activity.getCurrentFocus();
        // With nothing focused there is no token, and the keyboard is left as it is.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
