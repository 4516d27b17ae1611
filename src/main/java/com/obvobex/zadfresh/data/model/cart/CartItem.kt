/*
 * Cart line with a quantity, product id, Float unit price and optional Product; the companion
 * factories build one from a Product, with a count of 1 unless one is given.
 */
package com.obvobex.zadfresh.data.model.cart

import com.obvobex.zadfresh.data.model.market.products.Product

data class CartItem(val count: Int, var productId: Long, val price: Float, var product: Product? = null,var isMarked: Boolean = false) {
    companion object{
        fun from(product: Product): CartItem{
            // A null or non-numeric price becomes 0f, so "2.5" gives 2.5f and "abc" gives 0f.
            return CartItem(1,product.id,product.price?.toFloatOrNull() ?: 0f,product)
        }
        fun from(count:Int,product: Product): CartItem{
            return CartItem(count,product.id,product.price?.toFloatOrNull() ?: 0f,product)
        }
    }
}
