/*
 * Maps this module's three address row layouts to their binding classes. A static table turns each
 * layout resource id into a small local code, and getDataBinder switches on that code and checks
 * the root view's tag before building the binding. getLayoutId runs the reverse lookup from tag to
 * resource id. collectDependencies lists the mappers of eight other modules.
 */
package com.obvobex.zadfresh.addresses;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressLayouts;
import unnamed.PlacePredictionItemBinding;
import unnamed.RowAddressBinding;
import unnamed.RowCurrentAddressBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 so that 0, which SparseIntArray.get returns for a missing key, can mean
   * the layout is not from this module.
   */
  private static final int LAYOUT_ROWADDRESS = 1;

  private static final int LAYOUT_ROWCURRENTADDRESS = 2;

  private static final int LAYOUT_ROWSEARCHADDRESS = 3;

  /**
   * Filled once in the static block below; the capacity of 3 matches its three entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(AddressLayouts.row_address, LAYOUT_ROWADDRESS);
    layoutIds.put(AddressLayouts.row_current_address, LAYOUT_ROWCURRENTADDRESS);
    layoutIds.put(AddressLayouts.row_search_address, LAYOUT_ROWSEARCHADDRESS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of new mapper instances is built on each call; the capacity of 8 equals the
    // number added.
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, AddressLayouts.row_current_address gives 2 and leads to
    // RowCurrentAddressBinding when the tag is "layout/row_current_address_0"; an id not in the
    // table gives 0, so the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws instead of returning null, and a tag naming
      // some other layout throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWADDRESS: {
          if ("layout/row_address_0".equals(tag)) {
            return new RowAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCURRENTADDRESS: {
          if ("layout/row_current_address_0".equals(tag)) {
            return new RowCurrentAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_current_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHADDRESS: {
          if ("layout/row_search_address_0".equals(tag)) {
            return new PlacePredictionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_address is invalid. Received: " + tag);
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
    // Only the tag of the first view is checked, and no case here builds a binding, so every path
    // returns null.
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
    // Tags read "layout/<name>_0"; only this module's layouts are known here.
    if ("layout/row_address_0".equals(tag)) return AddressLayouts.row_address;
    if ("layout/row_current_address_0".equals(tag)) return AddressLayouts.row_current_address;
    if ("layout/row_search_address_0".equals(tag)) return AddressLayouts.row_search_address;
    // Unknown or null tags give 0, because each check calls equals on the string literal.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
