/*
 * Fills the holder's icon and name fields from the row view by resource id. Each lookup throws
 * with the quoted field description if the id is missing or the view has the wrong type, and the
 * class keeps no references, so unbind has nothing to release.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class BundleAdapter$BundleInHomeViewHolder_ViewBinding implements Unbinder {
  public BundleAdapter$BundleInHomeViewHolder_ViewBinding(BundleAdapter$BundleInHomeViewHolder target,
      View view) {
    target.bundleInHomeIconImgView = Utils.findRequiredViewAsType(view, R.id.bundle_icon_iv, "field 'bundleInHomeIconImgView'", ImageView.class);
    target.bundleNameTextView = Utils.findRequiredViewAsType(view, R.id.bundle_name_tv, "field 'bundleNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
