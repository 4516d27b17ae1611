/*
 * Fills the four view fields of an order-detail row holder from its item view by id; a missing or
 * wrongly typed view throws with the field name, and unbind leaves the fields set.
 */
package com.obvobex.zadfresh.ui.confirm.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class OrderDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public OrderDetailsAdapter$MyViewHolder_ViewBinding(OrderDetailsAdapter.MyViewHolder target, View source) {
        target.labelTxtView = Utils.findRequiredViewAsType(source, R.id.labelTxtView, "field 'labelTxtView'", TextView.class);
        target.valueTxtView = Utils.findRequiredViewAsType(source, R.id.valueTxtView, "field 'valueTxtView'", TextView.class);
        target.extraText = Utils.findRequiredViewAsType(source, R.id.extraText, "field 'extraText'", TextView.class);
        target.orderDetailsLayout = Utils.findRequiredViewAsType(source, R.id.order_details_parent_layout, "field 'orderDetailsLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
