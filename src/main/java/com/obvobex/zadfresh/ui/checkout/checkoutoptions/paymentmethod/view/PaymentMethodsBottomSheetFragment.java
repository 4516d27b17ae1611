/*
 * Shows a given list of payment methods in a bottom sheet and passes the chosen one to the host.
 * The list comes from the "payment_methods" argument read in onCreate, and setupDialog builds the
 * adapter from it. onAttach keeps the host as one of two listener types. A pick dismisses the
 * sheet and goes to the listener that matches the host activity.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.paymentmethods.PaymentMethods;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.adapter.PaymentMethodsAdapter;

import java.util.List;

import unnamed.BaseBottomSheetFragment;
import unnamed.FragmentNavigator;
import unnamed.PaymentMethodPickListener;

public class PaymentMethodsBottomSheetFragment extends BaseBottomSheetFragment implements
        PaymentMethodsAdapter.PaymentMethodSelectionListener {

    @BindView(R.id.rv_payment)
    public RecyclerView marketRecyclerView;
    @BindView(R.id.bottom_sheet_title_tv)
    public TextView bottomSheetTitle;
    public PaymentMethodsAdapter adapter;
    public FragmentNavigator checkoutListener;
    public PaymentMethodPickListener paymentListener;

    public Activity hostActivity;

    public List<PaymentMethods> paymentMethods;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Checked in this order, so a host implementing both interfaces is kept only as
        // checkoutListener, and a host implementing neither fails at attach with a
        // RuntimeException.
        if (context instanceof FragmentNavigator) {
            checkoutListener = ((FragmentNavigator) context);
        } else if (context instanceof PaymentMethodPickListener) {
            paymentListener = ((PaymentMethodPickListener) context);
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnCheckoutFragmentInteraction");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments paymentMethods stays null.
        if (getArguments() != null) {
            paymentMethods = getArguments().getParcelableArrayList("payment_methods");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottomsheet_list_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setupDialog(Dialog dialog) {
        super.setupDialog(dialog);
        bottomSheetTitle.setText(getString(R.string.payment_method));
        // hostActivity must be set before setupRecyclerView, which hands it to the adapter and
        // layout manager; onPaymentMethodSelected tests it later.
        hostActivity = getActivity();
        setupRecyclerView();
    }

    @Override
    public void onPaymentMethodSelected(PaymentMethods paymentMethod) {
        // The sheet is dismissed before the listener runs, and the checks follow the onAttach
        // order, so the listener stored there is the one called.
        dismiss();
        if (hostActivity instanceof FragmentNavigator) {
            checkoutListener.onPaymentMethodSelected2(paymentMethod);
        } else if (hostActivity instanceof PaymentMethodPickListener) {
            paymentListener.onPaymentMethodPicked(paymentMethod);
        }
    }

    public final void setupRecyclerView() {
        adapter = new PaymentMethodsAdapter(paymentMethods, hostActivity, this, true);
        marketRecyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        marketRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.close_bottom_sheet_button)
    public void closeBottomSheet() {
        dismiss();
    }
}
