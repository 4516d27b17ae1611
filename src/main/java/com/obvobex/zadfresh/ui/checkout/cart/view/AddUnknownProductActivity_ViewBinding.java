/*
 * Binds the views of the unknown-product layout into AddUnknownProductActivity's public fields and
 * wires six click targets to its handlers: add, update, increase, decrease, image and close. Each
 * lookup is required, so a view missing from the layout, or one of the wrong widget type, fails at
 * bind time with a message naming the field or method. Views that are both a field and a click
 * target are looked up once and then cast, so the field and the listener always refer to the same
 * view. Each listener is a DebouncingOnClickListener, which ignores rapid repeated clicks; this
 * keeps a double tap from returning the product twice or skipping two counts. The activity's
 * onIntentReceived reads marketNameTextView and marketImageView, so binding has to be done before
 * that runs.
 */
package com.obvobex.zadfresh.ui.checkout.cart.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zadfresh.zadfresh.R;

public class AddUnknownProductActivity_ViewBinding implements Unbinder {
  public AddUnknownProductActivity_ViewBinding(final AddUnknownProductActivity target,
      View source) {
    // Views that only need a field are found and cast in one call, with the field name in the
    // error message.
    target.cameraImagePlaceHolderImageView = Utils.findRequiredViewAsType(source, R.id.camera_image_placeholder_iv, "field 'cameraImagePlaceHolderImageView'", ImageView.class);
    target.cameraImageProductImageView = Utils.findRequiredViewAsType(source, R.id.camera_product_image_iv, "field 'cameraImageProductImageView'", ImageView.class);
    target.productDescriptionEditText = Utils.findRequiredViewAsType(source, R.id.product_desc_et, "field 'productDescriptionEditText'", EditText.class);
    View view;
    // complete_order_button becomes addProductButton and triggers addUnknownProductToCart, which
    // validates the description and finishes with the result.
    view = Utils.findRequiredView(source, R.id.complete_order_button, "field 'addProductButton' and method 'addUnknownProductToCart'");
    target.addProductButton = Utils.castView(view, R.id.complete_order_button, "field 'addProductButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addUnknownProductToCart();
      }
    });
    // update_btn triggers the path that keeps the existing product's id.
    view = Utils.findRequiredView(source, R.id.update_btn, "field 'updateProductButton' and method 'updateUnknownProductToCart'");
    target.updateProductButton = Utils.castView(view, R.id.update_btn, "field 'updateProductButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.updateUnknownProductToCart();
      }
    });
    // The increase and decrease buttons change the count label, whose text becomes the returned
    // count.
    view = Utils.findRequiredView(source, R.id.increaseImgButton, "field 'increaseImageButton' and method 'increaseProductCount'");
    target.increaseImageButton = Utils.castView(view, R.id.increaseImgButton, "field 'increaseImageButton'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.increaseProductCount();
      }
    });
    target.displayProductCountTextView = Utils.findRequiredViewAsType(source, R.id.text_view_product_display_count, "field 'displayProductCountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.decrease_product_count, "field 'decreaseImageButton' and method 'decreaseProductCount'");
    target.decreaseImageButton = Utils.castView(view, R.id.decrease_product_count, "field 'decreaseImageButton'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.decreaseProductCount();
      }
    });
    target.marketImageView = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'marketImageView'", ImageView.class);
    target.marketNameTextView = Utils.findRequiredViewAsType(source, R.id.market_name_tv, "field 'marketNameTextView'", TextView.class);
    // product_img has no field; it only opens the image options dialog through onImageClick.
    view = Utils.findRequiredView(source, R.id.product_img, "method 'onImageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageClick();
      }
    });
    // The close button goes through the activity's normal back handling, so no result is set on
    // this path.
    view = Utils.findRequiredView(source, R.id.close_bottom_sheet_button, "method 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close();
      }
    });
  }

  /**
   * Nothing is cleared here: the bound fields and listeners stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
