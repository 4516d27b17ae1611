/*
 * Turns a single-view row_service layout into a RowServiceBindingImpl. getDataBinder maps the
 * layout resource id to a local code through INTERNAL_LAYOUT_ID_LOOKUP, requires the inflated root
 * to carry a tag, and builds the binding only when that tag equals the expected layout string. The
 * View[] overload checks the first view's tag and then returns null. collectDependencies names
 * eight mappers from other modules for layouts not listed here.
 */
package com.obvobex.zadfresh.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.HomeLayouts;
import unnamed.RowServiceBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because the lookup answers 0 for unknown ids.
   */
  private static final int LAYOUT_ROWSERVICE = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Example: get(HomeLayouts.row_service) yields 1 and selects the row_service case, while any
    // other id yields 0 and ends in null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayouts.row_service, LAYOUT_ROWSERVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWSERVICE: {
          // The tag must match exactly; a row_service view with any other tag fails with
          // IllegalArgumentException naming the received tag rather than returning null.
          if ("layout/row_service_0".equals(tag)) {
            return new RowServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_service is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload has no switch, so a listed layout whose first view is tagged still returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvobex.network.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.analytics.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.core.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.data.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.di.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.facebook.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // No layout tag is looked up through this mapper; the lookups above go by layout id.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable names are kept for this module.
    return null;
  }
}
