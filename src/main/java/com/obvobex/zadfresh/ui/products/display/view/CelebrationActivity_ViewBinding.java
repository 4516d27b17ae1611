/*
 * Binds the celebration screen's confetti view, container, congratulation label and close button,
 * and wires the close button to close(). Each required lookup throws, naming the field, if the
 * layout lacks the id or the view has the wrong type.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import nl.dionsegijn.konfetti.KonfettiView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CelebrationActivity_ViewBinding implements Unbinder {
   public CelebrationActivity_ViewBinding(CelebrationActivity target, View source) {
      View view;
      target.viewKonfetti = Utils.findRequiredViewAsType(source, R.id.viewKonfetti, "field 'viewKonfetti'", KonfettiView.class);
      target.containerLayout = Utils.findRequiredViewAsType(source, com.karumi.dexter.R.id.container, "field 'containerLayout'", RelativeLayout.class);
      target.congratsTxtView = Utils.findRequiredViewAsType(source, R.id.label_congrats, "field 'congratsTxtView'", TextView.class);
      // The close button is fetched once as a plain View and then cast, so the same view object
      // both fills closeButton and receives the click handler.
      view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'close'");
      target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", Button.class);
      // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
      // tap calls close() once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.close();
         }
      });
   }

   @Override
   public void unbind() {
   }
}
