/*
 * Reads and writes the JSON form of an order, RemoteOrder, through Moshi. The constructor asks the
 * supplied Moshi for one delegate adapter per value type and qualifier, and several JSON keys
 * share one delegate. fromJson walks the object once and matches each key through options to a
 * when branch that stores the value in a local. After the object closes it checks the required
 * values and calls the RemoteOrder constructor. toJson writes every key back in the same options
 * order through the same delegates, while nested objects such as the market, products and shopper
 * go to their own adapters.
 */
package com.obvobex.zadfresh.data.network.response.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.obvobex.zadfresh.data.network.moshi.date.orders.OrderTimeSlot
import com.obvobex.zadfresh.data.network.moshi.stringtodouble.ToDouble
import com.obvobex.zadfresh.data.network.moshi.stringtofloat.ToFloat
import com.obvobex.zadfresh.data.network.response.market.RemoteMarket
import com.obvobex.zadfresh.data.network.response.market.products.RemoteProduct

/**
 * Its state is the options table plus delegates looked up once in the constructor, so a lookup
 * problem surfaces when this adapter is built rather than on first read.
 */
class RemoteOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteOrder>() {
  /**
   * selectName returns a key's position in this list, 0 for id up to 33 for chat_url, and the when
   * branches in fromJson are keyed by those positions, so inserting, removing or reordering a name
   * here shifts every later branch; keys not listed give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "status", "time_slot_date", "time_slot", "total_price", "market_type", "store_id", "is_paid",
      "is_new_payment_flow", "suspended_at", "market_type_id", "updated_at", "created_at",
      "tracking_url", "rate", "products", "deleted_products", "vat_rate", "vat_value", "shopper",
      "timeslot_from", "timeslot_to", "delivery_time", "payment_type_id", "longitude", "latitude",
      "address", "order_code", "delivery_fees", "order_price", "discount",
      "shopper_chat_enabled", "recipt_url", "chat_url")

  /**
   * The last argument to each moshi.adapter call is only a label for lookup error messages, which
   * is why several delegates below carry the name of just one of the keys they serve.
   */
  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val statusAdapter: JsonAdapter<RemoteOrderStatus> =
      moshi.adapter(RemoteOrderStatus::class.java, emptySet(), "status")

