/*
 * Holds the name text and icon image of one bundle row. The fields carry BindView ids and are
 * filled by the matching ViewBinding class, since the constructor itself binds nothing.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zadfresh.zadfresh.R;

public class BundleAdapter$BundleInHomeViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.bundle_name_tv)
  public TextView bundleNameTextView;

  @BindView(R.id.bundle_icon_iv)
  public ImageView bundleInHomeIconImgView;

  protected BundleAdapter$BundleInHomeViewHolder(View itemView) {
    super(itemView);
  }
}
