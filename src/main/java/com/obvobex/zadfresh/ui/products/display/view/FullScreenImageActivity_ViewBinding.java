/*
 * Binds the full-screen ImageView and makes a click on it call onImageClicked, which leads out of
 * the screen. The view is looked up once, cast for the field and given a
 * DebouncingOnClickListener, so a rapid second tap is ignored. A missing id throws, naming both
 * the field and the method.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FullScreenImageActivity_ViewBinding implements Unbinder {
   public FullScreenImageActivity_ViewBinding(FullScreenImageActivity target, View source) {
      View view;
      view = Utils.findRequiredView(source, R.id.fullImageView, "field 'imageView' and method 'onImageClicked'");
      target.imageView = Utils.castView(view, R.id.fullImageView, "field 'imageView'", ImageView.class);
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onImageClicked();
         }
      });
   }

   @Override
   public void unbind() {
   }
}
