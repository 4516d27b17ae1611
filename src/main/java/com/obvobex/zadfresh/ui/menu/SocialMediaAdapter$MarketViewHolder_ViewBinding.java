/*
 * Fills a MarketViewHolder's icon and name view fields from its row layout, and clears them again
 * on unbind.
 */
package com.obvobex.zadfresh.ui.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class SocialMediaAdapter$MarketViewHolder_ViewBinding implements Unbinder {
  private SocialMediaAdapter.MarketViewHolder target;

  public SocialMediaAdapter$MarketViewHolder_ViewBinding(SocialMediaAdapter.MarketViewHolder target,
      View source) {
    this.target = target;
    target.socialIconImgView = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'socialIconImgView'", ImageView.class);
    target.socialNametxtView = Utils.findRequiredViewAsType(source, R.id.name_iv, "field 'socialNametxtView'", TextView.class);
  }

  @Override
  public void unbind() {
    SocialMediaAdapter.MarketViewHolder target = this.target;
    // unbind may run only once; a second call throws, and afterwards both holder view fields are
    // null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.socialIconImgView = null;
    target.socialNametxtView = null;
  }
}
