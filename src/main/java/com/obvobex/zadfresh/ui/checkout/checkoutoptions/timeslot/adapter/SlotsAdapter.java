/*
 * Lists the time slots of one delivery day and lets the user highlight one available slot. Binding
 * draws the time range, the fee text, availability dimming, the disclaimer mark and the row
 * separator. A tap on an available row stores its position, redraws all rows and passes the day
 * and slot to the listener. Switching days through updateDay swaps the slot list and clears the
 * highlight.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.timeslot.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.checkoutanddelivery.DeliveryDay;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimeSlot;

import java.util.List;

public class SlotsAdapter extends RecyclerView.Adapter<SlotsAdapter.DaysViewHolder> {

    public List<TimeSlot> slots;
    public DeliveryDay day;
    public Activity activity;
    /**
     * -1 matches no position, so every row binds unselected until a tap.
     */
    public int selectedPosition = -1;
    public SlotSelectionListener listener;

    public SlotsAdapter(DeliveryDay day, Activity activity, SlotSelectionListener listener) {
        this.day = day;
        // The adapter reads the day's slot list directly and needs it non-null, since getItemCount
        // and onBindViewHolder use it.
        slots = day.getSlots();
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(DaysViewHolder holder, final int position) {

        final TimeSlot slot = slots.get(position);
        // Builds "from - to", e.g. from A and to B give "A - B".
        String timeSlot = String.format("%s %s %s", slot.getFrom(), "-", slot.getTo());

        holder.timeTxtView.setText(timeSlot);
        bindFees(holder, slot.getDeliveryFees());
        bindAvailability(holder, slot.getAvailability());
        // INVISIBLE keeps the mark's space in the layout, so rows with and without a disclaimer
        // keep the same shape.
        holder.disclaimerTxtView.setVisibility(slot.getDisclaimer() == 0? View.INVISIBLE : View.VISIBLE);

        holder.slotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only availability 1 is selectable, and taps on any other row do nothing.
                if (slot.getAvailability() == 1) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    listener.onSlotSelected(day, slot);
                }
            }
        });

        // The listener is notified once from the tap on the row. A rebind, such as a scroll
        // bringing the row back, only restores the style.
        if (selectedPosition == position) {
            // The selected colors override the text colors bindAvailability set above. Alpha keeps
            // the value it set, which is 1 for a selectable row.
            setSelectedStyle(holder);
        } else {
            setUnselectedStyle(holder);
            // Called again because setUnselectedStyle resets the text colors, which would
            // otherwise undo the grey of an unavailable slot.
            bindAvailability(holder, slot.getAvailability());
        }

        // The last row hides its separator. Other rows set VISIBLE explicitly because a recycled
        // holder may still carry GONE.
        if (position == slots.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public DaysViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_timeslot_layout, parent, false);
        return new DaysViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return slots.size();
    }

    public final void setSelectedStyle(DaysViewHolder holder) {
        holder.slotLayout.setCardBackgroundColor(activity.getResources().getColor(R.color.primary));
        holder.timeTxtView.setTextColor(activity.getResources().getColor(R.color.white));
        holder.feesTxtView.setTextColor(activity.getResources().getColor(R.color.white));
    }

    public final void setUnselectedStyle(DaysViewHolder holder) {
        holder.slotLayout.setCardBackgroundColor(activity.getResources().getColor(R.color.transparent));
        holder.timeTxtView.setTextColor(activity.getResources().getColor(R.color.mid_black));
        holder.feesTxtView.setTextColor(activity.getResources().getColor(R.color.colorAccent));
    }

    public void bindFees(DaysViewHolder holder, String fees) {

        // Fees arrive as text. Exactly "0" shows the free delivery string, and anything else is
        // followed by the currency text, e.g. "15" becomes "15 " plus that text. A null fee throws
        // here.
        if (fees.equals("0")) {
            holder.feesTxtView.setText(R.string.free_delivery);
        } else {
            holder.feesTxtView.setText(String.format("%s %s", fees, activity.getString(R.string.s_r_currency)));
        }
    }

    public final void bindAvailability(DaysViewHolder holder, int slotAvailability) {
        // A value of 0 dims the whole card to 40% opacity and greys both texts. Any other value
        // restores full opacity and the normal colors.
        if (slotAvailability == 0) {
            holder.slotLayout.setAlpha(0.4f);
            holder.timeTxtView.setTextColor(activity.getResources().getColor(R.color.not_available_time_slot));
            holder.feesTxtView.setTextColor(activity.getResources().getColor(R.color.not_available_time_slot));
        } else {
            holder.slotLayout.setAlpha(1);
            holder.timeTxtView.setTextColor(activity.getResources().getColor(R.color.mid_black));
            holder.feesTxtView.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        }
    }

    public void updateDay(DeliveryDay day) {
        this.day = day;
        slots = day.getSlots();
        // Clears the highlight so the old day's index does not mark a slot in the new list.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public class DaysViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time_text_view)
        public TextView timeTxtView;
        @BindView(R.id.fees_text_view)
        public TextView feesTxtView;
        @BindView(R.id.slot_layout)
        public CardView slotLayout;
        @BindView(R.id.disclaimer_text_view)
        public TextView disclaimerTxtView;
        @BindView(R.id.line_view)
        public View line;


        public DaysViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SlotSelectionListener {
        void onSlotSelected(DeliveryDay day, TimeSlot slot);
    }
}
