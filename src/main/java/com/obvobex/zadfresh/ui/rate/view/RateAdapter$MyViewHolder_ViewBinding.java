/*
 * Looks up a rate option row's icon, title and clickable container by id and assigns them to the
 * holder, failing with the quoted field name when a view is missing or mistyped. unbind changes
 * nothing, so the holder keeps its views.
 */
package com.obvobex.zadfresh.ui.rate.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class RateAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public RateAdapter$MyViewHolder_ViewBinding(RateAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.optionImageView = Utils.findRequiredViewAsType(view, R.id.iv_options, "field 'optionImageView'", ImageView.class);
        myViewHolder.optionNameTxtView = Utils.findRequiredViewAsType(view, R.id.tv_option_name, "field 'optionNameTxtView'", TextView.class);
        myViewHolder.itemRateLayout = Utils.findRequiredViewAsType(view, R.id.item_rate_layout, "field 'itemRateLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
