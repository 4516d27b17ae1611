/*
 * Resolves data bindings for a module that registers no layouts of its own. Because layoutIds is
 * empty, both getDataBinder overloads return null for every id without reading a tag.
 * collectDependencies returns four other mappers so the binding framework can search those
 * instead.
 */
package com.obvobex.zadfresh.navigation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds;
  
  static {
    // With capacity 0 and no entries, get returns the default 0 for every id, so the positive-id
    // branches below never run.
    layoutIds = new SparseIntArray(0);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the four mappers added below, which the framework can consult alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvobex.network.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.data.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.facebook.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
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
