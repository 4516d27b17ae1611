/*
 * Runs the screen where a user reschedules or cancels one order. The launching intent carries
 * either a parcelled order, which fills the screen at once, or only its id, which the presenter
 * loads and returns through onOrderLoaded. Both paths reset the store session to the order's
 * market and ask the presenter for delivery days, kept in deliveryDays for the schedule button.
 * The schedule button opens a time-slot sheet, and onTimeSlotSelected sends the chosen slot's id
 * with orderId to the presenter. Cancelling, a failed request, or opening the order's details all
 * end with finish().
 */
package com.obvobex.zadfresh.ui.reschedule.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.navigation.NavDeepLinkBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.main.MainActivity;
import com.obvobex.zadfresh.model.checkoutanddelivery.DeliveryDay;
import com.obvobex.zadfresh.model.checkoutanddelivery.SelectedTimeSlot;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.model.orders.Order;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.timeslot.view.TimeSlotBottomSheetFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseNavigationActivity;
import unnamed.CheckoutListener;
import unnamed.DeliveryAddressStore;
import unnamed.OrdersFragmentDirections;
import unnamed.ReschedulePresenter;
import unnamed.RescheduleView;
import unnamed.StoreSession;

public class RescheduleActivity extends BaseNavigationActivity implements RescheduleView, CheckoutListener {
    @BindView(R.id.reorder_txt)
    public TextView RescheduleTextView;
    public ReschedulePresenter presenter;
    /**
     * Set in onCreate from whichever extra is present. The cancel request, the time-slot update
     * and the details deep link all use it.
     */
    public long orderId;
    /**
     * Stays null until onDeliveryDaysLoaded runs. scheduleBtn checks for null or empty before it
     * opens the sheet.
     */
    public List<DeliveryDay> deliveryDays;
    /**
     * Set only when the intent carried a parcelled order. On the id-only path it stays null, and
     * the loaded order arrives as the parameter of onOrderLoaded instead.
     */
    public Order order;

    public DeliveryAddressStore userPreferences;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reschedule_layout;
    }

    /**
     * Because super is not called, the back button does nothing here. The screen closes only
     * through the finish() calls in the handlers.
     */
    @Override
    public void onBackPressed() {
        //no action
    }

    /**
     * The main screen opens at the order's details, with the arguments the orders list gives them,
     * and this screen closes.
     */
    @Override
    @OnClick(R.id.visit_order_details)
    public void navigateToOrderDetails() {
        // Builds a task stack for MainActivity's navigation graph with the order-details
        // destination on top. The arguments come from the orders-list action for this orderId, and
        // startActivities launches that stack.
        new NavDeepLinkBuilder(this).setComponentName(MainActivity.class).setGraph(R.xml.navigation_activity_main)
                .setDestination(R.id.orderDetailsFragment).setArguments(OrdersFragmentDirections.Companion.orderDetails(orderId).getArguments())
                .createTaskStackBuilder().startActivities();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything touches RescheduleTextView, which stays null until ButterKnife
        // binds it.
        ButterKnife.bind(this);
        presenter = new ReschedulePresenter(this);
        Intent intent = getIntent();
        // A parcelled order can be shown straight away. With only an id, a loading indicator stays
        // up until onDeliveryDaysLoaded or onRequestFailed hides it.
        if (intent.hasExtra("my_order")) {
            order = intent.getParcelableExtra("my_order");
            setupMarket(order.getMarket());
            presenter.loadDeliveryDays(order);
            orderId = order.getId();
            // The format string receives the order code first and the market name second.
            String title = String.format(getResources().getString(R.string.reschedule_text), order.getOrderCode(), order.getMarket().getName());
            RescheduleTextView.setText(title);
        } else if (intent.hasExtra("my_order_id")) {
            // The default 0 is returned only if the stored value is not a long, because hasExtra
            // has already confirmed the key exists.
            orderId = intent.getLongExtra("my_order_id", 0);
            showLoading(true, this);
            presenter.loadOrder(orderId);
        } else {
            // With neither extra there is no order to work on, so the screen closes immediately.
            finish();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void cancelBtn() {
        showLoading(true, this);
        presenter.cancelOrder(orderId);
    }

    @OnClick(R.id.schedule_btn)
    public void scheduleBtn() {
        // Delivery days arrive asynchronously. A tap before they load, or when the list is empty,
        // shows the generic error and opens no sheet.
        if (deliveryDays == null || deliveryDays.isEmpty()) {
            showToastResource(R.string.something_went_wrong_title);
            return;
        }
        openTimeSlotSheet(deliveryDays);
    }

    /**
     * Follows presenter.loadOrder on the id-only path. It repeats the title, market and
     * delivery-day setup that onCreate does directly when a parcelled order is given.
     */
    @Override
    public void onOrderLoaded(Order order) {
        String nameTitle = String.format(getResources().getString(R.string.reschedule_text), order.getOrderCode(), order.getMarket().getName());
        RescheduleTextView.setText(nameTitle);
        setupMarket(order.getMarket());
        presenter.loadDeliveryDays(order);
    }

    @Override
    public void onDeliveryDaysLoaded(List<DeliveryDay> deliveryDays) {
        // Hides the loader and keeps the list for scheduleBtn. The sheet is not opened
        // automatically.
        showLoading(false, this);
        this.deliveryDays = deliveryDays;
    }

    /** The slot picked in the sheet is saved; then the order's details open. */
    @Override
    public void onTimeSlotSelected(SelectedTimeSlot selectedTimeSlot) {
        // Only the slot's id and orderId are passed to the presenter; the rest of the selection is
        // not used here.
        presenter.updateOrderTimeSlot(orderId, selectedTimeSlot.getTimeSlot().getId());
    }

    @Override
    public void onOrderCancelled(String message) {
        // The message is not displayed; the loader is hidden and the screen closes.
        showLoading(false, this);
        finish();
    }

    @Override
    public void onRequestFailed() {
        // A failed request hides the loader, shows the generic error and closes the screen, so
        // there is no retry from here.
        showLoading(false, this);
        showToastResource(R.string.something_went_wrong_title);
        finish();
    }

    /**
     * Clears the previous store session before setting this order's market. intValue() drops any
     * fraction of the VAT rate, so 15.5 would be stored as 15.
     */
    public final void setupMarket(Market market) {
        StoreSession.clear();
        StoreSession.setMarket(market, this);
        userPreferences.setVatRate(market.getVatRate().intValue());
    }

    public final void openTimeSlotSheet(List<DeliveryDay> deliveryDays) {
        TimeSlotBottomSheetFragment timeSlotBottomSheetFragment = new TimeSlotBottomSheetFragment();
        Bundle args = new Bundle();
        // The sheet receives the days under the key "days_list". They are copied into an ArrayList
        // because putParcelableArrayList accepts only that type.
        args.putParcelableArrayList("days_list", new ArrayList<>(deliveryDays));
        timeSlotBottomSheetFragment.setArguments(args);
        timeSlotBottomSheetFragment.show(getSupportFragmentManager(),
                timeSlotBottomSheetFragment.getTag());
    }
}
