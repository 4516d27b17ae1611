package unnamed;

import android.view.View;

import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.market.MarketViewModel;

import java.util.List;

public interface ProductHolderFactory {
  public MarketViewHolder createProductHolder(View view,  List<Product> shoppingList,
                                 MarketViewModel marketViewModel,  AnalyticsDispatcher analyticsDispatcher,  ProductCallback itemCallback);
}
