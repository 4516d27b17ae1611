/*
 * Fills the two fields of an unavailable-product row holder from its item view, looking each up by
 * id and checking its type; a row layout missing either id makes construction fail.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.unavailable.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zadfresh.zadfresh.R;

public class UnavailableProductAdapter$UnavailableProductViewHolder_ViewBinding implements Unbinder {
    public UnavailableProductAdapter$UnavailableProductViewHolder_ViewBinding(UnavailableProductAdapter$UnavailableProductViewHolder holder, View view) {
        holder.titleTxtView = Utils.findRequiredViewAsType(view, R.id.option_title, "field 'titleTxtView'", TextView.class);
        holder.optionRadioButton = Utils.findRequiredViewAsType(view, R.id.option_radioButton, "field 'optionRadioButton'", RadioButton.class);
    }

    /**
     * Nothing is released here, so the holder keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
