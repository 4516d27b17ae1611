package unnamed;

import com.obvobex.zadfresh.data.model.market.MarketOrder;
import com.obvobex.zadfresh.model.location.LastOrder;
import com.obvobex.zadfresh.model.location.Market;

/**
 * Maps a market of the data layer to the legacy market model that the session (StoreSession) and
 * the legacy screens keep. Ids above Integer.MAX_VALUE do not occur.
 */
public final class MarketMapper {
    private MarketMapper() {
    }

    public static Market toLocationMarket(com.obvobex.zadfresh.data.model.market.Market market) {
        MarketOrder order = market.getLastOrder();
        LastOrder lastOrder = order == null ? null
                : new LastOrder((int) order.getOrderId(), order.getOrderCode(), order.getTotalPrice(), order.getCreatedAt());
        return new Market((int) market.getId(), market.getColor(), market.getColorDark(),
                market.getMarketOptionsImages(), market.getMarketOptionsNames(), market.getMarketIcon(),
                market.getMarketImage(), market.getIcon(), market.getBackground(), market.getCode(),
                market.getName(), market.isHyper(), market.isBaqalah(), market.getDeliveryDescription(),
                lastOrder, market.getExpressDelivery(), market.getVatRate(),
                orZero(market.getMinimumOrderPrice()), orZero(market.getHasTimeSlots()),
                orZero(market.getRootCategory()), orZero(market.getFullWidth()), market.getDeliveryTime(),
                orZero(market.isCharity()), market.getNearestBranchId(), market.getStartAt(), market.getEndAt(),
                market.getDisplayType(), market.getMarketFees(), Boolean.TRUE.equals(market.isUnknownFeatureAllowed()),
                market.getMarketDistance(), market.getGoogleAddress(), market.getLongitude(), market.getLatitude(),
                market.isTopView(), market.getPriority());
    }

    /**
     * The same mapping under the name the order mapper uses.
     */
    public static Market toModelMarket(com.obvobex.zadfresh.data.model.market.Market market) {
        return toLocationMarket(market);
    }

    /**
     * The same mapping under the name the legacy edit-order screen uses.
     */
    public static Market map(com.obvobex.zadfresh.data.model.market.Market market) {
        return toLocationMarket(market);
    }

    private static int orZero(Integer value) {
        return value == null ? 0 : value;
    }

    private static float orZero(Float value) {
        return value == null ? 0f : value;
    }
}