  /**
   * The qualifier is read by reflection from this field's own annotations, looked up by the
   * field's name, so the string passed to getFieldJsonQualifierAnnotations must stay equal to the
   * property name, and the annotation targets the backing field for that lookup to see it.
   */
  @field:OrderTimeSlot
  private val stringAtOrderTimeSlotAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java,
          Types.getFieldJsonQualifierAnnotations(RemoteOrderJsonAdapter::class.java,
              "stringAtOrderTimeSlotAdapter"), "timeSlotDate")

  /**
   * Shared by every optional text key: time_slot, suspended_at, tracking_url, timeslot_from,
   * timeslot_to, address, delivery_fees, discount, recipt_url and chat_url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "timeSlot")

  /**
   * Shared by total_price and order_price, both required; the ToFloat qualifier picks the
   * delegate, found by field name as above.
   */
  @field:ToFloat
  private val floatAtToFloatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.java,
          Types.getFieldJsonQualifierAnnotations(RemoteOrderJsonAdapter::class.java,
              "floatAtToFloatAdapter"), "totalPrice")

  /**
   * Bound to the JSON key market_type, not market.
   */
  private val marketAdapter: JsonAdapter<RemoteMarket> =
      moshi.adapter(RemoteMarket::class.java, emptySet(), "market")

  private val storeIdAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "storeId")

  /**
   * Serves both is_paid and is_new_payment_flow, each of which may be absent or null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPaid")

  /**
   * Non-null Int used for market_type_id and rate; a JSON null for either is rejected in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "marketTypeId")

  /**
   * Required text used for updated_at, created_at, delivery_time and order_code.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "updatedAt")

  /**
   * Used for both products and deleted_products; either may be absent or null and then stays null
   * on the order.
   */
  private val productListAdapter: JsonAdapter<List<RemoteProduct>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteProduct::class.java),
          emptySet(), "products")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "vatRate")

  private val shopperAdapter: JsonAdapter<RemoteOrderShopper?> =
      moshi.adapter(RemoteOrderShopper::class.java, emptySet(), "shopper")

  /**
   * Serves payment_type_id and shopper_chat_enabled.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "paymentTypeId")

  /**
   * Shared by longitude and latitude, both optional.
   */
  @field:ToDouble
  private val nullableDoubleAtToDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType,
          Types.getFieldJsonQualifierAnnotations(RemoteOrderJsonAdapter::class.java,
              "nullableDoubleAtToDoubleAdapter"), "longitude")

  /**
   * Consumes exactly one JSON object from reader. A required key present with null fails at once
   * through unexpectedNull, while one that never appears is caught only after endObject by
   * missingProperty; both messages name the property and the JSON key. Optional keys left out or
   * null stay null, and if a key repeats the later value wins.
   */
  override fun fromJson(reader: JsonReader): RemoteOrder {
    // A null local means the key has not been seen yet; the twelve required ones are checked after
    // the loop and the rest go into RemoteOrder as read.
    var id: Long? = null
    var status: RemoteOrderStatus? = null
    var timeSlotDate: String? = null
    var timeSlot: String? = null
    var totalPrice: Float? = null
    var market: RemoteMarket? = null
    var storeId: Long? = null
    var isPaid: Boolean? = null
    var isNewPaymentFlow: Boolean? = null
    var suspendedAt: String? = null
    var marketTypeId: Int? = null
    var updatedAt: String? = null
    var createdAt: String? = null
    var trackingUrl: String? = null
    var rate: Int? = null
    var products: List<RemoteProduct>? = null
    var removedProductsList: List<RemoteProduct>? = null
    var vatRate: Float? = null
    var vatValue: Float? = null
    var shopper: RemoteOrderShopper? = null
    var timeSlotFrom: String? = null
    var timeSlotTo: String? = null
    var deliveryTime: String? = null
    var paymentTypeId: Int? = null
    var longitude: Double? = null
    var latitude: Double? = null
    var address: String? = null
    var orderCode: String? = null
    var deliveryFees: String? = null
    var orderPrice: Float? = null
    var discount: String? = null
    var isChatEnabled: Int? = null
    var receiptUrl: String? = null
    var chatUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for the key total_price selectName returns 4, so the value goes through
      // floatAtToFloatAdapter and a null there throws unexpectedNull naming totalPrice and
      // total_price.
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        2 -> timeSlotDate = stringAtOrderTimeSlotAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("timeSlotDate",
                "time_slot_date", reader)
        3 -> timeSlot = nullableStringAdapter.fromJson(reader)
        4 -> totalPrice = floatAtToFloatAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("totalPrice",
                "total_price", reader)
        // The JSON key market_type fills the market property, and both names appear in the error.
        5 -> market = marketAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("market", "market_type", reader)
        6 -> storeId = storeIdAdapter.fromJson(reader)
        7 -> isPaid = booleanAdapter.fromJson(reader)
        8 -> isNewPaymentFlow = booleanAdapter.fromJson(reader)
        9 -> suspendedAt = nullableStringAdapter.fromJson(reader)
        10 -> marketTypeId = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("marketTypeId", "market_type_id", reader)
        11 -> updatedAt = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
        12 -> createdAt = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
        13 -> trackingUrl = nullableStringAdapter.fromJson(reader)
        // rate reuses the non-null Int delegate, so a null rate is an error although it sits among
        // optional keys.
        14 -> rate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate", reader)
        15 -> products = productListAdapter.fromJson(reader)
        // deleted_products populates removedProductsList.
        16 -> removedProductsList = productListAdapter.fromJson(reader)
        17 -> vatRate = nullableFloatAdapter.fromJson(reader)
        18 -> vatValue = nullableFloatAdapter.fromJson(reader)
        19 -> shopper = shopperAdapter.fromJson(reader)
        20 -> timeSlotFrom = nullableStringAdapter.fromJson(reader)
        21 -> timeSlotTo = nullableStringAdapter.fromJson(reader)
        22 -> deliveryTime = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("deliveryTime", "delivery_time", reader)
        23 -> paymentTypeId = nullableIntAdapter.fromJson(reader)
        24 -> longitude = nullableDoubleAtToDoubleAdapter.fromJson(reader)
        25 -> latitude = nullableDoubleAtToDoubleAdapter.fromJson(reader)
        26 -> address = nullableStringAdapter.fromJson(reader)
        27 -> orderCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("orderCode", "order_code", reader)
        28 -> deliveryFees = nullableStringAdapter.fromJson(reader)
        29 -> orderPrice = floatAtToFloatAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("orderPrice",
                "order_price", reader)
        30 -> discount = nullableStringAdapter.fromJson(reader)
        // shopper_chat_enabled is kept as a nullable Int in isChatEnabled, not as a Boolean.
        31 -> isChatEnabled = nullableIntAdapter.fromJson(reader)
        32 -> receiptUrl = nullableStringAdapter.fromJson(reader)
        33 -> chatUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped as well so the reader lands on the next key; skipping only
          // the name would leave the loop reading a value as a name.
          reader.skipValue()
        }
      }
    }
    // Closing the object after the loop means every key has been seen, which is the only point
    // where an absent required key can be known.
    reader.endObject()
    // Absent required keys are checked in this fixed order, so when several are missing the error
    // names the first, for example id before status.
    if (id == null) throw Util.missingProperty("id", "id", reader)
    if (status == null) throw Util.missingProperty("status", "status", reader)
    if (timeSlotDate == null) throw Util.missingProperty("timeSlotDate", "time_slot_date",
        reader)
    if (totalPrice == null) throw Util.missingProperty("totalPrice", "total_price", reader)
    if (market == null) throw Util.missingProperty("market", "market_type", reader)
    if (marketTypeId == null) throw Util.missingProperty("marketTypeId", "market_type_id", reader)
    if (updatedAt == null) throw Util.missingProperty("updatedAt", "updated_at", reader)
    if (createdAt == null) throw Util.missingProperty("createdAt", "created_at", reader)
    if (rate == null) throw Util.missingProperty("rate", "rate", reader)
    if (deliveryTime == null) throw Util.missingProperty("deliveryTime", "delivery_time", reader)
    if (orderCode == null) throw Util.missingProperty("orderCode", "order_code", reader)
    if (orderPrice == null) throw Util.missingProperty("orderPrice", "order_price", reader)
    // After the checks above the required locals are smart-cast to non-null, so they can fill the
    // constructor directly.
    return RemoteOrder(
        id = id,
        status = status,
        timeSlotDate = timeSlotDate,
        timeSlot = timeSlot,
        totalPrice = totalPrice,
        market = market,
        storeId = storeId,
        isPaid = isPaid,
        isNewPaymentFlow = isNewPaymentFlow,
        suspendedAt = suspendedAt,
        marketTypeId = marketTypeId,
        updatedAt = updatedAt,
        createdAt = createdAt,
        trackingUrl = trackingUrl,
        rate = rate,
        products = products,
        removedProductsList = removedProductsList,
        vatRate = vatRate,
        vatValue = vatValue,
        shopper = shopper,
        timeSlotFrom = timeSlotFrom,
        timeSlotTo = timeSlotTo,
        deliveryTime = deliveryTime,
        paymentTypeId = paymentTypeId,
        longitude = longitude,
        latitude = latitude,
        address = address,
        orderCode = orderCode,
        deliveryFees = deliveryFees,
        orderPrice = orderPrice,
        discount = discount,
        isChatEnabled = isChatEnabled,
        receiptUrl = receiptUrl,
        chatUrl = chatUrl
    )
  }

  /**
   * Writes all 34 keys in the same order as options, nullable properties included, using for each
   * key the delegate fromJson used, so key names and qualifiers match on a round trip.
   */
  override fun toJson(writer: JsonWriter, value: RemoteOrder?) {
    // A null order is refused; a caller that needs to write null has to use the nullSafe() wrapper
    // named in the message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call must be followed by its value before the next name, or the writer rejects the
    // second name.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("time_slot_date")
    stringAtOrderTimeSlotAdapter.toJson(writer, value.timeSlotDate)
    writer.name("time_slot")
    nullableStringAdapter.toJson(writer, value.timeSlot)
    writer.name("total_price")
    floatAtToFloatAdapter.toJson(writer, value.totalPrice)
    // Written under market_type to mirror fromJson.
    writer.name("market_type")
    marketAdapter.toJson(writer, value.market)
    writer.name("store_id")
    storeIdAdapter.toJson(writer, value.storeId)
    writer.name("is_paid")
    booleanAdapter.toJson(writer, value.isPaid)
    writer.name("is_new_payment_flow")
    booleanAdapter.toJson(writer, value.isNewPaymentFlow)
    writer.name("suspended_at")
    nullableStringAdapter.toJson(writer, value.suspendedAt)
    writer.name("market_type_id")
    intAdapter.toJson(writer, value.marketTypeId)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value.updatedAt)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("tracking_url")
    nullableStringAdapter.toJson(writer, value.trackingUrl)
    writer.name("rate")
    intAdapter.toJson(writer, value.rate)
    writer.name("products")
    productListAdapter.toJson(writer, value.products)
    // removedProductsList goes back out under deleted_products.
    writer.name("deleted_products")
    productListAdapter.toJson(writer, value.removedProductsList)
    writer.name("vat_rate")
    nullableFloatAdapter.toJson(writer, value.vatRate)
    writer.name("vat_value")
    nullableFloatAdapter.toJson(writer, value.vatValue)
    writer.name("shopper")
    shopperAdapter.toJson(writer, value.shopper)
    writer.name("timeslot_from")
    nullableStringAdapter.toJson(writer, value.timeSlotFrom)
    writer.name("timeslot_to")
    nullableStringAdapter.toJson(writer, value.timeSlotTo)
    writer.name("delivery_time")
    stringAdapter.toJson(writer, value.deliveryTime)
    writer.name("payment_type_id")
    nullableIntAdapter.toJson(writer, value.paymentTypeId)
    writer.name("longitude")
    nullableDoubleAtToDoubleAdapter.toJson(writer, value.longitude)
    writer.name("latitude")
    nullableDoubleAtToDoubleAdapter.toJson(writer, value.latitude)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("order_code")
    stringAdapter.toJson(writer, value.orderCode)
    writer.name("delivery_fees")
    nullableStringAdapter.toJson(writer, value.deliveryFees)
    writer.name("order_price")
    floatAtToFloatAdapter.toJson(writer, value.orderPrice)
    writer.name("discount")
    nullableStringAdapter.toJson(writer, value.discount)
    writer.name("shopper_chat_enabled")
    nullableIntAdapter.toJson(writer, value.isChatEnabled)
    writer.name("recipt_url")
    nullableStringAdapter.toJson(writer, value.receiptUrl)
    writer.name("chat_url")
    nullableStringAdapter.toJson(writer, value.chatUrl)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact length of the text built: 21 characters for the prefix with its
   * opening parenthesis, 11 for RemoteOrder and 1 for the closing one.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("RemoteOrder").append(')')
  }
}
