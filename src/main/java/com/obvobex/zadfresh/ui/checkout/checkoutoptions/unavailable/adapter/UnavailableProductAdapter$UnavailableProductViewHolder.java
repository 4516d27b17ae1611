/*
 * Holds one row of the unavailable-product options list: a radio button and a title text view,
 * which the matching binding class fills in from the row's inflated view.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.unavailable.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zadfresh.zadfresh.R;

public class UnavailableProductAdapter$UnavailableProductViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.option_radioButton) public RadioButton optionRadioButton;
    @BindView(R.id.option_title) public TextView titleTxtView;

    protected UnavailableProductAdapter$UnavailableProductViewHolder(View itemView) {
        super(itemView);
    }
}
