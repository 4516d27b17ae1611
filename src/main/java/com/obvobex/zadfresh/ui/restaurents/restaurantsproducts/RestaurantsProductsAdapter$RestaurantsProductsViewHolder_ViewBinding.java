/*
 * Fills the row holder's five view fields from the row view by id, requiring each view to exist
 * with the expected type; an id missing from the row layout throws with the field's name. No
 * listeners are set here.
 */
package com.obvobex.zadfresh.ui.restaurents.restaurantsproducts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class RestaurantsProductsAdapter$RestaurantsProductsViewHolder_ViewBinding implements Unbinder {

  public RestaurantsProductsAdapter$RestaurantsProductsViewHolder_ViewBinding(final RestaurantsProductsAdapter$RestaurantsProductsViewHolder target, View view) {
    target.productNameTxtView = Utils.findRequiredViewAsType(view, R.id.productNameTxtView, "field 'productNameTxtView'", TextView.class);
    target.productDescTxtView = Utils.findRequiredViewAsType(view, R.id.productDescTxtView, "field 'productDescTxtView'", TextView.class);
    // The priceTxtView field is bound to the totalPriceTxtView id, so renaming either the field or
    // the id must keep this pairing.
    target.priceTxtView = Utils.findRequiredViewAsType(view, R.id.totalPriceTxtView, "field 'priceTxtView'", TextView.class);
    target.productImageView = Utils.findRequiredViewAsType(view, R.id.productImageView, "field 'productImageView'", ImageView.class);
    target.calTextView = Utils.findRequiredViewAsType(view, R.id.cal_tv, "field 'calTextView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
