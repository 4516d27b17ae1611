/*
 * Shows one row per SocialMedia entry, each with an icon loaded by Glide and a name. A row tap
 * hands its entry to the SocialMediaClickListener given to the constructor.
 */
package com.obvobex.zadfresh.ui.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.socialmedia.SocialMedia;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SocialMediaAdapter extends RecyclerView.Adapter<SocialMediaAdapter.MarketViewHolder> {

    public List<SocialMedia> socialMediaList;

    public SocialMediaClickListener listener;

    public SocialMediaAdapter(List<SocialMedia> socialMediaData, SocialMediaClickListener listener) {
        // The caller's list is stored as is, and getItemCount and onBindViewHolder read it
        // directly.
        this.socialMediaList = socialMediaData;
        this.listener = listener;
    }

    @Override
    public MarketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social,
                parent, false);
        return new MarketViewHolder(itemView);
    }

    public class MarketViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView socialIconImgView;
        @BindView(R.id.name_iv)
        public TextView socialNametxtView;

        public MarketViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated
            // SocialMediaAdapter$MarketViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(MarketViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        final SocialMedia item = socialMediaList.get(position);
        // The listener is set again on each bind, so a recycled row always reports the entry now
        // at its position.
        holder.itemView.setOnClickListener(v -> onMediaClicked(item, v));
        // A set icon uses the logo as placeholder and error image; a null icon loads the logo
        // directly.
        if (item.getIcon() != null) {
            Glide.with(context)
                    .load(item.getIcon())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_zad_colored_logo)
                            .error(R.drawable.ic_zad_colored_logo))
                    .into(holder.socialIconImgView);
        } else {
            Glide.with(context).load(R.drawable.ic_zad_colored_logo).into(holder.socialIconImgView);
        }
        holder.socialNametxtView.setText(item.getName());
    }

    /**
     * The tapped view is not used; only the entry reaches the listener.
     */
    private void onMediaClicked(SocialMedia social, View v) {
        listener.onSocialMediaClicked(social);
    }

    @Override
    public int getItemCount() {
        return socialMediaList.size();
    }

    public interface SocialMediaClickListener {
        void onSocialMediaClicked(SocialMedia itemData);
    }
}
