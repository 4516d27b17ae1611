/*
 * Fills a CustomOptionsAdapter group-row holder with three views: the nested RecyclerView for the
 * group's items, the group name text and the selection-range text. Each lookup throws, naming the
 * field, when the id is missing or the view has a different type. unbind releases nothing.
 */
package com.obvobex.zadfresh.ui.restaurents.restaurantsproducts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class CustomOptionsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public CustomOptionsAdapter$MyViewHolder_ViewBinding(CustomOptionsAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.productCustomizationDetailsRecycler = Utils.findRequiredViewAsType(view, R.id.product_customization_details_Recycler, "field 'productCustomizationDetailsRecycler'", RecyclerView.class);
        myViewHolder.customizationNameTv = Utils.findRequiredViewAsType(view, R.id.customization_name_tv, "field 'customizationNameTv'", TextView.class);
        myViewHolder.restrictionTxtView = Utils.findRequiredViewAsType(view, R.id.customization_restrictions_tv, "field 'restrictionTxtView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
