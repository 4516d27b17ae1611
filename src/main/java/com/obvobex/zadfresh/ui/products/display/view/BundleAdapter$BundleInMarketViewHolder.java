/*
 * Holds only the icon image of one bundle item. The constructor binds nothing, so
 * bundleInMarketIconImgView stays null until its ViewBinding class runs.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zadfresh.zadfresh.R;

public class BundleAdapter$BundleInMarketViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_icon)
  public ImageView bundleInMarketIconImgView;

  protected BundleAdapter$BundleInMarketViewHolder(View itemView) {
    super(itemView);
  }
}
