package com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import unnamed.DebouncedOnClickListener;
import unnamed.ViewBindingUtils;

/**
 * Binds both views and sends close_bottom_sheet_button clicks to closeBottomSheet through a
 * DebouncedOnClickListener.
 */
public class PaymentMethodsBottomSheetFragment_ViewBinding implements Unbinder {
  public PaymentMethodsBottomSheetFragment_ViewBinding(final PaymentMethodsBottomSheetFragment fragment,
      View source) {
    fragment.marketRecyclerView = ViewBindingUtils.findViewAsType(source, R.id.rv_payment, "field 'marketRecyclerView'", RecyclerView.class);
    fragment.bottomSheetTitle = ViewBindingUtils.findViewAsType(source, R.id.bottom_sheet_title_tv, "field 'bottomSheetTitle'", TextView.class);
    // fragment is final so the anonymous listener can capture it.
    ViewBindingUtils.findView(source, R.id.close_bottom_sheet_button, "method 'closeBottomSheet'").setOnClickListener(new DebouncedOnClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        fragment.closeBottomSheet();
      }
    });
  }
}
