/*
 * Wires one cart row's views to a CartViewHolder. The constructor looks up each child of the
 * inflated row by resource id and assigns it to the matching public field on the holder. The
 * quoted field name is passed along so that a failed lookup can name the field it was meant for.
 * unbind() releases nothing, so the holder keeps its view references.
 */
package com.obvobex.zadfresh.ui.checkout.cart.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so it can be returned wherever a binding handle is expected.
 */
public class CartAdapter$CartViewHolder_ViewBinding implements Unbinder
{
    /**
     * Every lookup here is required, so a row layout missing any of these ids fails at
     * construction instead of leaving a null field. findRequiredViewAsType also casts the view to
     * the given widget class.
     */
    public CartAdapter$CartViewHolder_ViewBinding(CartAdapter.CartViewHolder target, View view)
    {
        target.mainLayout = Utils.findRequiredViewAsType(view, R.id.mainLayout, "field 'mainLayout'", FrameLayout.class);
        target.productImageView = Utils.findRequiredViewAsType(view, R.id.productImageView, "field 'productImageView'", ImageView.class);
        // deleteLayout and, below, incDecLayout are fetched as plain View because the holder only
        // toggles their visibility.
        target.deleteLayout = Utils.findRequiredView(view, R.id.delete_layout, "field 'deleteLayout'");
        target.deleteCheckBox= Utils.findRequiredViewAsType(view,R.id.delete_checkbox,"field 'deleteCheckBox'",CheckBox.class);
        target.productTitleTextView = Utils.findRequiredViewAsType(view, R.id.productNameTxtView, "field 'productTitleTextView'", TextView.class);
        target.totalPriceTxtView = Utils.findRequiredViewAsType(view, R.id.totalPriceTxtView, "field 'totalPriceTxtView'", TextView.class);
        target.productPriceTxtView = Utils.findRequiredViewAsType(view, R.id.productPriceTxtView, "field 'productPriceTxtView'", TextView.class);
        target.freeItemTxtView= Utils.findRequiredViewAsType(view, R.id.promo_txt_view, "field 'freeItemTxtView'", TextView.class);
        target.increaseImgButton = Utils.findRequiredViewAsType(view, R.id.increaseImgButton, "field 'increaseImgButton'", ImageButton.class);
        target.decreaseImgButton = Utils.findRequiredViewAsType(view, R.id.decreaseImgButton, "field 'decreaseImgButton'", ImageButton.class);
        target.productCountTxtView=Utils.findRequiredViewAsType(view, R.id.productCountTxtView, "field 'productCountTxtView'", TextView.class);
        target.deleteImageButton=Utils.findRequiredViewAsType(view, R.id.deleteImgButton, "field 'deleteImageButton'", ImageButton.class);
        target.incDecLayout=Utils.findRequiredView(view, R.id.item_product_inc_dec_layout,"field 'incDecLayout'");



    }

    /**
     * Left empty, so calling it has no effect on the holder's fields.
     */
    @Override
    public void unbind()
    {
        // Bound views are left in place on the holder.
    }

}
