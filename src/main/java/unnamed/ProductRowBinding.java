/*
 * Data-binding base for the row_product_category layout, holding the bound product. A concrete
 * subclass supplies bindProduct, and the static inflate methods create that binding through
 * ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.obvobex.zadfresh.data.model.market.products.Product;
import androidx.databinding.DataBindingUtil;

public abstract class ProductRowBinding extends ViewDataBinding {
   public Product product;

   public abstract void bindProduct(Product product);

   public ProductRowBinding(Object component, View view, int localFieldCount) {
      super(component, view, localFieldCount);
   }

   @Deprecated
   public static ProductRowBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The component passed here is handed to the data-binding machinery with the inflated
      // layout.
      return (ProductRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product_category, root, attachToRoot, component);
   }

   public static ProductRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's default component, so callers need not supply one.
      return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
