/*
 * Holds one order as read from JSON by Gson through the SerializedName keys, and passes it between
 * Android components as a Parcelable. Prices, coordinates and timestamps stay as the strings
 * received; only getTotalPriceFloat turns one into a number. The full constructor, writeToParcel
 * and the Parcel constructor all handle the fields in the same sequence. writeToParcel and the
 * Parcel constructor must keep that sequence and the same types exactly, so a new field has to go
 * into both at the same position.
 */
package com.obvobex.zadfresh.model.orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvobex.zadfresh.model.chat.Shopper;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.model.product.Product;
import com.obvobex.zadfresh.model.user.User;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Order implements Parcelable {

    @SerializedName(value = "id")
    private long id;

    @SerializedName(value = "address")
    private String address;

    @SerializedName(value = "longitude")
    private String longitude;

    @SerializedName(value = "latitude")
    private String latitude;

    /**
     * Kept as a string as sent; getTotalPriceFloat is the only numeric view of it.
     */
    @SerializedName(value = "total_price")
    private String totalPrice;

    @SerializedName(value = "order_price")
    private String orderPrice;

    @SerializedName(value = "order_code")
    private String orderCode;

    @SerializedName(value = "delivery_fees")
    private String deliveryFees;

    @SerializedName(value = "delivery_time")
    private String deliveryTime;

    @SerializedName(value = "time_slot")
    private String timeSlot;

    @SerializedName(value = "tracking_url")
    private String trackingUrl;

    @SerializedName(value = "discount")
    private String discount;

    @SerializedName(value = "timeslot_from")
    private String timeSlotFrom;

    @SerializedName(value = "timeslot_to")
    private String timeSlotTo;

    /**
     * Nested object whose own id drives the status checks in Status; it is parcelled through its
     * own CREATOR.
     */
    @SerializedName(value = "status")
    private Status status;

    /**
     * The JSON key market_type fills a Market object here, while the separate integer
     * market_type_id goes into marketTypeId.
     */
    @SerializedName(value = "market_type")
    private Market market;

    @SerializedName(value = "user")
    private User user;

    @SerializedName(value = "shopper")
    private Shopper shopper;

    @SerializedName(value = "payment_type_id")
    private int paymentTypeId;

    @SerializedName(value = "market_type_id")
    private int marketTypeId;

    @SerializedName(value = "invoice_url")
    private String invoiceUrl;

    @SerializedName(value = "rate")
    private int rate;

    @SerializedName(value = "suspended_at")
    private String suspendedAt;

    @SerializedName(value = "is_paid")
    private boolean isPaid;

    /**
     * An int rather than a boolean, so callers compare numbers; it is parcelled with writeInt and
     * read back with readInt.
     */
    @SerializedName(value = "is_confirmed_first_order")
    private int isConfirmedFirstOrder;

    @SerializedName(value = "is_new_payment_flow")
    private boolean isNewPaymentFlow;

    @SerializedName(value = "created_at")
    private String createdAt;

    @SerializedName(value = "updated_at")
    private String updatedAt;

    @SerializedName(value = "store_id")
    private int storeId;

    @SerializedName(value = "products")
    private ArrayList<Product> products;

    /**
     * The JSON key deleted_products fills this list. It is null when the key is absent and empty
     * when the server sends an empty array.
     */
    @SerializedName(value = "deleted_products")
    private ArrayList<Product> removedProductsList;

    /**
     * Takes the values in the same sequence used by writeToParcel, with user added before storeId.
     * Many neighbouring parameters are Strings, so swapping two of them still compiles. The lists
     * are stored as the given references, not copied.
     */
    public Order(long id, int paymentTypeId, String longitude, String latitude, String address, String orderCode,
                 String deliveryFees, String totalPrice, String orderPrice, String discount, String timeSlot,
                 String deliveryTime, Status status, int rate, int isConfirmedFirstOrder, ArrayList<Product> products,
                 ArrayList<Product> removedProductsList, Shopper shopper, String timeSlotFrom, String timeSlotTo,
                 String invoiceUrl, String trackingUrl, Market market, String createdAt, String updatedAt, int marketTypeId,
                 String suspendedAt, boolean isNewPaymentFlow, boolean isPaid, User user, int storeId) {

        this.id = id;
        this.paymentTypeId = paymentTypeId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
        this.orderCode = orderCode;
        this.deliveryFees = deliveryFees;
        this.totalPrice = totalPrice;
        this.orderPrice = orderPrice;
        this.discount = discount;
        this.timeSlot = timeSlot;
        this.deliveryTime = deliveryTime;
        this.status = status;
        this.rate = rate;
        this.isConfirmedFirstOrder = isConfirmedFirstOrder;
        this.products = products;
        this.removedProductsList = removedProductsList;
        this.shopper = shopper;
        this.timeSlotFrom = timeSlotFrom;
        this.timeSlotTo = timeSlotTo;
        this.invoiceUrl = invoiceUrl;
        this.trackingUrl = trackingUrl;
        this.market = market;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.marketTypeId = marketTypeId;
        this.suspendedAt = suspendedAt;
        this.isNewPaymentFlow = isNewPaymentFlow;
        this.isPaid = isPaid;
        this.user = user;
        this.storeId = storeId;
    }

    public String getAddress() {
        return address;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeliveryFees() {
        return deliveryFees;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDiscount() {
        return discount;
    }

    public long getId() {
        return id;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public int getIsConfirmedFirstOrder() {
        return isConfirmedFirstOrder;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public Market getMarket() {
        return market;
    }

    public int getMarketTypeId() {
        return marketTypeId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    /**
     * Returns the stored list itself, so changes made by a caller also change this order.
     */
    public ArrayList<Product> getProducts() {
        return products;
    }

    public int getRate() {
        return rate;
    }

    /**
     * Returns the same ArrayList as the field, seen through the List type.
     */
    public List<Product> getRemovedProductsList() {
        return removedProductsList;
    }

    public Shopper getShopper() {
        return shopper;
    }

    public Status getStatus() {
        return status;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getSuspendedAt() {
        return suspendedAt;
    }

    /**
     * Returns the field filled from the time_slot key, unchanged.
     */
    public String getTimeSlotDayAndDate() {
        return timeSlot;
    }

    public String getTimeSlotFrom() {
        return timeSlotFrom;
    }

    public String getTimeSlotTo() {
        return timeSlotTo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * Parses the stored string with Float.parseFloat. For example, "125.50" gives 125.5f. A null
     * price throws NullPointerException, and text that is not a number throws
     * NumberFormatException.
     */
    public float getTotalPriceFloat() {
        return Float.parseFloat(getTotalPrice());
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public User getUser() {
        return user;
    }



    public boolean isNewPaymentFlow() {
        return isNewPaymentFlow;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMarket(Market market) {
        this.market = market;
    }

    public void setMarketTypeId(int marketTypeId) {
        this.marketTypeId = marketTypeId;
    }

    public void setNewPaymentFlow(boolean newPaymentFlow) {
        isNewPaymentFlow = newPaymentFlow;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setProducts(ArrayList<Product> products) {
        this.products = products;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setShopper(Shopper shopper) {
        this.shopper = shopper;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setSuspendedAt(String suspendedAt) {
        this.suspendedAt = suspendedAt;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Android uses this to rebuild orders from a Parcel; each rebuild goes through the Parcel
     * constructor below.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Each write here has a matching read in the Parcel constructor in the same position.
        // Reordering one side alone shifts every later value.
        dest.writeLong(id);
        dest.writeInt(paymentTypeId);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(address);
        dest.writeString(orderCode);
        dest.writeString(deliveryFees);
        dest.writeString(totalPrice);
        dest.writeString(orderPrice);
        dest.writeString(discount);
        dest.writeString(timeSlot);
        dest.writeString(deliveryTime);
        // writeParcelable stores the class name with the object, so readParcelable can find
        // Status.CREATOR. A null status is written as null and read back as null.
        dest.writeParcelable(status, flags);
        dest.writeInt(rate);
        dest.writeInt(isConfirmedFirstOrder);
        // writeTypedList writes the size and then each element; a null list is read back as null
        // by createTypedArrayList.
        dest.writeTypedList(products);
        dest.writeTypedList(removedProductsList);
        dest.writeParcelable(shopper, flags);
        dest.writeString(timeSlotFrom);
        dest.writeString(timeSlotTo);
        dest.writeString(invoiceUrl);
        dest.writeString(trackingUrl);
        dest.writeParcelable(market, flags);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeInt(marketTypeId);
        dest.writeString(suspendedAt);
        // Booleans go in as one byte each, 1 or 0, and are read back as true for any non-zero
        // byte.
        dest.writeByte((byte) (isNewPaymentFlow ? 1 : 0));
        dest.writeByte((byte) (isPaid ? 1 : 0));
        dest.writeInt(storeId);
    }

    public Order(Parcel src) {

        id = src.readLong();
        paymentTypeId = src.readInt();
        longitude = src.readString();
        latitude = src.readString();
        address = src.readString();
        orderCode = src.readString();
        deliveryFees = src.readString();
        totalPrice = src.readString();
        orderPrice = src.readString();
        discount = src.readString();
        timeSlot = src.readString();
        deliveryTime = src.readString();
        // The class loader lets readParcelable resolve the class name stored by writeParcelable.
        status = src.readParcelable(Status.class.getClassLoader());
        rate = src.readInt();
        isConfirmedFirstOrder = src.readInt();
        // Rebuilds each Product with Product.CREATOR, matching the writeTypedList call on the
        // write side.
        products = src.createTypedArrayList(Product.CREATOR);
        removedProductsList = src.createTypedArrayList(Product.CREATOR);
        shopper = src.readParcelable(Shopper.class.getClassLoader());
        timeSlotFrom = src.readString();
        timeSlotTo = src.readString();
        invoiceUrl = src.readString();
        trackingUrl = src.readString();
        market = src.readParcelable(Market.class.getClassLoader());
        createdAt = src.readString();
        updatedAt = src.readString();
        marketTypeId = src.readInt();
        suspendedAt = src.readString();
        isNewPaymentFlow = src.readByte() != 0;
        isPaid = src.readByte() != 0;
        storeId = src.readInt();
    }
}
