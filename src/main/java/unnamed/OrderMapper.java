/*
 * Converts network order data into the app's model Order, Status and Shopper types, with
 * toModelOrder calling the other two and the list and market mappers for nested parts.
 */
package unnamed;

import com.obvobex.zadfresh.data.model.orders.OrderShopper;
import com.obvobex.zadfresh.data.model.orders.OrderStatus;
import com.obvobex.zadfresh.model.chat.Shopper;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.model.orders.Order;
import com.obvobex.zadfresh.model.orders.Status;

import java.util.ArrayList;

public class OrderMapper {

    /**
     * Arguments are positional, and the two null entries leave those model fields empty. A null
     * payment type id or store id becomes 0, and the confirmed-first-order flag becomes 1 only
     * when it is exactly true, so null gives 0. Both product lists are wrapped in new ArrayLists.
     */
    public static Order toModelOrder(com.obvobex.zadfresh.data.model.orders.Order order) {
        return new Order(
                order.getId(),
                order.getPaymentTypeId() == null ? 0 : order.getPaymentTypeId(),
                String.valueOf(order.getLongitude()),
                String.valueOf(order.getLatitude()),
                order.getAddress(),
                order.getOrderCode(),
                order.getDeliveryFees(),
                String.valueOf(order.getTotalPrice()),
                String.valueOf(order.getOrderPrice()),
                order.getDiscount(),
                order.getTimeSlot(),
                order.getDeliveryTime(),
                toModelStatus(order.getStatus()),
                order.getRate(),
                Boolean.TRUE.equals(order.isConfirmedFirstOrder()) ? 1 : 0,
                new ArrayList<>(ListMapper.toModelProducts(order.getProducts())),
                new ArrayList<>(ListMapper.toModelProducts(order.getRemovedProductsList())),
                toModelShopper(order.getShopper()),
                order.getTimeSlotFrom(),
                order.getTimeSlotTo(),
                null,
                order.getTrackingUrl(),
                MarketMapper.toModelMarket(order.getMarket()),
                order.getCreatedAt(),
                order.getUpdatedAt(),
                order.getMarketTypeId(),
                order.getSuspendedAt(),
                order.isNewPaymentFlow(),
                order.isPaid(),
                null,
                order.getStoreId() == null ? 0 : order.getStoreId().intValue()
        );
    }

    public static Status toModelStatus(OrderStatus orderStatus) {
        // Drops the alpha byte and pads to six hex digits: 0xFF4CAF50 gives "#4CAF50", and 0xFF
        // gives "#0000FF". orderStatus must not be null.
        String orderStatusColorString = String.format("#%06X", 0xFFFFFF & orderStatus.getColor());
        // The status name fills both name slots of Status.
        return new Status((int) orderStatus.getId().getValue(), orderStatus.getName(), orderStatus.getName(), orderStatusColorString);
    }

    public static Shopper toModelShopper(OrderShopper orderShopper) {
        // A missing shopper stays null instead of causing a failure.
        return orderShopper == null ? null :
                new Shopper(
                        orderShopper.getMobile(),
                        orderShopper.getName(),
                        orderShopper.getPlayerId()
                );
    }
}
