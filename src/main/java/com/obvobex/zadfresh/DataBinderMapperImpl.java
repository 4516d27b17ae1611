/*
 * Top-level data binding mapper for the app module. It binds no layouts itself because its layout
 * table is empty. It returns seventeen mappers as dependencies for the data binding library to
 * consult: the base adapters, the network module and fifteen feature modules.
 */
package com.obvobex.zadfresh;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty layout table; SparseIntArray.get gives 0 for any id not stored, and the checks below
   * treat 0 as a layout not owned here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 equals the number of mappers added below. The network mapper in turn lists the
    // base adapters and facebook mappers again.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvobex.network.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.addresses.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.analytics.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.bundles.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.core.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.data.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.di.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.facebook.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.home.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.kitchen.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.main.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.market.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.navigation.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.orders.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.productdetails.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.wallet.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A stored id above 0 would require a tagged view. With the table empty, this branch is not
    // taken and the result is null.
    if(localizedLayoutId > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null first, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is tested.
      if(views[0].getTag() == null) {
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
