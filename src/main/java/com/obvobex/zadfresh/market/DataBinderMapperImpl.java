/*
 * Connects this module's layout resource ids to their generated binding classes for Android data
 * binding. A resource id is first turned into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, which the static block fills once when the class loads. getDataBinder
 * then checks the root view's tag against the expected "layout/<name>_0" string before it builds
 * the binding. Ids this module does not own give null. collectDependencies lists the mappers of
 * the other modules that are used alongside this one. The class keeps no per-instance state.
 */
package com.obvobex.zadfresh.market;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.obvobex.zadfresh.R;
import com.obvobex.zadfresh.databinding.FragmentSubMarketBinding;
import unnamed.RowBannerBindingImpl;
import unnamed.RowBundleBinding;
import unnamed.RowMarketCategoryBinding;
import unnamed.RowMarketSubCategoryBinding;
import unnamed.RowMinimarketProductBinding;
import unnamed.RowProductBinding;
import unnamed.RowProductCategoryBinding;
import unnamed.RowSubMarketBinding;
import unnamed.RowSubMarketOptionBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTSUBMARKET = 1;

  private static final int LAYOUT_ROWBANNER = 2;

  private static final int LAYOUT_ROWBUNDLE = 3;

  private static final int LAYOUT_ROWMARKETCATEGORY = 4;

  private static final int LAYOUT_ROWMARKETSUBCATEGORY = 5;

  private static final int LAYOUT_ROWMINIMARKETPRODUCT = 6;

  private static final int LAYOUT_ROWPRODUCT = 7;

  private static final int LAYOUT_ROWPRODUCTCATEGORY = 8;

  private static final int LAYOUT_ROWSUBMARKET = 9;

  private static final int LAYOUT_ROWSUBMARKETOPTION = 10;

  // Maps layout resource ids to the local layout indexes above
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each put pairs one resource id with its local index. A new layout needs a constant, an entry
    // here and a case in the single-view switch, or getDataBinder falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_market, LAYOUT_FRAGMENTSUBMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_banner, LAYOUT_ROWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bundle, LAYOUT_ROWBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_market_category, LAYOUT_ROWMARKETCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_market_sub_category, LAYOUT_ROWMARKETSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_minimarket_product, LAYOUT_ROWMINIMARKETPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product, LAYOUT_ROWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_category, LAYOUT_ROWPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_market, LAYOUT_ROWSUBMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_market_option, LAYOUT_ROWSUBMARKETOPTION);
  }

  /**
   * Builds the binding for one root view. The result depends on both the layout id and the view's
   * tag, and a known id with a wrong or missing tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.row_bundle gives 3, so the LAYOUT_ROWBUNDLE case runs. A layout id from
    // another module gives 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag on a known layout fails with
      // RuntimeException whichever case would apply.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSUBMARKET: {
          // The tag is compared with equals on the expected string, so a tag of any other value or
          // type does not match and the case throws IllegalArgumentException naming the received
          // tag.
          if ("layout/fragment_sub_market_0".equals(tag)) {
            return new FragmentSubMarketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBANNER: {
          if ("layout/row_banner_0".equals(tag)) {
            return new RowBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBUNDLE: {
          if ("layout/row_bundle_0".equals(tag)) {
            return new RowBundleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMARKETCATEGORY: {
          if ("layout/row_market_category_0".equals(tag)) {
            return new RowMarketCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_market_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMARKETSUBCATEGORY: {
          if ("layout/row_market_sub_category_0".equals(tag)) {
            return new RowMarketSubCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_market_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMINIMARKETPRODUCT: {
          if ("layout/row_minimarket_product_0".equals(tag)) {
            return new RowMinimarketProductBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_minimarket_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCT: {
          if ("layout/row_product_0".equals(tag)) {
            return new RowProductBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCTCATEGORY: {
          if ("layout/row_product_category_0".equals(tag)) {
            return new RowProductCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_product_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBMARKET: {
          if ("layout/row_sub_market_0".equals(tag)) {
            return new RowSubMarketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_sub_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBMARKETOPTION: {
          if ("layout/row_sub_market_option_0".equals(tag)) {
            return new RowSubMarketOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_sub_market_option is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the lookup table, since every known index either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // In the multi-view variant, a null or empty array returns null before any lookup, so views[0]
    // below is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case here builds a binding, so once that tag is
      // present the method returns null even for this module's layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 matches the eight mappers added. The list keeps them in the order
    // they are added here.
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
