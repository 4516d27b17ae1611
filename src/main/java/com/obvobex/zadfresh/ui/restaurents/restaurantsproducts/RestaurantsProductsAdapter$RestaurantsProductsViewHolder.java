/*
 * Row holder for the restaurant product list, holding the name, description, price, image and
 * calorie views. The constructor only passes the row view up, so these fields stay null until the
 * binding class assigns them.
 */
package com.obvobex.zadfresh.ui.restaurents.restaurantsproducts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zadfresh.zadfresh.R;

public class RestaurantsProductsAdapter$RestaurantsProductsViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.productNameTxtView)
  public TextView productNameTxtView;

  @BindView(R.id.productDescTxtView)
  public TextView productDescTxtView;

  @BindView(R.id.totalPriceTxtView)
  public TextView priceTxtView;

  @BindView(R.id.productImageView)
  public ImageView productImageView;

  @BindView(R.id.cal_tv)
  public TextView calTextView;

  protected RestaurantsProductsAdapter$RestaurantsProductsViewHolder(View itemView) {
    super(itemView);
  }
}
