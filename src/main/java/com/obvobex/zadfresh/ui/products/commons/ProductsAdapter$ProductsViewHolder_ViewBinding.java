package com.obvobex.zadfresh.ui.products.commons;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import unnamed.lr;

/**
 * ButterKnife.bind in the holder constructor looks up this class. It assigns each holder field
 * from the view with the listed id, typed by the class argument; fields declared as plain View use
 * the form without a class.
 */
public class ProductsAdapter$ProductsViewHolder_ViewBinding implements Unbinder {
  public ProductsAdapter$ProductsViewHolder_ViewBinding(ProductsAdapter.ProductsViewHolder target,
      View source) {
    target.increaseImgButton = lr.d(source, R.id.increaseImgButton, "field 'increaseImgButton'", ImageButton.class);
    target.decreaseImgButton = lr.d(source, R.id.decreaseImgButton, "field 'decreaseImgButton'", ImageButton.class);
    target.addFirstProductButton = lr.d(source, R.id.addFirstProductButton, "field 'addFirstProductButton'", ImageView.class);
    target.productNameTxtView = lr.d(source, R.id.productNameTxtView, "field 'productNameTxtView'", TextView.class);
    // The id name differs from the field name here, as it also does for promotedTxtView and
    // linearLayout.
    target.priceTxtView = lr.d(source, R.id.totalPriceTxtView, "field 'priceTxtView'", TextView.class);
    target.productCountTxtView = lr.d(source, R.id.productCountTxtView, "field 'productCountTxtView'", TextView.class);
    target.offerPriceTxtView = lr.d(source, R.id.offerPriceTxtView, "field 'offerPriceTxtView'", TextView.class);
    target.oldPriceTxtView = lr.d(source, R.id.oldPriceTxtView, "field 'oldPriceTxtView'", TextView.class);
    target.offerPercentTxtView = lr.d(source, R.id.offerPercentTxtView, "field 'offerPercentTxtView'", TextView.class);
    target.offerLayout = lr.d(source, R.id.offerLayout, "field 'offerLayout'", LinearLayout.class);
    target.productImageView = lr.d(source, R.id.productImageView, "field 'productImageView'", ImageView.class);
    target.promotedTxtView = lr.d(source, R.id.promo_txt_view, "field 'promotedTxtView'", TextView.class);
    target.productBundleButton = lr.d(source, R.id.productBundleButton, "field 'productBundleButton'", Button.class);
    target.productCurrencyTv = lr.d(source, R.id.product_currency_tv, "field 'productCurrencyTv'", TextView.class);
    target.linearLayout = lr.d(source, R.id.product_layout, "field 'linearLayout'", LinearLayout.class);
    // itemIncDecLayout, transView, lockLayout and outOfStockLayout are plain View fields, so no
    // class argument is passed.
    target.itemIncDecLayout = lr.c(source, R.id.item_inc_dec_layout, "field 'itemIncDecLayout'");
    target.transView = lr.c(source, R.id.transView, "field 'transView'");
    target.itemCount = lr.d(source, R.id.itemCount, "field 'itemCount'", TextView.class);
    target.itemWeight = lr.d(source, R.id.itemWeight, "field 'itemWeight'", TextView.class);
    target.lockLayout = lr.c(source, R.id.lockLayout, "field 'lockLayout'");
    target.lockMsgTextView = lr.d(source, R.id.lockMsg_tv, "field 'lockMsgTextView'", TextView.class);
    target.calTextView = lr.d(source, R.id.cal_tv, "field 'calTextView'", TextView.class);
    target.outOfStockLayout = lr.c(source, R.id.out_of_stock_Layout, "field 'outOfStockLayout'");
  }
}
