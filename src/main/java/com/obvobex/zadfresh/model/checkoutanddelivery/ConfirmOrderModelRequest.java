/*
 * Request model that gathers the checkout choices (payment type and ids, coupon, express flag,
 * delivery fee, wallet use, delivery day, order code and order detail rows) and can be passed
 * between Android components as a Parcelable. Callers fill it through setters. writeToParcel and
 * the Parcel constructor must read and write the same fields in the same order, because a Parcel
 * is a plain sequential stream with no field names. Nested DeliveryDay and OrderDetails objects
 * are written through their own Parcelable code.
 */
package com.obvobex.zadfresh.model.checkoutanddelivery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

public class ConfirmOrderModelRequest implements Parcelable {
    private String paymentTypeName;
    private String alternativeMethod;
    private String couponName;
    /**
     * Capitalised field name, kept as is; it travels through the parcel as one byte (1 or 0).
     */
    private boolean ExpressFlag;
    private float deliveryFees;
    private int paymentId;
    /**
     * Nullable; the parcel code guards it with a presence byte so that null survives a round trip.
     */
    private Integer walletItemId;
    private Integer preferredLang;
    private DeliveryDay deliveryDay;
    private Set<Integer> paymentMethodsIdsList;
    private String orderCode;
    private List<OrderDetails> orderDetailsList;
    /**
     * May be null in memory, but it is written through getWalletValue, so after unparcelling it is
     * never null.
     */
    private Double walletValue;

    public ConfirmOrderModelRequest() {
    }

    /**
     * Required by Android to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<ConfirmOrderModelRequest> CREATOR = new Creator<ConfirmOrderModelRequest>() {
        @Override
        public ConfirmOrderModelRequest createFromParcel(Parcel parcel) {
            return new ConfirmOrderModelRequest(parcel);
        }

        @Override
        public ConfirmOrderModelRequest[] newArray(int size) {
            return new ConfirmOrderModelRequest[size];
        }
    };

    public String getAlternativeMethod() {
        return alternativeMethod;
    }

    public void setAlternativeMethod(String alternativeMethod) {
        this.alternativeMethod = alternativeMethod;
    }


    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }


    public DeliveryDay getDeliveryDay() {
        return deliveryDay;
    }

    public void setDeliveryDay(DeliveryDay deliveryDay) {
        this.deliveryDay = deliveryDay;
    }

    public float getDeliveryFees() {
        return deliveryFees;
    }

    public void setDeliveryFees(float deliveryFees) {
        this.deliveryFees = deliveryFees;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public List<OrderDetails> getOrderDetailsList() {
        return orderDetailsList;
    }

    public void setOrderDetailsList(List<OrderDetails> orderDetailsList) {
        this.orderDetailsList = orderDetailsList;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public Set<Integer> getPaymentMethodsIdsList() {
        return paymentMethodsIdsList;
    }

    public void setPaymentMethodsIdsList(Set<Integer> paymentMethodsIdsList) {
        this.paymentMethodsIdsList = paymentMethodsIdsList;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public Integer getPreferredLang() {
        return preferredLang;
    }

    public void setPreferredLang(Integer preferredLang) {
        this.preferredLang = preferredLang;
    }

    public Integer getWalletItemId() {
        return walletItemId;
    }

    public void setWalletItemId(Integer walletItemId) {
        this.walletItemId = walletItemId;
    }

    public Double getWalletValue() {
        // Null is reported as 0.0, so callers need no null check; for example, a request whose
        // wallet value was never set yields 0.0 here.
        return walletValue != null ? walletValue : 0;
    }

    public void setWalletValue(Double walletValue) {
        this.walletValue = walletValue;
    }

    public boolean isExpressFlag() {
        return ExpressFlag;
    }

    public void setExpressFlag(boolean expressFlag) {
        ExpressFlag = expressFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The field order from here on is the wire format, and the Parcel constructor below
        // mirrors it one call at a time.
        parcel.writeString(paymentTypeName);
        parcel.writeString(alternativeMethod);
        parcel.writeString(couponName);
        parcel.writeByte((byte) (ExpressFlag ? 1 : 0));
        parcel.writeFloat(deliveryFees);
        parcel.writeInt(paymentId);
        // Presence byte then value: walletItemId 7 writes bytes 1 then int 7, while null writes a
        // single 0 and no int. The reader must check the byte before calling readInt.
        if (walletItemId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(walletItemId);
        }
        if (preferredLang == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(preferredLang);
        }
        parcel.writeParcelable(deliveryDay, i);
        // The getter turns a null walletValue into 0.0, because writeDouble takes a primitive.
        parcel.writeDouble(getWalletValue());
        parcel.writeString(orderCode);
        parcel.writeTypedList(orderDetailsList);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding a field means inserting
     * matching calls at the same place in both methods.
     */
    public ConfirmOrderModelRequest(Parcel parcel) {
        paymentTypeName = parcel.readString();
        alternativeMethod = parcel.readString();
        couponName = parcel.readString();
        ExpressFlag = parcel.readByte() != 0;
        deliveryFees = parcel.readFloat();
        paymentId = parcel.readInt();
        if (parcel.readByte() == 0) {
            walletItemId = null;
        } else {
            walletItemId = parcel.readInt();
        }
        if (parcel.readByte() == 0) {
            preferredLang = null;
        } else {
            preferredLang = parcel.readInt();
        }
        // The class loader lets the Parcel find the DeliveryDay type that writeParcelable
        // recorded.
        deliveryDay = parcel.readParcelable(DeliveryDay.class.getClassLoader());
        walletValue = parcel.readDouble();
        orderCode = parcel.readString();
        orderDetailsList = parcel.createTypedArrayList(OrderDetails.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
