/*
 * Maps the bundles module's two layouts, a bundles fragment and a bundle category row, to their
 * binding classes. The static table turns each layout resource id into local code 1 or 2, and
 * getDataBinder switches on that code and checks the root view's tag before building the binding.
 * collectDependencies lists nine other modules' mappers, the market mapper among them.
 */
package com.obvobex.zadfresh.bundles;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BundleLayouts;
import unnamed.FragmentBundlesBinding;
import unnamed.RowBundleCategoryBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because 0 is what SparseIntArray.get returns for an unknown id.
   */
  private static final int LAYOUT_FRAGMENTBUNDLES = 1;

  private static final int LAYOUT_ROWBUNDLECATEGORY = 2;

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(BundleLayouts.fragment_bundles, LAYOUT_FRAGMENTBUNDLES);
    layoutIds.put(BundleLayouts.row_bundle_category, LAYOUT_ROWBUNDLECATEGORY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Nine new mapper instances are built on each call; the capacity matches.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvobex.network.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.analytics.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.core.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.data.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.di.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.facebook.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.market.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, BundleLayouts.row_bundle_category yields 2: a root tagged
    // "layout/row_bundle_category_0" gives RowBundleCategoryBinding, and any other tag throws
    // IllegalArgumentException. An id outside the table yields 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must have a tagged root; a missing tag throws RuntimeException before the
      // switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBUNDLES: {
          if ("layout/fragment_bundles_0".equals(tag)) {
            return new FragmentBundlesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bundles is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBUNDLECATEGORY: {
          if ("layout/row_bundle_category_0".equals(tag)) {
            return new RowBundleCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_bundle_category is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // After the empty-array guard, only the tag of views[0] is checked, and the result is null for
    // any id.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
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
