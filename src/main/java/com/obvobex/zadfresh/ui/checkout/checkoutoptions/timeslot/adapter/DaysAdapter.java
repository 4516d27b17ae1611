/*
 * Shows the delivery days in a list with one highlighted row and reports the highlighted day to a
 * listener. A tap records the new position and redraws every row. Binding then styles the matching
 * row as selected, and that styling step calls the listener. As a result, the first bind of
 * position 0 reports the first day without any tap.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.timeslot.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.checkoutanddelivery.DeliveryDay;

import java.util.List;

public class DaysAdapter extends RecyclerView.Adapter<DaysAdapter.DaysViewHolder> {

    public List<DeliveryDay> days;
    public Activity activity;
    /**
     * Index into days of the highlighted row. A value at or past the end matches no row, so
     * nothing is highlighted.
     */
    public int selectedPosition = 0;
    public DaysSelectionListener listener;

    public DaysAdapter(List<DeliveryDay> days, Activity activity, DaysSelectionListener listener) {
        this.days = days;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Redraws the whole list rather than two rows, so the old row loses its highlight and the new
     * one gets it on rebind.
     */
    private void selectDay(int position, View itemView) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public void onBindViewHolder(DaysViewHolder holder, int position) {
        DeliveryDay day = days.get(position);
        holder.dayNameTxtView.setText(day.getDayName());
        holder.dateTextView.setText(formatDate(day.getTimeSlotDate()));
        // The click listener captures this bind's position, and each rebind of the holder replaces
        // it.
        holder.dayLayout.setOnClickListener(view -> selectDay(position, view));

        if (selectedPosition == position) {
            // The selected style also notifies the listener, so every rebind of the selected row,
            // for example after scrolling back, reports the day again.
            setSelectedStyle(holder, day);
        } else {
            setUnselectedStyle(holder);
        }
    }

    @Override
    public DaysViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_days_layout, parent, false);
        return new DaysViewHolder(view);
    }

    public final void setSelectedStyle(DaysViewHolder holder, DeliveryDay day) {
        holder.dateTextView.setTextColor(activity.getResources().getColor(R.color.white));
        holder.dateTextView.setBackground(activity.getResources().getDrawable(R.drawable.bg_orange_oval));
        listener.onDaySelected(day);
    }

    public final void setUnselectedStyle(DaysViewHolder holder) {
        holder.dateTextView.setTextColor(activity.getResources().getColor(R.color.mid_black));
        // Clears the oval by using a transparent color resource as the background.
        holder.dateTextView.setBackground(activity.getResources().getDrawable(R.color.transparent));
    }


    /**
     * Expects a dash-separated value with at least three parts and joins the third and second with
     * a slash, e.g. parts a, b, c give "c/b". Fewer parts throw ArrayIndexOutOfBoundsException,
     * and a null value throws NullPointerException.
     */
    public final String formatDate(String serverDate){
        String date;
        String[] parts = serverDate.split("-");

        date = parts[2] + "/" + parts[1];

        return date;
    }



    public class DaysViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.day_name_text_view)
        public TextView dayNameTxtView;
        @BindView(R.id.date_text_view)
        public TextView dateTextView;
        @BindView(R.id.day_container)
        public LinearLayout dayLayout;


        public DaysViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface DaysSelectionListener {
        void onDaySelected(DeliveryDay day);
    }
}
