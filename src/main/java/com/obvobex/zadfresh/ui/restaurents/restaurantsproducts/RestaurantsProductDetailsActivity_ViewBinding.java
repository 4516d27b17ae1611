/*
 * Connects the detail activity to its layout: each bound field is looked up by id in the root view
 * and cast to its declared type, and click listeners route five ids to the activity's handlers
 * (back, add to cart, increase, decrease, remove). The findRequired lookups throw with a message
 * naming the field or method when an id is missing from the layout, so the layout and the field
 * list must stay in step. Every listener is a DebouncingOnClickListener, which ignores further
 * clicks until it re-enables itself on a later main-thread post, so a rapid double tap runs a
 * handler once.
 */
package com.obvobex.zadfresh.ui.restaurents.restaurantsproducts;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class RestaurantsProductDetailsActivity_ViewBinding implements Unbinder {

  public RestaurantsProductDetailsActivity_ViewBinding(final RestaurantsProductDetailsActivity target, View view) {
    target.productImage = Utils.findRequiredViewAsType(view, R.id.product_image_iv, "field 'productImage'", ImageView.class);
    target.productNameTxtView = Utils.findRequiredViewAsType(view, R.id.product_name_tv, "field 'productNameTxtView'", TextView.class);
    target.favCheckBox = Utils.findRequiredViewAsType(view, R.id.fav_checkbox, "field 'favCheckBox'", AppCompatImageView.class);
    target.productPriceTxtView = Utils.findRequiredViewAsType(view, R.id.product_price_tv, "field 'productPriceTxtView'", TextView.class);
    target.productDescriptionTxtView = Utils.findRequiredViewAsType(view, R.id.product_desc, "field 'productDescriptionTxtView'", TextView.class);
    // The decreaseImgButton and increaseImgButton views are only stored; no listener is attached
    // to them.
    target.decreaseProductCount = Utils.findRequiredViewAsType(view, R.id.decreaseImgButton, "field 'decreaseProductCount'", ImageButton.class);
    target.increaseProductCount = Utils.findRequiredViewAsType(view, R.id.increaseImgButton, "field 'increaseProductCount'", ImageButton.class);
    target.normalPriceLayout = Utils.findRequiredViewAsType(view, R.id.normal_price_layout, "field 'normalPriceLayout'", RelativeLayout.class);
    target.promotedTxtView = Utils.findRequiredViewAsType(view, R.id.promo_txt_view, "field 'promotedTxtView'", TextView.class);
    target.offerPriceTxtView = Utils.findRequiredViewAsType(view, R.id.offerPriceTxtView, "field 'offerPriceTxtView'", TextView.class);
    target.oldPriceTxtView = Utils.findRequiredViewAsType(view, R.id.oldPriceTxtView, "field 'oldPriceTxtView'", TextView.class);
    target.offerPercentTxtView = Utils.findRequiredViewAsType(view, R.id.offerPercentTxtView, "field 'offerPercentTxtView'", TextView.class);
    target.offerLayout = Utils.findRequiredViewAsType(view, R.id.offerLayout, "field 'offerLayout'", LinearLayout.class);
    target.offerExpirationDateTxtView = Utils.findRequiredViewAsType(view, R.id.offer_expiration_date_txt, "field 'offerExpirationDateTxtView'", TextView.class);
    target.offerExpirationText = Utils.findRequiredViewAsType(view, R.id.offer_expiration_text_txt, "field 'offerExpirationText'", TextView.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(view, R.id.background_imageView, "field 'backgroundImageView'", ImageView.class);
    target.productCustomizationRecyclerView = Utils.findRequiredViewAsType(view, R.id.productCustomizationRecyclerView, "field 'productCustomizationRecyclerView'", RecyclerView.class);
    target.recyclerViewContainer = Utils.findRequiredViewAsType(view, R.id.recyclerViewContainer, "field 'recyclerViewContainer'", LinearLayout.class);
    target.productCustomizationContainer = Utils.findRequiredViewAsType(view, R.id.product_customization_container, "field 'productCustomizationContainer'", LinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTextView'", TextView.class);
    target.productCounterTextView = Utils.findRequiredViewAsType(view, R.id.product_counter, "field 'productCounterTextView'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // then given its listener. The description string names both uses for the error message.
    View decreaseButtonView = Utils.findRequiredView(view, R.id.decrease_product_count, "field 'decreaseProductButton' and method 'decreaseProductCountInCart'");
    target.decreaseProductButton = Utils.castView(decreaseButtonView, R.id.decrease_product_count, "field 'decreaseProductButton'", ImageView.class);
    // Clicks on decrease_product_count, not on decreaseImgButton, reach
    // decreaseProductCountInCart.
    decreaseButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.decreaseProductCountInCart();
      }
    });
    // Same field-plus-listener pattern, so the remove button shown at count 1 calls
    // removeProductFromCart.
    View removeButtonView = Utils.findRequiredView(view, R.id.remove_product_button, "field 'removeProductButton' and method 'removeProductFromCart'");
    target.removeProductButton = Utils.castView(removeButtonView, R.id.remove_product_button, "field 'removeProductButton'", ImageView.class);
    removeButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.removeProductFromCart();
      }
    });
    target.totalPriceTxtView = Utils.findRequiredViewAsType(view, R.id.total_price_tv, "field 'totalPriceTxtView'", TextView.class);
    target.productCountTxtView = Utils.findRequiredViewAsType(view, R.id.text_view_product_count, "field 'productCountTxtView'", TextView.class);
    target.editCountLayout = Utils.findRequiredViewAsType(view, R.id.edit_count_layout, "field 'editCountLayout'", LinearLayout.class);
    // Declared as a plain View, so only the view's presence is checked and no cast is made.
    target.addFirstProductButton = Utils.findRequiredView(view, R.id.addFirstProductButton, "field 'addFirstProductButton'");
    target.calTextView = Utils.findRequiredViewAsType(view, R.id.cal_tv, "field 'calTextView'", TextView.class);
    // Reused for views that need a listener but have no field in the activity.
    View clickableView;
    clickableView = Utils.findRequiredView(view, R.id.backImageView, "method 'onClickBackImageView'");
    clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickBackImageView();
      }
    });
    clickableView = Utils.findRequiredView(view, R.id.add_to_cart_layout, "method 'onClickAddFirstItemToCart'");
    clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAddFirstItemToCart();
      }
    });
    // increaseCountImgButton is a different id from the increaseImgButton field bound above; only
    // this id triggers increaseProductCountInCart.
    clickableView = Utils.findRequiredView(view, R.id.increaseCountImgButton, "method 'increaseProductCountInCart'");
    clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.increaseProductCountInCart();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
