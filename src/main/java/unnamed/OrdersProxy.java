package unnamed;

import androidx.fragment.app.FragmentManager;

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.model.Address;
import com.obvobex.zadfresh.data.model.market.Market;

/**
 * What the orders screens ask of the application: the delivery-slot sheet and the minimum order
 * price.
 */
public interface OrdersProxy {
    /** Loads the delivery slots for the cart and shows the slot sheet on the fragment manager. */
    void showDeliveryDialog(Address address, CartDataSource cartDataSource, Market market, FragmentManager fragmentManager);

    int getMinimumOrderPrice();

    /** The minimum order price an edited order must reach. */
    default int getMaxQuantity() {
        return getMinimumOrderPrice();
    }
}
