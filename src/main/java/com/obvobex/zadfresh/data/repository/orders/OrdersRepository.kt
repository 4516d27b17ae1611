/*
 * Wraps a remote order source. Pages of orders, single orders and chat info are fetched and
 * converted with toOrder, and status and order updates are sent back. updateOrder builds its
 * payload from cart products through toProductsPayload, which uses the price and weight helpers,
 * and assigns a shopper before sending the update.
 */
package com.obvobex.zadfresh.data.repository.orders

import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.data.model.orders.Order
import com.obvobex.zadfresh.data.model.orders.OrderChatInfo
import unnamed.OrderAssignment
import unnamed.OrdersRemoteDataSource
import unnamed.toOrder

class OrdersRepository(private val remoteDataSource: OrdersRemoteDataSource) {

    suspend fun updateOrderStatus(id: Long): Unit {
        // Always sends the fixed status id "6", whatever the order's current status.
        remoteDataSource.updateOrderStatus(orderStatusId = "6", id)
    }

    suspend fun getOrderChatInfo(code: String): OrderChatInfo = remoteDataSource.getOrderChatInfo(code)

    suspend fun getOrderById(id: Long): Order = remoteDataSource.getOrderById(id).data.toOrder()

    suspend fun getOrders(pageNumber: Int): List<Order> = remoteDataSource.getOrders(pageNumber).data.map { it.toOrder() }

    /**
     * A weighted product takes its minimum-weight offer price when it has an offer, else its
     * minimum-weight price. Other products take the offer's newPrice, then price, and throw if the
     * chosen value is null.
     */
    fun calculateProductPrice(product: Product): Double {
        return when {
            product.productWeight != null -> {
                if (product.productOffer != null) {
                    product.productWeight.minimumWeightOfferPrice.toDouble()
                } else {
                    product.productWeight.minimumWeightPrice.toDouble()
                }
            }
            product.productOffer != null -> product.productOffer.newPrice!!.toDouble()
            else -> product.price!!.toDouble()
        }
    }

    fun calculateProductWeight(product: Product): Double {
        return if (product.productWeight != null) {
            // Throws if minimumWeight or cartCount is null. For example, 0.5 × 3 gives 1.5, and
            // products without a weight give 0.0.
            product.productWeight.minimumWeight!!.toDouble() * product.cartCount!!
        } else {
            0.0
        }
    }

    fun toProductsPayload(products: List<Product>): List<Map<String, Any?>> {
        return products.map { product ->
            mapOf(
                "productId" to product.id,
                "productCount" to product.cartCount,
                "productPrice" to calculateProductPrice(product),
                "weight" to calculateProductWeight(product),
                "external" to product.external
            )
        }
    }

    suspend fun updateOrder(orderId: Long, products: List<Product>, shopper: OrderAssignment?) {
        val payload = mapOf(
            "order_id" to orderId,
            "products" to toProductsPayload(products)
        )

        // The shopper is assigned whenever an assignment is given, even without a shopper id
        if (shopper != null) {
            remoteDataSource.assignShopper(orderId, shopper.time?.id?.toLong())
        }

        // Runs after assignShopper, so a failing assignment stops the order update.
        remoteDataSource.updateOrder(payload)
    }
}
