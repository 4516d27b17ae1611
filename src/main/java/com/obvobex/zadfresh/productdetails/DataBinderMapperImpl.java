/*
 * Resolves the data binding class for this module's single layout, fragment_product_details. A
 * static table maps the global layout id to a local constant, and getDataBinder checks the root
 * view's tag before constructing FragmentProductDetailsBinding. collectDependencies lists the
 * mappers of other modules, so the binding framework can consult them for layouts not handled
 * here.
 */
package com.obvobex.zadfresh.productdetails;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentProductDetailsBinding;
import unnamed.LayoutIds;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local constants start at 1 and the callers
   * test for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts from other modules fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
          // The tag must match exactly. A null tag throws RuntimeException, and any other tag
          // throws IllegalArgumentException naming the tag received.
          if ("layout/fragment_product_details_0".equals(tag)) {
            return new FragmentProductDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvobex.network.DataBinderMapperImpl());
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
