/*
 * Wires ConfirmFragment's layout to its fields and click methods: each view is looked up by id in
 * the inflated layout and cast, and ButterKnife throws with the quoted field name when a view is
 * missing or of the wrong type. The confirm button and the payment details card get debouncing
 * listeners that call confirmOrder and showDetailsList.
 */
package com.obvobex.zadfresh.ui.confirm.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmFragment_ViewBinding implements Unbinder {
    public ConfirmFragment_ViewBinding(ConfirmFragment target, View source) {
        target.deliverDateTxtView = Utils.findRequiredViewAsType(source, R.id.deliverDateTxtView, "field 'deliverDateTxtView'", TextView.class);
        target.deliverSlotTxtView = Utils.findRequiredViewAsType(source, R.id.deliverSlotTxtView, "field 'deliverSlotTxtView'", TextView.class);
        target.locationNameTxtView = Utils.findRequiredViewAsType(source, R.id.locationNameTxtView, "field 'locationNameTxtView'", TextView.class);
        target.orderDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.order_details_recycler, "field 'orderDetailsRecycler'", RecyclerView.class);
        View view;
        // One lookup serves both the button field and its click listener.
        view = Utils.findRequiredView(source, R.id.btn_confirm_order, "field 'btnConfirm' and method 'confirmOrder'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm_order, "field 'btnConfirm'", Button.class);
        // ButterKnife's debouncing listener ignores repeat clicks in quick succession, which keeps
        // one tap from starting confirmOrder twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.confirmOrder();
            }
        });
        target.paymentIcon = Utils.findRequiredViewAsType(source, R.id.payment_collapse_icon_iv, "field 'paymentIcon'", ImageView.class);
        target.weightedProductsWarningText = Utils.findRequiredViewAsType(source, R.id.weighted_product_warning_textView, "field 'weightedProductsWarningText'", TextView.class);
        target.addCommentLayout = Utils.findRequiredViewAsType(source, R.id.add_comment_layout, "field 'addCommentLayout'", CardView.class);
        target.addCommentEditText = Utils.findRequiredViewAsType(source, R.id.add_comment_edit_text, "field 'addCommentEditText'", EditText.class);
        // The payment details card has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.payment_details_card, "method 'showDetailsList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.showDetailsList();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
