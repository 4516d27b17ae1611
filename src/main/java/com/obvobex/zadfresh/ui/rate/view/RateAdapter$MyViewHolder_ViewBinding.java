package com.obvobex.zadfresh.ui.rate.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import unnamed.lr;

/**
 * Fills the holder's icon, name label and clickable row layout from row_rate_options by id.
 */
public class RateAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public RateAdapter$MyViewHolder_ViewBinding(RateAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.optionImageView = lr.d(view, R.id.iv_options, "field 'optionImageView'", ImageView.class);
        myViewHolder.optionNameTxtView = lr.d(view, R.id.tv_option_name, "field 'optionNameTxtView'", TextView.class);
        myViewHolder.itemRateLayout = lr.d(view, R.id.item_rate_layout, "field 'itemRateLayout'", LinearLayout.class);
    }
}
