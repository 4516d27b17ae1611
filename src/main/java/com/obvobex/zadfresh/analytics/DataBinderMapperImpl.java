/*
 * Binding mapper for a module with no layouts of its own. The empty layoutIds table makes every
 * lookup miss, so both getDataBinder methods return null and their tag checks never run. Its only
 * real content is collectDependencies, which names four other modules' mappers.
 */
package com.obvobex.zadfresh.analytics;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 0 and no entries, so layoutIds.get returns 0 for any id.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list of four new mapper instances is built on each call; the capacity equals the
    // count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvobex.network.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.data.DataBinderMapperImpl());
    result.add(new com.obvobex.zadfresh.facebook.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id, say 5, gives 0 here, which fails the > 0 test and falls through to return null.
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read.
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
