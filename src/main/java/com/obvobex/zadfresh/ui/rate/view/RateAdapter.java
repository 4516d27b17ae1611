/*
 * Lists the reasons a user can pick for a rating, one row each with an icon, a title and a
 * background that marks the selected option. A click clears the previous selection, marks the new
 * one, reports its title and whether it needs written feedback to the listener, then redraws all
 * rows. The activity used for image loading, colours and row sizing is taken from the
 * RecyclerView's context on attach, so holder creation and binding depend on attachment happening
 * first.
 */
package com.obvobex.zadfresh.ui.rate.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.rate.RateOptions;

import java.util.List;

import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;

public class RateAdapter extends RecyclerView.Adapter<RateAdapter.MyViewHolder> {

    private Activity activity;
    /**
     * The caller's list is kept and later cleared and refilled by replaceOptions, so it must be
     * mutable.
     */
    private List<RateOptions> options;
    private OptionSelectListener listener;

    /**
     * Remembers the last clicked option so that only one carries the selected flag.
     */
    RateOptions selectedOption;

    RateAdapter(List<RateOptions> options, OptionSelectListener listener) {
        this.options = options;
        this.listener = listener;
    }

    /**
     * Lets the inner holder reach the activity captured on attach; it returns null before
     * attachment.
     */
    static Activity getActivity(RateAdapter adapter) {
        return adapter.activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rate_options, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final RateOptions option = options.get(position);

        holder.optionNameTxtView.setText(option.getTitle());

        // Options without an icon URL clear the image view.
        if (option.getIconUrl() != null) {
            Glide.with(activity)
                    .load(option.getIconUrl())
                    .into(holder.optionImageView);
        } else {
            // Clearing keeps a recycled holder from showing the previous option's icon.
            Glide.with(activity).clear(holder.optionImageView);
        }

        // The lambda captures this position's option, so every bind replaces a recycled holder's
        // old listener.
        holder.itemRateLayout.setOnClickListener(v -> onOptionClicked(option, v));

        // The background follows the option's own flag, which onOptionClicked sets before
        // redrawing.
        holder.setSelected(holder, option.isSelected());
    }

    private void onOptionClicked(RateOptions option, View v) {

        // Unflagging the previous choice first keeps at most one option selected; clicking the
        // same option again leaves it selected and reports it again.
        if (selectedOption != null) selectedOption.setSelected(false);

        option.setSelected(true);
        selectedOption = option;

        listener.onRateOptionSelected(option.getTitle(), option.isFeedbackIsRequired());

        // A full redraw repaints both the old and the new row, whose backgrounds both change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public void replaceOptions(List<RateOptions> options) {
        this.options.clear();
        this.options.addAll(options);

        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // The cast requires the RecyclerView's context to be an Activity.
        activity = (Activity) recyclerView.getContext();
    }

    interface OptionSelectListener {
        void onRateOptionSelected(String optionSelected, boolean isFeedbackMandatory);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_options)
        ImageView optionImageView;
        @BindView(R.id.tv_option_name)
        TextView optionNameTxtView;
        @BindView(R.id.item_rate_layout)
        LinearLayout itemRateLayout;


        MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            // Runs at holder creation, after attachment has set the activity.
            applyItemLayoutParams(getActivity(RateAdapter.this));

        }

        void setSelected(MyViewHolder viewHolder, boolean isSelected) {
            viewHolder.applyBackground(isSelected);
        }

        private void applyBackground(boolean isSelected) {
            if (isSelected) {
                //applies a mid grey background
                itemRateLayout.setBackgroundColor(ContextCompat.getColor(getActivity(RateAdapter.this), R.color.mid_grey));
            } else {
                //applies the default soft_grey
                itemRateLayout.setBackgroundColor(ContextCompat.getColor(getActivity(RateAdapter.this), R.color.soft_grey));
            }
        }

        void applyItemLayoutParams(Context context) {
            // Width comes from system metrics and density from the given context. Example: 1080 px
            // at density 3.0 is 360 dp; minus 10 gives 350 dp; divided by 2.5 gives 140 dp; times
            // 3.0 gives 420 px, so about two and a half items span the screen.
            DisplayMetrics display = Resources.getSystem().getDisplayMetrics();
            int screenWidth = display.widthPixels;

            float density = context.getResources().getDisplayMetrics().density;
            int dpWidth = (int) (screenWidth / density);

            //noinspection UnnecessaryLocalVariable
            int adjustedDpWidth = dpWidth - 10;

            double physicalWidth = (adjustedDpWidth / 2.5) * density;

            GridLayoutManager.LayoutParams params = new GridLayoutManager.LayoutParams((int) physicalWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // Each margin is 2 dp in pixels, e.g. 6 px at density 3.0; the int cast drops any
            // fraction.
            params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
            params.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
            params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
            params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());

            itemView.setLayoutParams(params);
        }

    }


}
