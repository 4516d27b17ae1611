package com.obvobex.zadfresh.orders;

/**
 * The orders module's resource ids, as the app's R numbers them.
 */
public final class R {
    private R() {
    }

    public static final class string {
        public static final int waitingForTheMarketToAcceptTheOrder = com.zadfresh.zadfresh.R.string.waitingForTheMarketToAcceptTheOrder;
        public static final int waitingOrderToBeDelivered = com.zadfresh.zadfresh.R.string.waitingOrderToBeDelivered;
        public static final int waitingForTheDeliveryManToDeliverTheOrder = com.zadfresh.zadfresh.R.string.waitingForTheDeliveryManToDeliverTheOrder;
        public static final int theOrderHasBeenDelivered = com.zadfresh.zadfresh.R.string.theOrderHasBeenDelivered;
        public static final int whatYouWantToOrder = com.zadfresh.zadfresh.R.string.whatYouWantToOrder;
        public static final int egp = com.zadfresh.zadfresh.R.string.egp;
        public static final int dateLabel = com.zadfresh.zadfresh.R.string.dateLabel;
        public static final int preferredTimeSlotLabel = com.zadfresh.zadfresh.R.string.preferredTimeSlotLabel;
        public static final int preferredTimeLabel = com.zadfresh.zadfresh.R.string.preferredTimeLabel;
        public static final int shippingAddressLabel = com.zadfresh.zadfresh.R.string.shippingAddressLabel;
        public static final int order_status = com.zadfresh.zadfresh.R.string.order_status;
        public static final int order_price = com.zadfresh.zadfresh.R.string.order_price;
        public static final int order_delivery_fees = com.zadfresh.zadfresh.R.string.order_delivery_fees;
        public static final int orderVatRate = com.zadfresh.zadfresh.R.string.orderVatRate;
        public static final int orderVatPrice = com.zadfresh.zadfresh.R.string.orderVatPrice;
        public static final int order_discount = com.zadfresh.zadfresh.R.string.order_discount;
        public static final int order_total = com.zadfresh.zadfresh.R.string.order_total;

        private string() {
        }
    }
}
