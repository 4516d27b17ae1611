package com.obvobex.zadfresh.ui.confirm.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import unnamed.ViewUtils;

/**
 * Fills the holder's four views from item_order_details. A missing id fails with the field name.
 */
public class OrderDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public OrderDetailsAdapter$MyViewHolder_ViewBinding(OrderDetailsAdapter.MyViewHolder target, View source) {
        target.labelTxtView = ViewUtils.findRequiredViewAsType(source, R.id.labelTxtView, "field 'labelTxtView'", TextView.class);
        target.valueTxtView = ViewUtils.findRequiredViewAsType(source, R.id.valueTxtView, "field 'valueTxtView'", TextView.class);
        target.extraText = ViewUtils.findRequiredViewAsType(source, R.id.extraText, "field 'extraText'", TextView.class);
        target.orderDetailsLayout = ViewUtils.findRequiredViewAsType(source, R.id.order_details_parent_layout, "field 'orderDetailsLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
