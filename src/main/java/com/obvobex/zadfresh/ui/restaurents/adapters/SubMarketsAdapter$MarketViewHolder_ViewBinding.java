/*
 * Fills a SubMarketsAdapter row holder's five view fields from the inflated row view: name,
 * delivery time, payment methods, image and closed marker. Each lookup throws if the id is absent
 * or the view has a different type, and the error message names the field.
 */
package com.obvobex.zadfresh.ui.restaurents.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class SubMarketsAdapter$MarketViewHolder_ViewBinding implements Unbinder {
    public SubMarketsAdapter$MarketViewHolder_ViewBinding(SubMarketsAdapter.MarketViewHolder marketViewHolder, View view) {
        marketViewHolder.restaurantNameTxtView = Utils.findRequiredViewAsType(view, R.id.sub_market_name_tv, "field 'restaurantNameTxtView'", TextView.class);
        marketViewHolder.deliveryTimeTxtView = Utils.findRequiredViewAsType(view, R.id.delivery_time_tv, "field 'deliveryTimeTxtView'", TextView.class);
        marketViewHolder.paymentTxtView = Utils.findRequiredViewAsType(view, R.id.payment_methods_tv, "field 'paymentTxtView'", TextView.class);
        marketViewHolder.restaurantImgView = Utils.findRequiredViewAsType(view, R.id.restaurant_iv, "field 'restaurantImgView'", ImageView.class);
        // The closed marker is looked up as a RelativeLayout to match the holder's field type.
        // Requesting an ImageView here would fail the type check.
        marketViewHolder.closedImgView = Utils.findRequiredViewAsType(view, R.id.closed_iv, "field 'closedImgView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
