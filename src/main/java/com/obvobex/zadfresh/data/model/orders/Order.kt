/*
 * Holds one order, with Gson reading the receipt and chat URLs from the names given in
 * SerializedName, and turns its status, payment, market and shopper fields into Android View
 * visibility constants for order screens. It writes itself to a Parcel by hand, and CREATOR
 * rebuilds it by reading the values back in the same sequence. Each nullable number, nullable
 * boolean and the shopper is preceded by an int flag, 1 for present and 0 for absent. Each product
 * list is preceded by its size.
 */
package com.obvobex.zadfresh.data.model.orders

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.obvobex.zadfresh.data.model.market.Market
import com.obvobex.zadfresh.data.model.market.products.Product
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Order(
	val id: Long,
	val status: OrderStatus,
	val timeSlotDate: String,
	val timeSlot: String?,
	val totalPrice: Float,
	val market: Market,
	val storeId: Long?,
	var isPaid: Boolean,
	val isNewPaymentFlow: Boolean,
	val suspendedAt: String?,
	val marketTypeId: Int,
	val updatedAt: String,
	val createdAt: String,
	val trackingUrl: String?,
	val rate: Int,
	val isConfirmedFirstOrder: Boolean?,
	val products: List<Product>,
	val removedProductsList: List<Product>,
	val vatRate: Float?,
	val vatValue: Float?,
	val shopper: OrderShopper?,
	val timeSlotFrom: String?,
	val timeSlotTo: String?,
	val deliveryTime: String,
	val paymentTypeId : Int?,
	val longitude: Double?,
	val latitude: Double?, val address: String?,
	val orderCode: String, val deliveryFees: String?,
	val orderPrice : Float,
	val discount: String?,
	val isChatEnabled: Int?,
	@SerializedName("recipt_url")
	val receiptUrl: String?,
	@SerializedName("chat_url")
	val chatUrl: String?
) : Parcelable {

	/**
	 * Shown only for NEW or ACCEPTED orders at a market whose isHyper is 1 and whose paymentTypeId
	 * is not 555; null passes. E.g. ACCEPTED, isHyper 1, paymentTypeId 1 gives VISIBLE, while
	 * paymentTypeId 555 gives GONE.
	 */
	fun editButtonVisibility() = when {
		(status.id == OrderStatusType.NEW || status.id == OrderStatusType.ACCEPTED) && (market.isHyper == 1 && (paymentTypeId == null || paymentTypeId != PAYMENT_ONLINE_CREDIT_CARD)) -> View.VISIBLE
		else -> View.GONE
	}

	/**
	 * The lazy block returns the products list itself, unfiltered.
	 */
	val availableProducts: List<Product> by lazy { products }

	val unavailableProducts: List<Product> by lazy { removedProductsList }

	fun helpButtonVisibility() = when {
		// Help stays visible for every status except delivered.
		status.isDelivered -> View.GONE
		else -> View.VISIBLE
	}

	fun isAvailableProductsVisible() = availableProducts.isNotEmpty()

	fun isUnavailableProductsVisible() = unavailableProducts.isNotEmpty()

	/**
	 * Any non-null shopper makes this true whatever its mobile. Without a shopper or edit button,
	 * chat counts only when chatUrl is non-empty and the order is neither canceled nor delivered.
	 */
	fun isOrderDetailsActionsVisible() = editButtonVisibility() != View.GONE ||
		shopper?.mobile != null ||
		shopper != null || !((chatUrl?.isEmpty() != false) || status.isCanceled || status.isDelivered)

	/**
	 * E.g. a prepared, unpaid order on the new flow with paymentTypeId 0 or null gives VISIBLE.
	 * The same order with paymentTypeId 1 gives GONE.
	 */
	fun payButtonVisibility() = when {
		(status.isOnTheWay || status.isPrepared || status.isPickedUp) && isNewPaymentFlow && !isPaid &&
			(paymentTypeId == null || (paymentTypeId != null && paymentTypeId == 0)) && paymentTypeId != PAYMENT_CASH ->
				View.VISIBLE
		else -> View.GONE
	}

	fun rateButtonVisibility() = when {
		// A rate of 0 means no rating has been stored yet, so the rating prompt appears for
		// delivered orders.
		status.isDelivered && rate == 0 -> View.VISIBLE
		else -> View.GONE
	}

	/**
	 * Only a null receiptUrl allows reorder, so an empty string hides it here, while
	 * showReceiptButtonVisibility treats empty like null.
	 */
	fun reorderButtonVisibility() = when {
		(status.isDelivered || status.isCanceled) && receiptUrl == null -> View.VISIBLE
		else -> View.GONE
	}

	fun showReceiptButtonVisibility() = when {
		// The comparison is true for both null and "", so either one hides the receipt button.
		receiptUrl?.isEmpty() != false -> View.GONE
		else -> View.VISIBLE
	}

	override fun describeContents() = 0

	/**
	 * Every write must stay in the same position as its read in createFromParcel, because the
	 * parcel holds no field names. Adding a field means inserting both at matching places. The
	 * flags argument is ignored and nested objects get 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(id)
		status.writeToParcel(parcel, 0)
		parcel.writeString(timeSlotDate)
		parcel.writeString(timeSlot)
		parcel.writeFloat(totalPrice)
		market.writeToParcel(parcel, 0)
		// Presence flag first, then the value. The reader checks readInt() != 0 before reading the
		// long.
		if (storeId != null) {
			parcel.writeInt(1)
			parcel.writeLong(storeId)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeInt(if (isPaid) 1 else 0)
		parcel.writeInt(if (isNewPaymentFlow) 1 else 0)
		parcel.writeString(suspendedAt)
		parcel.writeInt(marketTypeId)
		parcel.writeString(updatedAt)
		parcel.writeString(createdAt)
		parcel.writeString(trackingUrl)
		parcel.writeInt(rate)
		// Two ints are written here, the presence flag and then the boolean as 1 or 0.
		if (isConfirmedFirstOrder != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (isConfirmedFirstOrder) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
		// The size is written first so the reader knows how many products to pull with 0 until
		// size.
		parcel.writeInt(products.size)
		for (product in products) {
			product.writeToParcel(parcel, 0)
		}
		parcel.writeInt(removedProductsList.size)
		for (product in removedProductsList) {
			product.writeToParcel(parcel, 0)
		}
		if (vatRate != null) {
			parcel.writeInt(1)
			parcel.writeFloat(vatRate)
		} else {
			parcel.writeInt(0)
		}
		if (vatValue != null) {
			parcel.writeInt(1)
			parcel.writeFloat(vatValue)
		} else {
			parcel.writeInt(0)
		}
		if (shopper != null) {
			parcel.writeInt(1)
			shopper.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(timeSlotFrom)
		parcel.writeString(timeSlotTo)
		parcel.writeString(deliveryTime)
		if (paymentTypeId != null) {
			parcel.writeInt(1)
			parcel.writeInt(paymentTypeId)
		} else {
			parcel.writeInt(0)
		}
		if (longitude != null) {
			parcel.writeInt(1)
			parcel.writeDouble(longitude)
		} else {
			parcel.writeInt(0)
		}
		if (latitude != null) {
			parcel.writeInt(1)
			parcel.writeDouble(latitude)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(address)
		parcel.writeString(orderCode)
		parcel.writeString(deliveryFees)
		parcel.writeFloat(orderPrice)
		parcel.writeString(discount)
		if (isChatEnabled != null) {
			parcel.writeInt(1)
			parcel.writeInt(isChatEnabled)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(receiptUrl)
		parcel.writeString(chatUrl)
	}

	companion object {
		/**
		 * Both constants are compared against paymentTypeId in the edit and pay visibility checks.
		 */
		@Deprecated("")
		private const val PAYMENT_ONLINE_CREDIT_CARD = 555
		@Deprecated("")
		private const val PAYMENT_CASH = 1

		@JvmField val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {
			// Kotlin evaluates arguments left to right, so constructor order is read order. The
			// non-null String fields use !!, so a null there throws NullPointerException.
			override fun createFromParcel(parcel: Parcel) = Order(
				parcel.readLong(),
				parcelableCreator<OrderStatus>().createFromParcel(parcel),
				parcel.readString()!!,
				parcel.readString(),
				parcel.readFloat(),
				Market.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() != 0) {
					parcel.readLong()
				} else {
					null
				},
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString(),
				parcel.readInt(),
				if (parcel.readInt() != 0) {
					parcel.readInt() != 0
				} else {
					null
				},
				(0 until parcel.readInt()).map {
					Product.CREATOR.createFromParcel(parcel)
				},
				(0 until parcel.readInt()).map {
					Product.CREATOR.createFromParcel(parcel)
				},
				if (parcel.readInt() != 0) {
					parcel.readFloat()
				} else {
					null
				},
				if (parcel.readInt() != 0) {
					parcel.readFloat()
				} else {
					null
				},
				if (parcel.readInt() != 0) {
					parcelableCreator<OrderShopper>().createFromParcel(parcel)
				} else {
					null
				},
				parcel.readString(),
				parcel.readString(),
				parcel.readString()!!,
				if (parcel.readInt() != 0) {
					parcel.readInt()
				} else {
					null
				},
				if (parcel.readInt() != 0) {
					parcel.readDouble()
				} else {
					null
				},
				if (parcel.readInt() != 0) {
					parcel.readDouble()
				} else {
					null
				},
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString(),
				parcel.readFloat(),
				parcel.readString(),
				if (parcel.readInt() != 0) {
					parcel.readInt()
				} else {
					null
				},
				parcel.readString(),
				parcel.readString()
			)

			// Returns an array of the requested size with every slot null.
			override fun newArray(size: Int) = arrayOfNulls<Order?>(size)
		}
	}

}
