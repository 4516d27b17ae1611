/*
 * Shows ticket replies as chat rows. Each Replay picks a view type from whether it is the user's
 * own comment, and that type selects the outgoing or incoming row layout. Both layouts are bound
 * through the same MessageViewHolder, which shows the body and the formatted creation time. The
 * list is held by reference and replaced whole through setReplies.
 */
package com.obvobex.zadfresh.ui.ticketsystem.display.replies.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.tickets.Replay;

import java.util.List;

import unnamed.DateTimeUtils;

public class RepliesAdapter extends RecyclerView.Adapter {

    public List<Replay> replies;

    public RepliesAdapter(List<Replay> replies) {
        this.replies = replies;
    }

    public void setReplies(List<Replay> replies) {
        this.replies = replies;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for the user's own comment and 1 for anything else. onCreateViewHolder maps 1
        // to the incoming layout and every other type to the outgoing one.
        return replies.get(position).getIsUserComment() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates a MessageViewHolder.
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        Replay replay = replies.get(position);

        messageViewHolder.messageTxtView.setText(replay.getBody());
        messageViewHolder.bindCreatedAt(replay.getCreatedAt());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_incoming_text, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outgoing_text, parent, false);
        }

        // Both layouts must contain messageText and messageTime, since the same holder binds them.
        return new MessageViewHolder(view);
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.messageText)
        public TextView messageTxtView;

        @BindView(R.id.messageTime)
        public TextView messageTimeTxtView;

        public MessageViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bindCreatedAt(String stringDate) {
            // A null date skips formatting and leaves the time text untouched.
            if (stringDate != null) {
                String mDate = DateTimeUtils.format(stringDate, itemView.getContext());
                messageTimeTxtView.setText(mDate);
            }
        }
    }
}
