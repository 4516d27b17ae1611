/*
 * Converts network response objects into the app's domain models, with one extension per type, so
 * a repository can call remote.toX(). Eight of them delegate to the shared market and kitchen
 * mappers. The bundle category, service, wallet and order mappers build their models here, and the
 * order mapper reuses toMarket and toProduct for its nested data.
 */
package unnamed

import com.obvobex.zadfresh.data.model.bundles.categories.BundleCategory
import com.obvobex.zadfresh.data.model.market.Market
import com.obvobex.zadfresh.data.model.market.banners.Banner
import com.obvobex.zadfresh.data.model.market.bundles.Bundle
import com.obvobex.zadfresh.data.model.market.categories.Category
import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.data.model.market.search.SearchCategory
import com.obvobex.zadfresh.data.model.orders.Order
import com.obvobex.zadfresh.data.model.orders.OrderShopper
import com.obvobex.zadfresh.data.model.orders.OrderStatus
import com.obvobex.zadfresh.data.model.orders.OrderStatusType
import com.obvobex.zadfresh.data.model.recipes.KitchenPagingList
import com.obvobex.zadfresh.data.model.recipes.Recipe
import com.obvobex.zadfresh.data.model.services.Service
import com.obvobex.zadfresh.data.model.services.ServicesKey
import com.obvobex.zadfresh.data.model.wallet.Wallet
import com.obvobex.zadfresh.data.model.wallet.WalletItems
import com.obvobex.zadfresh.data.network.response.bundles.RemoteBundleCategory
import com.obvobex.zadfresh.data.network.response.kitchen.RemoteKitchenPagingList
import com.obvobex.zadfresh.data.network.response.kitchen.RemoteRecipe
import com.obvobex.zadfresh.data.network.response.market.RemoteMarket
import com.obvobex.zadfresh.data.network.response.market.banners.RemoteBannerMarket
import com.obvobex.zadfresh.data.network.response.market.bundles.RemoteBundlesWrapper
import com.obvobex.zadfresh.data.network.response.market.categories.RemoteCategoryWrapper
import com.obvobex.zadfresh.data.network.response.market.products.RemoteProduct
import com.obvobex.zadfresh.data.network.response.market.search.RemoteSearchCategory
import com.obvobex.zadfresh.data.network.response.orders.RemoteOrder
import com.obvobex.zadfresh.data.network.response.services.RemoteService
import com.obvobex.zadfresh.data.network.response.wallet.RemoteWallet

/*
 * Extension forms of the remote-to-app mappers that the repositories call. The market and kitchen
 * ones are those of MarketMappersKt and KitchenMappersKt.
 */

fun RemoteBannerMarket.toBanners(): List<Banner> = MarketMappersKt.toBanners(this)

fun RemoteBundlesWrapper.toBundles(): List<Bundle> = MarketMappersKt.toBundles(this)

fun RemoteCategoryWrapper.toCategories(): List<Category> = MarketMappersKt.toCategories(this)

fun RemoteMarket.toMarket(): Market = MarketMappersKt.toMarket(this)

/**
 * cartCount is passed through to the shared mapper; the order mapper below passes null for it.
 */
fun RemoteProduct.toProduct(cartCount: Int?): Product = MarketMappersKt.toProduct(this, cartCount)

fun RemoteSearchCategory.toSearchCategory(): SearchCategory = MarketMappersKt.toSearchCategory(this)

fun RemoteRecipe.toRecipe(): Recipe = KitchenMappersKt.toRecipe(this)

fun RemoteKitchenPagingList.toKitchenPagingList(): KitchenPagingList = KitchenMappersKt.toKitchenPagingList(this)

fun RemoteBundleCategory.toBundleCategory(): BundleCategory = BundleCategory(id, name, image)

/**
 * The raw key goes through ServicesKey.fromValue; the other fields are copied as they are.
 */
fun RemoteService.toService(): Service =
    Service(id, name, description, image, ServicesKey.fromValue(key), nearestBranchId, relatedId)

/**
 * When either the wrapper or its data list is null, the wallet gets null items, not an empty list.
 * The balance is copied either way.
 */
fun RemoteWallet.toWallet(): Wallet = Wallet(
    walletItemsWrapper?.data?.map {
        WalletItems(it.id, it.amount, it.color, it.isUsed, it.status, it.title, it.expireDate)
    },
    walletBalance
)

/**
 * Null isPaid and isNewPaymentFlow become false, and isConfirmedFirstOrder is always null. Null
 * product and removed-product lists become empty lists, with each entry mapped through toProduct
 * with a null cart count. The status id goes through OrderStatusType.from, while its name, color
 * and ordering are copied. A null shopper stays null; otherwise only its mobile, name and playerId
 * are kept. For example, isPaid null, products null and shopper null give isPaid false, no
 * products and no shopper.
 */
fun RemoteOrder.toOrder(): Order = Order(
    id = id,
    status = OrderStatus(OrderStatusType.from(status.id), status.name, status.color, status.ordering),
    timeSlotDate = timeSlotDate,
    timeSlot = timeSlot,
    totalPrice = totalPrice,
    market = market.toMarket(),
    storeId = storeId,
    isPaid = isPaid ?: false,
    isNewPaymentFlow = isNewPaymentFlow ?: false,
    suspendedAt = suspendedAt,
    marketTypeId = marketTypeId,
    updatedAt = updatedAt,
    createdAt = createdAt,
    trackingUrl = trackingUrl,
    rate = rate,
    isConfirmedFirstOrder = null,
    products = products.orEmpty().map { it.toProduct(null) },
    removedProductsList = removedProductsList.orEmpty().map { it.toProduct(null) },
    vatRate = vatRate,
    vatValue = vatValue,
    shopper = shopper?.let { OrderShopper(it.mobile, it.name, it.playerId) },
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
