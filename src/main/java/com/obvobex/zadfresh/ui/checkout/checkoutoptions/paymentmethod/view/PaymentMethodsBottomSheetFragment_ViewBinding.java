/*
 * Binds the list and title views of PaymentMethodsBottomSheetFragment by id and sends clicks on
 * the close button to closeBottomSheet.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentMethodsBottomSheetFragment_ViewBinding implements Unbinder {
  public PaymentMethodsBottomSheetFragment_ViewBinding(final PaymentMethodsBottomSheetFragment fragment,
      View source) {
    fragment.marketRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'marketRecyclerView'", RecyclerView.class);
    fragment.bottomSheetTitle = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_title_tv, "field 'bottomSheetTitle'", TextView.class);
    // DebouncingOnClickListener drops a click that comes too soon after the last one, so quick
    // repeated taps close the sheet once; findRequiredView throws if the layout has no close
    // button.
    Utils.findRequiredView(source, R.id.close_bottom_sheet_button, "method 'closeBottomSheet'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.closeBottomSheet();
      }
    });
  }

  /**
   * Nothing is undone here, so the views stay assigned and the click listener stays attached.
   */
  @Override
  public void unbind() {
  }
}
