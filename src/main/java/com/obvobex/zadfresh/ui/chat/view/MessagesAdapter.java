/*
 * Shows chat messages in a RecyclerView, choosing an incoming or outgoing row layout per message
 * from its user type and binding text, an optional image and a formatted time into one holder
 * type. getItemViewType maps a message to 3 or 2, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills the row, records the row's context in a field and wires the image
 * click that opens a full-screen view with a shared-element transition. New messages are appended
 * to the same list the adapter was built with.
 */
package com.obvobex.zadfresh.ui.chat.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.chat.Message;
import com.obvobex.zadfresh.ui.chat.utils.RoundedImageView;
import com.obvobex.zadfresh.ui.products.display.view.FullScreenImageActivity;

import java.util.List;

import unnamed.DateTimeUtils;
import androidx.core.util.Pair;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.app.ActivityOptionsCompat;
import com.bumptech.glide.request.target.Target;

public class MessagesAdapter extends RecyclerView.Adapter {


    /**
     * Held by reference, not copied, so additions through addMessage also appear in the caller's
     * list and the other way round.
     */
    public List<Message> messages;
    /**
     * Set on every bind and read by openFullScreenImage, so it stays null until the first row has
     * been bound.
     */
    public Context context;

    public MessagesAdapter(List<Message> messages) {
        this.messages = messages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Type 2 is any non-customer message and gets the incoming layout; every other type, in
        // practice 3, gets the outgoing one.
        if (viewType == 2) {
            v = LayoutInflater.from(parent
                    .getContext()).inflate(R.layout.item_incoming_text_image, parent, false);
           return new TextImageMessageViewHolder(v);
        } else {
            v = LayoutInflater.from(parent
                    .getContext()).inflate(R.layout.item_outgoing_text_image, parent, false);
            return new TextImageMessageViewHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A message whose user type is "customer" is type 3 and anything else is type 2; the user
        // type must not be null for this comparison.
        if (messages.get(position).getUserType().equals("customer")) {
            return 3;
        } else {
            return 2;
        }
    }

    /**
     * Applies the corner dimensions of the message image depending on
     * whether the message is outgoing or incoming.
     */
    public final void applyImageMargins(int position, TextImageMessageViewHolder holder) {
        // For type 3 the third corner argument is 0 and for type 2 the fourth, so the two sides
        // differ only in which corner argument is 0.
        if (getItemViewType(position) == 3) {
            holder.messageImageView.setCornerRadii(R.dimen.d8,
                    R.dimen.d8, 0, R.dimen.d8);
        } else {
            holder.messageImageView.setCornerRadii(R.dimen.d8,
                    R.dimen.d8, R.dimen.d8, 0);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Refreshed on each bind so the click handler's intent and transition use the host of this
        // row.
        context = holder.itemView.getContext();
        Message message = messages.get(position);
        TextImageMessageViewHolder holder1 = (TextImageMessageViewHolder) holder;

        // A non-empty image URL shows the image frame, while the text-only branch below hides it,
        // so a recycled row does not keep a previous row's image area.
        if (!TextUtils.isEmpty(message.getImageUrl())) {
            holder1.imageFrameLayout.setVisibility(View.VISIBLE);

            // Image with no text: it loads at its own size, the text view is hidden, and either
            // listener outcome hides the spinner; returning false lets Glide still apply its own
            // result to the view.
            if (TextUtils.isEmpty(message.getText())) {
                Glide.with(context).load(message.getImageUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder1.progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder1.progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(holder1.messageImageView);

                holder1.messageTxtView.setVisibility(View.GONE);
                holder1.setTimestamp(message.getTimestamp());

            } else {
                // Image with caption: override(300, 300) requests a 300 by 300 pixel image, and
                // the caption text is made visible and set.
                Glide.with(context).load(message.getImageUrl()).apply(new RequestOptions()
                        .override(300, 300))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder1.progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder1.progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(holder1.messageImageView);

                holder1.messageTxtView.setVisibility(View.VISIBLE);
                holder1.messageTxtView.setText(message.getText());
                holder1.setTimestamp(message.getTimestamp());
            }

            // Only image rows reach this, since text-only rows hide the image frame.
            applyImageMargins(position, holder1);


            // The listener captures the message bound now, and each rebind replaces it, so a click
            // opens the image of the row's current message.
            holder1.messageImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFullScreenImage(message.getImageUrl(), holder1);
                }
            });

        } else {
            holder1.messageTxtView.setVisibility(View.VISIBLE);
            holder1.imageFrameLayout.setVisibility(View.GONE);
            holder1.messageTxtView.setText(message.getText());
            holder1.setTimestamp(message.getTimestamp());
        }
    }

    /**
     * Puts the URL under the key from R.string.shared_image and uses that same string as the
     * shared-element name, paired with the tapped image view; the context must be a ChatActivity
     * or the cast throws.
     */
    public final void openFullScreenImage(String imageUrl, TextImageMessageViewHolder holder1) {
        Intent intent = new Intent(context, FullScreenImageActivity.class);
        Bundle extras = new Bundle();
        extras.putString(context.getString(R.string.shared_image), imageUrl);
        intent.putExtras(extras);
        Pair<View, String> sharedElement = Pair.create(holder1.messageImageView,
                context.getString(R.string.shared_image));
        ActivityOptionsCompat transitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation((ChatActivity) context, sharedElement);
        context.startActivity(intent, transitionOptions.toBundle());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void addMessage(Message message) {
        messages.add(message);
        // Refreshes every row rather than only the appended one.
        notifyDataSetChanged();
    }

    /**
     * Used for both row layouts, so each of its bound ids must exist in both; as an inner class it
     * holds a reference to the adapter.
     */
    public class TextImageMessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.messageText)
        public TextView messageTxtView;

        @BindView(R.id.messageTime)
        public TextView messageTimeTxtView;

        @BindView(R.id.messageImage)
        public RoundedImageView messageImageView;

        @BindView(R.id.progressBar)
        public ProgressBar progressBar;

        @BindView(R.id.imageFrameLayout)
        public FrameLayout imageFrameLayout;

        /**
         * @param view all message view
         */
        public TextImageMessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Formats the value through DateTimeUtils with the row's own context and shows it in the
         * time view.
         */
        public void setTimestamp(long timestamp) {
            String time = DateTimeUtils.format(timestamp, itemView.getContext());
            messageTimeTxtView.setText(time);
        }
    }
}
