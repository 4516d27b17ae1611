/*
 * Connects each view field of a product row holder to its view in the inflated row, looking each
 * one up by resource id. ButterKnife.bind in the holder's constructor finds this class by its name
 * and calls the constructor, so every field is set before the holder sizes or binds anything. Each
 * call fills only the target passed in, and instances share nothing.
 */
package com.obvobex.zadfresh.ui.products.commons;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

/**
 * Must keep this exact name and a (target, View) constructor, because ButterKnife locates it
 * reflectively from the holder's class name.
 */
public class ProductsAdapter$ProductsViewHolder_ViewBinding implements Unbinder {
  /**
   * Each required lookup throws IllegalStateException naming the quoted field when the id is
   * absent from source, so a layout missing any of these ids fails when the holder is created
   * rather than on first use.
   */
  public ProductsAdapter$ProductsViewHolder_ViewBinding(ProductsAdapter.ProductsViewHolder target,
      View source) {
    target.increaseImgButton = Utils.findRequiredViewAsType(source, R.id.increaseImgButton, "field 'increaseImgButton'", ImageButton.class);
    target.decreaseImgButton = Utils.findRequiredViewAsType(source, R.id.decreaseImgButton, "field 'decreaseImgButton'", ImageButton.class);
    target.addFirstProductButton = Utils.findRequiredViewAsType(source, R.id.addFirstProductButton, "field 'addFirstProductButton'", ImageView.class);
    target.productNameTxtView = Utils.findRequiredViewAsType(source, R.id.productNameTxtView, "field 'productNameTxtView'", TextView.class);
    // Some fields bind to ids with other names: priceTxtView to totalPriceTxtView, promotedTxtView
    // to promo_txt_view and linearLayout to product_layout.
    target.priceTxtView = Utils.findRequiredViewAsType(source, R.id.totalPriceTxtView, "field 'priceTxtView'", TextView.class);
    target.productCountTxtView = Utils.findRequiredViewAsType(source, R.id.productCountTxtView, "field 'productCountTxtView'", TextView.class);
    target.offerPriceTxtView = Utils.findRequiredViewAsType(source, R.id.offerPriceTxtView, "field 'offerPriceTxtView'", TextView.class);
    target.oldPriceTxtView = Utils.findRequiredViewAsType(source, R.id.oldPriceTxtView, "field 'oldPriceTxtView'", TextView.class);
    target.offerPercentTxtView = Utils.findRequiredViewAsType(source, R.id.offerPercentTxtView, "field 'offerPercentTxtView'", TextView.class);
    target.offerLayout = Utils.findRequiredViewAsType(source, R.id.offerLayout, "field 'offerLayout'", LinearLayout.class);
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.productImageView, "field 'productImageView'", ImageView.class);
    target.promotedTxtView = Utils.findRequiredViewAsType(source, R.id.promo_txt_view, "field 'promotedTxtView'", TextView.class);
    target.productBundleButton = Utils.findRequiredViewAsType(source, R.id.productBundleButton, "field 'productBundleButton'", Button.class);
    target.productCurrencyTv = Utils.findRequiredViewAsType(source, R.id.product_currency_tv, "field 'productCurrencyTv'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.product_layout, "field 'linearLayout'", LinearLayout.class);
    // These three lookups take plain View, so any widget type is accepted for those ids.
    target.itemIncDecLayout = Utils.findRequiredView(source, R.id.item_inc_dec_layout, "field 'itemIncDecLayout'");
    target.transView = Utils.findRequiredView(source, R.id.transView, "field 'transView'");
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.itemCount, "field 'itemCount'", TextView.class);
    target.itemWeight = Utils.findRequiredViewAsType(source, R.id.itemWeight, "field 'itemWeight'", TextView.class);
    target.lockLayout = Utils.findRequiredView(source, R.id.lockLayout, "field 'lockLayout'");
    target.lockMsgTextView = Utils.findRequiredViewAsType(source, R.id.lockMsg_tv, "field 'lockMsgTextView'", TextView.class);
    target.calTextView = Utils.findRequiredViewAsType(source, R.id.cal_tv, "field 'calTextView'", TextView.class);
    target.outOfStockLayout = Utils.findRequiredView(source, R.id.out_of_stock_Layout, "field 'outOfStockLayout'");
  }

  /**
   * Leaves the fields set; nothing here releases the views.
   */
  @Override
  public void unbind() {
  }
}
