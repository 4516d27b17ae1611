/*
 * Maps five kitchen layouts, recipe details and four row types, to their binding classes. A layout
 * resource id is translated to a local code from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP and the
 * inflated root must have a tag. A switch then compares that tag with the layout's expected string
 * before constructing the binding with the given component and view. Unlisted ids give null, and a
 * listed id with a missing or unexpected tag throws. The View[] overload only checks the first
 * view's tag and returns null, and collectDependencies returns the same eight mappers from other
 * modules as the home module.
 */
package com.obvobex.zadfresh.kitchen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.KitchenLayouts;
import unnamed.RecipeDetailBinding;
import unnamed.RowIngredientBindingImpl;
import unnamed.RowKitchenBannerBindingImpl;
import unnamed.RowKitchenCategoryBindingImpl;
import unnamed.RowRecipeBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes run from 1 to 5 so that none collides with the 0 returned for ids outside the table, and
   * each code must match one case label below.
   */
  private static final int LAYOUT_FRAGMENTRECIPEDETAILS = 1;

  private static final int LAYOUT_ROWINGREDIENT = 2;

  private static final int LAYOUT_ROWKITCHENBANNER = 3;

  private static final int LAYOUT_ROWKITCHENCATEGORY = 4;

  private static final int LAYOUT_ROWRECIPE = 5;

  /**
   * Capacity 5 matches the five entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(KitchenLayouts.fragment_recipe_details, LAYOUT_FRAGMENTRECIPEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(KitchenLayouts.row_ingredient, LAYOUT_ROWINGREDIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(KitchenLayouts.row_kitchen_banner, LAYOUT_ROWKITCHENBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(KitchenLayouts.row_kitchen_category, LAYOUT_ROWKITCHENCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(KitchenLayouts.row_recipe, LAYOUT_ROWRECIPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: KitchenLayouts.row_recipe maps to 5, so the tag must be "layout/row_recipe_0" to
    // get a RowRecipeBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the _0 tag of its own layout; a view with another tag throws
        // IllegalArgumentException naming the tag it received.
        case  LAYOUT_FRAGMENTRECIPEDETAILS: {
          if ("layout/fragment_recipe_details_0".equals(tag)) {
            return new RecipeDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINGREDIENT: {
          if ("layout/row_ingredient_0".equals(tag)) {
            return new RowIngredientBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_ingredient is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWKITCHENBANNER: {
          if ("layout/row_kitchen_banner_0".equals(tag)) {
            return new RowKitchenBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_kitchen_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWKITCHENCATEGORY: {
          if ("layout/row_kitchen_category_0".equals(tag)) {
            return new RowKitchenCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_kitchen_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECIPE: {
          if ("layout/row_recipe_0".equals(tag)) {
            return new RowRecipeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_recipe is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table, because every listed id either returns from the
    // switch or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // Capacity 8 equals the number of mappers added, each created anew on every call.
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
