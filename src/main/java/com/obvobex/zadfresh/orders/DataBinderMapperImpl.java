/*
 * Turns an inflated layout into its binding object for six order screens and rows. A layout
 * resource id is first mapped through layoutIds to a local constant from 1 to 6, and then the root
 * view's tag picks the matching binding class. getLayoutId runs the reverse lookup from tag to
 * resource id, and convertBrIdToString gives names for binding variable ids. collectDependencies
 * lists eight other mappers, including the navigation one, for the framework to consult as well.
 */
package com.obvobex.zadfresh.orders;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityWebChatBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.FragmentOrderDetailsBindingImpl;
import unnamed.OrderLayouts;
import unnamed.RowDetailBindingImpl;
import unnamed.RowEditOrderProductBindingImpl;
import unnamed.RowOrderBindingImpl;
import unnamed.RowOrderDetailsProductBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, and 0
   * must mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYWEBCHAT = 1;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 2;

  private static final int LAYOUT_ROWDETAIL = 3;

  private static final int LAYOUT_ROWEDITORDERPRODUCT = 4;

  private static final int LAYOUT_ROWORDER = 5;

  private static final int LAYOUT_ROWORDERDETAILSPRODUCT = 6;

  // Maps layout resource ids to the local layout constants above.
  public static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(6);
    layoutIds.put(OrderLayouts.activity_web_chat, LAYOUT_ACTIVITYWEBCHAT);
    layoutIds.put(OrderLayouts.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    layoutIds.put(OrderLayouts.row_detail, LAYOUT_ROWDETAIL);
    layoutIds.put(OrderLayouts.row_edit_order_product, LAYOUT_ROWEDITORDERPRODUCT);
    layoutIds.put(OrderLayouts.row_order, LAYOUT_ROWORDER);
    layoutIds.put(OrderLayouts.row_order_details_product, LAYOUT_ROWORDERDETAILSPRODUCT);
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the row_order resource id maps to 5. A root tag of layout/row_order_0 then builds a
    // RowOrderBindingImpl, while layout/row_order_1 throws IllegalArgumentException. An id missing
    // from layoutIds gives 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout inflated without a tag cannot be matched to a binding class, so this
      // counts as an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact _0 tag string, and any other tag for a known layout
      // throws instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBCHAT: {
          if ("layout/activity_web_chat_0".equals(tag)) {
            return new ActivityWebChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new FragmentOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAIL: {
          if ("layout/row_detail_0".equals(tag)) {
            return new RowDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEDITORDERPRODUCT: {
          if ("layout/row_edit_order_product_0".equals(tag)) {
            return new RowEditOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_edit_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWORDER: {
          if ("layout/row_order_0".equals(tag)) {
            return new RowOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWORDERDETAILSPRODUCT: {
          if ("layout/row_order_details_product_0".equals(tag)) {
            return new RowOrderDetailsProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_order_details_product is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This overload checks the tag on the first view only. It then returns null even for
    // registered layouts, so no binding is built from a view array here.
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
    // A null tag returns 0 straight away, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, because an unknown tag leaves layoutId null.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id that is not among the three entries below.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder classes are initialised on first use, so each table is built only when
   * getLayoutId or convertBrIdToString first touches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // These keys must match the tag strings tested in getDataBinder, or a tag accepted there
      // would map back to 0 here.
      sKeys.put("layout/activity_web_chat_0", OrderLayouts.activity_web_chat);
      sKeys.put("layout/fragment_order_details_0", OrderLayouts.fragment_order_details);
      sKeys.put("layout/row_detail_0", OrderLayouts.row_detail);
      sKeys.put("layout/row_edit_order_product_0", OrderLayouts.row_edit_order_product);
      sKeys.put("layout/row_order_0", OrderLayouts.row_order);
      sKeys.put("layout/row_order_details_product_0", OrderLayouts.row_order_details_product);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The keys are binding variable ids from the app's BR class, and the values are their names.
      sKeys.put(com.obvobex.zadfresh.BR._all, "_all");
      sKeys.put(com.obvobex.zadfresh.BR.cartControllerVisible, "cartControllerVisible");
      sKeys.put(com.obvobex.zadfresh.BR.cartCount, "cartCount");
    }
  }
}
