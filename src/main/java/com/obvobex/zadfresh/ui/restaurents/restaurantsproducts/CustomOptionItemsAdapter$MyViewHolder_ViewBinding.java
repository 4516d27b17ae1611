/*
 * Fills a CustomOptionItemsAdapter row holder with its checkbox and radio button. Every row has
 * both views, and the adapter shows one and hides the other depending on the group's selection
 * limits. Each lookup throws if its id is missing.
 */
package com.obvobex.zadfresh.ui.restaurents.restaurantsproducts;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class CustomOptionItemsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public CustomOptionItemsAdapter$MyViewHolder_ViewBinding(CustomOptionItemsAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.optionsCheckBox = Utils.findRequiredViewAsType(view, R.id.subCustomization_name_checkBox, "field 'optionsCheckBox'", CheckBox.class);
        myViewHolder.optionsRadioButton = Utils.findRequiredViewAsType(view, R.id.subCustomization_name_RadioButton, "field 'optionsRadioButton'", RadioButton.class);
    }

    @Override
    public void unbind() {
    }
}
