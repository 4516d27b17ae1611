/*
 * Fills the category holder's image and text fields by id. The holder constructor in
 * CategoryBundleAdapter reaches this class through ButterKnife.bind, and the autosize call there
 * relies on bundleTextView having been set here first. A missing id or wrong view type throws with
 * the field description.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class CategoryBundleAdapter$BundleCategoryViewHolder_ViewBinding implements Unbinder {
  public CategoryBundleAdapter$BundleCategoryViewHolder_ViewBinding(CategoryBundleAdapter.BundleCategoryViewHolder target,
      View view) {
    target.bundleImgView = Utils.findRequiredViewAsType(view, R.id.bundle_iv, "field 'bundleImgView'", AppCompatImageView.class);
    target.bundleTextView = Utils.findRequiredViewAsType(view, R.id.bundle_tv, "field 'bundleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
