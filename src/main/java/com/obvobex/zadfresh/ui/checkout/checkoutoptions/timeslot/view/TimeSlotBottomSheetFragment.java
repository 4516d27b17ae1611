/*
 * Bottom sheet where the user picks a delivery time from a list of days passed in its arguments.
 * If the first day is single-slot, it becomes a clickable express box, and multi-slot days fill a
 * day list. Choosing a day fills a slot list for that day. Both the express box and a slot tap end
 * in onSlotSelected, which asks for confirmation when the slot carries a disclaimer. It then hands
 * the choice to the host's listener or, without one, posts it on EventBus and closes the sheet.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.timeslot.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.checkoutanddelivery.DeliveryDay;
import com.obvobex.zadfresh.model.checkoutanddelivery.SelectedTimeSlot;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimeSlot;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.timeslot.adapter.DaysAdapter;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.timeslot.adapter.SlotsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AlertSheetDialog;
import unnamed.BaseBottomSheetFragment;
import unnamed.CheckoutListener;
import unnamed.FallbackListener;
import unnamed.FragmentNavigator;
import unnamed.SlotSelectedEvent;

public class TimeSlotBottomSheetFragment extends BaseBottomSheetFragment implements DaysAdapter.DaysSelectionListener,
        SlotsAdapter.SlotSelectionListener {

    @BindView(R.id.bottom_sheet_title_tv)
    public TextView bottomSheetTitle;
    @BindView(R.id.express_delivery_container)
    public LinearLayout expressDeliveryContainer;
    @BindView(R.id.express_delivery_time_text_view)
    public TextView expressDeliveryTime;
    @BindView(R.id.express_delivery_fees_text_view)
    public TextView expressDeliveryFees;
    @BindView(R.id.days_recycler_View)
    public RecyclerView daysRecyclerView;
    @BindView(R.id.line_view)
    public View horizontalLine;
    @BindView(R.id.time_slot_recycler_view)
    public RecyclerView timeSlotsRecyclerView;
    @BindView(R.id.disclaimer_text_view)
    public TextView disclaimer;
    @BindView(R.id.disclaimer_note_txt_view)
    public TextView disclaimerNoteTxtView;

    /**
     * Filled from the "days_list" argument in onCreate, and left null when there are no arguments.
     */
    public List<DeliveryDay> days;
    public SlotsAdapter slotsAdapter;
    public Activity activity;

    /**
     * onAttach sets at most one of these three, and sendSelectedSlot uses whichever is non-null.
     */
    public CheckoutListener checkoutListener;
    public FallbackListener fallbackListener;
    public FragmentNavigator hostListener;

    @Override
    public int getLayoutId() {
        return R.layout.bottomsheet_time_slots;
    }

    @OnClick(R.id.close_bottom_sheet_button)
    public void closeBottomSheet(){
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The checks stop at the first interface the context implements, so a host implementing
        // several is kept only under the first matching type.
        if (context instanceof FragmentNavigator){
            hostListener = (FragmentNavigator) context;
        } else if (context instanceof CheckoutListener) {
            checkoutListener = (CheckoutListener) context;
        } else if (context instanceof FallbackListener){
            fallbackListener = (FallbackListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null)
            days = getArguments().getParcelableArrayList("days_list");
    }

    @Override
    public void setupDialog(Dialog dialog) {
        super.setupDialog(dialog);

        // Order matters here: activity must be stored before the setup calls, since
        // setExpressFees, showDisclaimer and both adapters use it for strings and resources.
        bottomSheetTitle.setText(getString(R.string.delivery_time));
        activity = getActivity();
        setupExpressDelivery();
        setupDaysList();

    }
    public final void setupExpressDelivery(){
        // Only the first day is checked for the express box. getMultiSlotDays removes every
        // single-slot day from the day list.
        if (days != null && !days.isEmpty() && days.get(0).isOneSlot()){
            showExpressDelivery(days.get(0));
        } else {
            expressDeliveryContainer.setVisibility(View.GONE);
        }
    }

    public final void showExpressDelivery(final DeliveryDay deliveryDay){

        // Draws the express box from the day's first slot and shows it only when that slot exists
        // and is non-null. Otherwise the container's visibility is left unchanged.
        if (deliveryDay.getSlots() != null && !deliveryDay.getSlots().isEmpty()){
            final TimeSlot timeSlot = deliveryDay.getSlots().get(0);

            if (timeSlot != null) {
                showDisclaimer(deliveryDay);
                setExpressFees(timeSlot.getDeliveryFees());
                setExpressTime(timeSlot.getFrom(), timeSlot.getTo());

                expressDeliveryContainer.setVisibility(View.VISIBLE);

                expressDeliveryContainer.setOnClickListener(view -> {
                    onExpressDeliveryClicked(deliveryDay, timeSlot, view);
                });
            }
        }
    }

    private void onExpressDeliveryClicked(DeliveryDay day, TimeSlot slot, View view){
        // Marks the box as chosen before passing the slot on through the same path as a slot tap.
        expressDeliveryContainer.setBackground(getResources().getDrawable(R.drawable.express_delivery_selected_bg));
        expressDeliveryTime.setTextColor(getResources().getColor(R.color.white));
        expressDeliveryFees.setTextColor(getResources().getColor(R.color.white));
        onSlotSelected(day, slot);
    }

    public final void setExpressTime(String from, String to){
        // An empty end time shows only the start, e.g. from A with an empty end gives "A".
        // Otherwise the result is "A - B". A null end time throws.
        if (to.isEmpty()) {
            expressDeliveryTime.setText(from);
        } else {
            expressDeliveryTime.setText(String.format("%s %s %s", from, "-", to));
        }

    }

    public void setExpressFees(String fees){
        if (fees.equals("0")) {
            expressDeliveryFees.setText(R.string.free_delivery);
        } else {
            expressDeliveryFees.setText(String.format("%s %s", fees, activity.getString(R.string.s_r_currency)));
        }
    }

    public final void setupDaysList() {
        DaysAdapter daysAdapter = new DaysAdapter(getMultiSlotDays(), activity, this);
        // The grid gets one column per entry in days, counted before single-slot days are removed.
        // Because the span is at least the number of listed days, all days sit in a single row.
        daysRecyclerView.setLayoutManager(new GridLayoutManager(activity, days.size()));
        daysRecyclerView.setAdapter(daysAdapter);
    }

    /**
     * Returns a new list that keeps the input order, and the list is empty when days is null or
     * empty.
     */
    public final List<DeliveryDay> getMultiSlotDays(){
        List<DeliveryDay> multiSlotDays = new ArrayList<>();
        if (days != null && !days.isEmpty()){
            for (DeliveryDay day : days) {
                if (!day.isOneSlot()){
                    multiSlotDays.add(day);
                }
            }
        }

        return multiSlotDays;
    }

    @Override
    public void onDaySelected(DeliveryDay day) {
        // The first selected day creates the slot adapter and its layout manager. Later days reuse
        // the adapter through updateDay, which also clears the slot highlight.
        timeSlotsRecyclerView.setNestedScrollingEnabled(true);
        if (slotsAdapter == null) {
            slotsAdapter = new SlotsAdapter(day, activity, this);
            timeSlotsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            timeSlotsRecyclerView.setAdapter(slotsAdapter);
        } else {
            slotsAdapter.updateDay(day);
        }

        showDisclaimer(day);
    }

    public final void showDisclaimer(DeliveryDay deliveryDay){

        // Each slot flagged 1 writes its text into the note, so with several flagged slots the
        // last one's text is shown. The icon label is visible only for a single-slot day. For
        // other days it is invisible but still takes its space.
        for (TimeSlot slot : deliveryDay.getSlots()) {

            if (slot.getDisclaimer() == 1) {
                if (deliveryDay.isOneSlot()){
                    disclaimer.setVisibility(View.VISIBLE);
                } else {
                    disclaimer.setVisibility(View.INVISIBLE);
                }
                disclaimerNoteTxtView.setText(String.format("%s %s", activity.getString(R.string.disclaimer_icon),
                        slot.getDisclaimerText()));
                disclaimerNoteTxtView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSlotSelected(DeliveryDay day, TimeSlot slot) {
        // Slots flagged 1 need confirmation first. The dialog's continue button leads to
        // sendSelectedSlot, and change only closes the dialog so the user can pick again.
        if (slot.getDisclaimer() == 1) {
            showDisclaimerDialog(day, slot);
        } else {
            sendSelectedSlot(day, slot);
        }
    }

    public final void showDisclaimerDialog(DeliveryDay day, TimeSlot slot) {
        AlertSheetDialog alertSheetDialog = new AlertSheetDialog(activity, 3);
        alertSheetDialog.setTitle(activity.getString(R.string.confirm));
        alertSheetDialog.setMessage(slot.getDisclaimerText());
        alertSheetDialog.setNegativeText(activity.getString(R.string.change));
        alertSheetDialog.setNegativeListener(new AlertSheetDialog.ClickListener() {
            @Override
            public void onNegativeClick(AlertSheetDialog alertSheetDialog) {
                alertSheetDialog.dismissDialog();
            }
        });
        alertSheetDialog.setPositiveText(activity.getString(R.string.continue_text));
        alertSheetDialog.setPositiveListener(dialog ->
                onSlotConfirmed(day, slot, dialog));
        alertSheetDialog.show();
    }

    private void onSlotConfirmed(DeliveryDay day, TimeSlot slot, AlertSheetDialog alertSheetDialog){
        // Closes the dialog before sending, since sending may also dismiss this sheet.
        alertSheetDialog.dismissDialog();
        sendSelectedSlot(day, slot);
    }

    public final void sendSelectedSlot(DeliveryDay day, TimeSlot slot){
        // A slot without an id finishes the whole activity instead of reporting a choice.
        if (slot.getId() != null){

            SelectedTimeSlot selectedTimeSlot = new SelectedTimeSlot(slot,
                    slot.getId() == 100, day.getDayName());
            if (hostListener != null) {
                hostListener.onTimeSlotSelected(selectedTimeSlot);
            } else if (checkoutListener != null){
                checkoutListener.onTimeSlotSelected(selectedTimeSlot);
            } else if (fallbackListener != null){
                fallbackListener.onTimeSlotSelected(selectedTimeSlot);
            } else {
                // No host listener: broadcast the selection and close the sheet.
                EventBus.getDefault().postSticky(new SlotSelectedEvent(new SlotSelectedEvent.SlotData(slot.getId(),
                        slot.getFrom(), slot.getTo(), slot.getDeliveryFees(), slot.getAvailability(),
                        slot.getDeliveryTime(), slot.getDisclaimer(), slot.getDisclaimerText(), slot.isDefault()),
                        slot.getId() == 100, day.getDayName(), day.getTimeSlotDate()));

                dismiss();
            }

        } else {
            activity.finish();
        }
    }
}
