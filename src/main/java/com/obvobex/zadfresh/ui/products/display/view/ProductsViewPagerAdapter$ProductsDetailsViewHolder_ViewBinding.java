/*
 * Fills each view field of a ProductsDetailsViewHolder from the inflated product page by resource
 * id, checking the view's type for most of them. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's class name plus the _ViewBinding suffix. It then calls the
 * (holder, View) constructor with the holder and its root view, so the class name and that
 * constructor signature must stay as they are.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class ProductsViewPagerAdapter$ProductsDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup searches the subtree of source. A missing id, or a view of a different type, makes
   * ButterKnife's Utils throw with the quoted field description in the message, so a layout that
   * drops or retypes one of these ids fails when the holder is created.
   */
  public ProductsViewPagerAdapter$ProductsDetailsViewHolder_ViewBinding(final ProductsViewPagerAdapter.ProductsDetailsViewHolder target,
      View source) {
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image_iv, "field 'productImage'", ImageView.class);
    target.productNameTxtView = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTxtView'", TextView.class);
    target.productCurrencyTxtView = Utils.findRequiredViewAsType(source, R.id.product_currency_tv, "field 'productCurrencyTxtView'", TextView.class);
    // The favorite toggle is bound as an AppCompatImageView, not a CheckBox; the adapter shows its
    // state by swapping the drawable.
    target.favCheckBox = Utils.findRequiredViewAsType(source, R.id.fav_checkbox, "field 'favCheckBox'", AppCompatImageView.class);
    target.productPriceTxtView = Utils.findRequiredViewAsType(source, R.id.product_price_tv, "field 'productPriceTxtView'", TextView.class);
    // The productCountTxtView id fills productDisplayCountTxtView, while product_counter fills the
    // separate productCounterTextView; the adapter writes both count texts.
    target.productDisplayCountTxtView = Utils.findRequiredViewAsType(source, R.id.productCountTxtView, "field 'productDisplayCountTxtView'", TextView.class);
    target.productDescriptionTxtView = Utils.findRequiredViewAsType(source, R.id.product_desc, "field 'productDescriptionTxtView'", TextView.class);
    target.decreaseProductCount = Utils.findRequiredViewAsType(source, R.id.decreaseImgButton, "field 'decreaseProductCount'", ImageButton.class);
    target.increaseProductCount = Utils.findRequiredViewAsType(source, R.id.increaseImgButton, "field 'increaseProductCount'", ImageButton.class);
    target.normalPriceLayout = Utils.findRequiredViewAsType(source, R.id.normal_price_layout, "field 'normalPriceLayout'", RelativeLayout.class);
    target.offerPriceTxtView = Utils.findRequiredViewAsType(source, R.id.offerPriceTxtView, "field 'offerPriceTxtView'", TextView.class);
    target.oldPriceTxtView = Utils.findRequiredViewAsType(source, R.id.oldPriceTxtView, "field 'oldPriceTxtView'", TextView.class);
    target.offerPercentTxtView = Utils.findRequiredViewAsType(source, R.id.offerPercentTxtView, "field 'offerPercentTxtView'", TextView.class);
    target.offerLayout = Utils.findRequiredViewAsType(source, R.id.offerLayout, "field 'offerLayout'", LinearLayout.class);
    target.offerExpirationDateTxtView = Utils.findRequiredViewAsType(source, R.id.offer_expiration_date_txt, "field 'offerExpirationDateTxtView'", TextView.class);
    target.offerExpirationText = Utils.findRequiredViewAsType(source, R.id.offer_expiration_text_txt, "field 'offerExpirationText'", TextView.class);
    // Bound as plain View with no type check; the adapter only sets the visibility of these views
    // and, for the transparent overlay, a click listener.
    target.itemIncDecLayout = Utils.findRequiredView(source, R.id.item_inc_dec_layout, "field 'itemIncDecLayout'");
    target.transparentView = Utils.findRequiredView(source, R.id.transparent_view, "field 'transparentView'");
    target.addFirstProductButton = Utils.findRequiredViewAsType(source, R.id.addFirstProductButton, "field 'addFirstProductButton'", ImageView.class);
    target.productCounterTextView = Utils.findRequiredViewAsType(source, R.id.product_counter, "field 'productCounterTextView'", TextView.class);
    target.productWeightTextView = Utils.findRequiredViewAsType(source, R.id.product_weight, "field 'productWeightTextView'", TextView.class);
    target.calTextView = Utils.findRequiredViewAsType(source, R.id.cal_tv, "field 'calTextView'", TextView.class);
    target.outOfStockLayout = Utils.findRequiredView(source, R.id.out_of_stock_Layout, "field 'outOfStockLayout'");
  }

  @Override
  public void unbind() {
  }
}
