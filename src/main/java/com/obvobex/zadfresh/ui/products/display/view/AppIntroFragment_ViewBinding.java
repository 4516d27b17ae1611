/*
 * Sets the fragment's two image fields from the inflated view by resource id. Each lookup throws,
 * naming the field, if the layout lacks that id or the view is not an AppCompatImageView, and
 * unbind has nothing to clear.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class AppIntroFragment_ViewBinding implements Unbinder {
   public AppIntroFragment_ViewBinding(AppIntroFragment target, View source) {
      target.introImageView = Utils.findRequiredViewAsType(source, R.id.intro_img, "field 'introImageView'", AppCompatImageView.class);
      target.firstIntroImageView = Utils.findRequiredViewAsType(source, R.id.first_intro_img, "field 'firstIntroImageView'", AppCompatImageView.class);
   }

   @Override
   public void unbind() {
   }
}
