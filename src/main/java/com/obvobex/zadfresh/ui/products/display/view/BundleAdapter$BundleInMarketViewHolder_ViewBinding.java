/*
 * Sets the holder's single icon field from the item view by the iv_icon id. The lookup throws,
 * naming the field, if that id is absent or the view is not an ImageView.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class BundleAdapter$BundleInMarketViewHolder_ViewBinding implements Unbinder {
  public BundleAdapter$BundleInMarketViewHolder_ViewBinding(BundleAdapter$BundleInMarketViewHolder target,
      View view) {
    target.bundleInMarketIconImgView = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'bundleInMarketIconImgView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
