/*
 * Binds the tutorial's views and click handlers, all of them optional, because each tutorial
 * layout has only some of these ids. A missing view leaves its field null, and a missing clickable
 * view gets no listener. Clicks go through ButterKnife's DebouncingOnClickListener, which drops
 * repeat clicks fired in quick succession. The skip area calls close(), and the location area
 * calls closeTutorialAndOpenAddressActivity().
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ui.home.homescreen.indicator.CirclePageIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TutorialActivity_ViewBinding implements Unbinder {
  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    target.locationNameTxtView = Utils.findOptionalViewAsType(source, R.id.tv_location_name, "field 'locationNameTxtView'", TextView.class);
    target.introViewPager = Utils.findOptionalViewAsType(source, R.id.viewPager, "field 'introViewPager'", ViewPager.class);
    target.indicator = Utils.findOptionalViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    View view;
    view = source.findViewById(R.id.skip_layout);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.close();
        }
      });
    }
    view = source.findViewById(R.id.location_name_layout);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.closeTutorialAndOpenAddressActivity();
        }
      });
    }
  }

  @Override
  public void unbind() {
  }
}
