/*
 * Keeps per-market shopping carts in SharedPreferences as Gson JSON lists of CartItem, with
 * separate storage for each CartType, and notifies observers of changes. Every read parses the
 * stored JSON again, so each mutator loads the list, edits it, writes it through saveItems and
 * then re-queries counts to drive callbacks. Two kinds of observer share the class state:
 * per-product callbacks that receive that product's quantity, and one change listener that
 * receives the number of distinct cart lines. The subtotal and total are computed from stored
 * items, and the total also uses the VAT rate from DeliveryAddressStore.
 */
package com.obvobex.zadfresh.data.datasource.cart

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvobex.zadfresh.data.model.cart.CartItem
import com.obvobex.zadfresh.data.model.market.products.Product
import java.lang.reflect.Type
import kotlin.math.roundToInt
import com.huawei.agconnect.crash.AGConnectCrash
import unnamed.DeliveryAddressStore

/**
 * type selects the key prefix, so a MAIN and a TEMP cart for the same market never overwrite each
 * other.
 */
class CartDataSource(private val sharedPreferences: SharedPreferences, private val gson: Gson, private val prefs: DeliveryAddressStore, val type: CartType) {
    /**
     * Gson needs the full generic type to build CartItem elements rather than generic maps; it is
     * computed once, on first use.
     */
    private val typeToken: Type by lazy {
        object : TypeToken<List<CartItem>>() {}.type
    }

    /**
     * Maps a product id to its callbacks. It is not scoped by market, so a callback fires for
     * changes to that product in any market this instance writes.
     */
    private val listenersByProduct = mutableMapOf<Long, MutableList<(Int) -> Unit>>()

    /**
     * Receives the number of distinct lines after a mutation; only one listener is held, and
     * setting a new one replaces the old.
     */
    var changeListener: ((Int) -> Unit)? = null
        private set

    fun setOnChangeListener(onChangeListener: (Int) -> Unit) {
        this.changeListener = onChangeListener
    }

    // Each cart is stored as JSON under "<type>_<marketId>"; unreadable data is dropped.
    fun loadItems(marketId: Long): MutableList<CartItem> {
        // A missing key yields "[]", so a market with no saved cart starts with an empty list
        // rather than an error; the key looks like MAIN_42.
        val cartItemsJson: String = sharedPreferences.getString("${type}_$marketId", "[]")!!
        return try {
            // Stored JSON of "null" makes fromJson return null; the !! then throws, and the catch
            // treats that like corrupt data.
            gson.fromJson<List<CartItem>>(cartItemsJson, typeToken)!!.toMutableList()
        } catch (throwable: Exception) {
            // The bad entry is reported and deleted, so the next load starts clean instead of
            // failing again.
            AGConnectCrash.getInstance().recordException(throwable)
            sharedPreferences.edit {
                remove("${type}_$marketId")
            }
            mutableListOf()
        }
    }

    fun loadItemsWithProducts(marketId: Long, products: List<Product>): List<CartItem> {
        val cartItemsJson: String = sharedPreferences.getString("${type}_$marketId", "[]")!!
        return try {
            // Swaps each stored product snapshot for the caller's product with the same id,
            // keeping the stored one when none matches; the result is not written back.
            gson.fromJson<List<CartItem>>(cartItemsJson, typeToken)
                ?.map { cartItem ->
                    cartItem.copy(
                        product = products.firstOrNull { it.id == cartItem.productId } ?: cartItem.product
                    )
                }!!
                .toMutableList()
        } catch (throwable: Exception) {
            sharedPreferences.edit {
                remove("${type}_$marketId")
            }
            mutableListOf()
        }
    }

    fun loadProducts(marketId: Long): List<Product> {
        val cartItemsJson: String = sharedPreferences.getString("${type}_$marketId", "[]")!!
        return try {
            // Items saved without a product snapshot are skipped, so the result can be shorter
            // than the cart.
            gson.fromJson<List<CartItem>>(cartItemsJson, typeToken)!!
                .mapNotNull { it.product }
                .toMutableList()
        } catch (throwable: Exception) {
            AGConnectCrash.getInstance().recordException(throwable)
            sharedPreferences.edit { remove("${type}_$marketId") }
            mutableListOf()
        }
    }

    fun saveItems(marketId: Long, items: List<CartItem>) {
        // edit applies the write asynchronously on disk but updates the in-memory preferences at
        // once, so the count reads below already see the new list.
        sharedPreferences.edit { putString("${type}_$marketId", gson.toJson(items)) }
        // Only products still present in items are notified here, each with a fresh read of its
        // count; callers that drop lines notify those products themselves.
        for (item in items) {
            listenersByProduct[item.productId]?.forEach { callback: (Int) -> Unit ->
                callback(getItemCount(marketId, item.productId))
            }
        }
        changeListener?.invoke(getItemTypeCount(marketId))
    }

    fun clearCart(marketId: Long) {
        // Items are read before the key is removed so their listeners can be told the new count,
        // which is 0 for each.
        val items = loadItems(marketId)
        sharedPreferences.edit {
            remove("${type}_$marketId")
        }
        for (item in items) {
            listenersByProduct[item.productId]?.forEach { callback: (Int) -> Unit ->
                callback(getItemCount(marketId, item.productId))
            }
        }
        changeListener?.invoke(getItemTypeCount(marketId))
    }

    fun addProductListener(product: Product, listener: (Int) -> Unit) {
        // Appends to an existing list or starts a new one, so several observers can watch one
        // product.
        listenersByProduct[product.id]?.add(listener) ?: kotlin.run {
            listenersByProduct[product.id] = mutableListOf(listener)
        }
    }

    fun removeProductListeners(product: Product) {
        // Drops every callback for that product id, whatever market it was registered for.
        listenersByProduct.remove(product.id)
    }

    fun setProductCount(marketId: Long, product: Product, count: Int?) {
        val items = loadItems(marketId)
        val index = items.indexOfFirst { it.productId == product.id }
        if (index != -1) {
            // A null count becomes 0, and the line keeps its position in the cart.
            items[index] = items[index].copy(count = count ?: 0)
            saveItems(marketId, items)
        } else {
            // With no existing line, addProductQuantity adds count on top of 0 and places the item
            // first.
            addProductQuantity(marketId, product, count ?: 0)
        }
        // cartCount is set on the caller's Product object so it matches what is stored.
        product.cartCount = getProductItemCount(marketId, product)

        // saveItems already called these listeners for a line that existed, so they can receive
        // the count twice for one change.
        listenersByProduct[product.id]?.forEach { it(getProductItemCount(marketId, product)) }
        changeListener?.invoke(getItemTypeCount(marketId))
    }

    fun addProduct(marketId: Long, product: Product) {
        // addProduct and incrementProduct call each other only on opposite results of the same
        // productId lookup, so the recursion stops after one hop.
        if (containsProduct(marketId, product)) {
            incrementProduct(marketId, product)
        } else {
            val items = loadItems(marketId)
            // New lines go to the front, so the most recently added product is listed first.
            items.add(0, CartItem.from(product))
            saveItems(marketId, items)
        }
        listenersByProduct[product.id]?.forEach { it(getProductItemCount(marketId, product)) }
        changeListener?.invoke(getItemTypeCount(marketId))
    }

    fun addProductQuantity(marketId: Long, product: Product, quantity: Int) {
        if (containsProduct(marketId, product)) {
            val items = loadItems(marketId)
                .map { item ->
                    if (item.productId == product.id) {
                        // getItemCount re-reads the stored count, so with 2 stored and quantity 3
                        // the line becomes 5.
                        item.copy(count = quantity + getItemCount(marketId, product.id))
                    } else {
                        item
                    }
                }
            saveItems(marketId, items)
        } else {
            val items = loadItems(marketId)
            items.add(0, CartItem.from(quantity, product))
            saveItems(marketId, items)
        }
        listenersByProduct[product.id]?.forEach { it(getProductItemCount(marketId, product)) }
        changeListener?.invoke(getItemTypeCount(marketId))
    }

    fun remove(marketId: Long, product: Product) {
        val items = loadItems(marketId)
        // saveItems only notifies products still listed, so the call below is what tells this
        // product's listeners its count is now 0.
        items.removeAll { it.productId == product.id }
        saveItems(marketId, items)
        listenersByProduct[product.id]?.forEach { it(getProductItemCount(marketId, product)) }
        changeListener?.invoke(getItemTypeCount(marketId))
    }

    fun remove(marketId: Long, products: List<Product>) {
        val toRemove = products.map { it.id }
        val items = loadItems(marketId)
        items.removeAll { it.productId in toRemove }
        saveItems(marketId, items)

        // Every requested product is notified, including ids that were never in the cart, which
        // receive 0.
        for (product in products) {
            listenersByProduct[product.id]?.forEach { it(getProductItemCount(marketId, product)) }
        }

        changeListener?.invoke(getItemTypeCount(marketId))
    }

    fun addProducts(marketId: Long, products: List<Product>) {
        for (product in products) {
            // Each product is looked up and saved separately, so a product repeated in the list is
            // added once and then incremented.
            if (containsProduct(marketId, product)) {
                incrementProduct(marketId, product)
            } else {
                val items = loadItems(marketId)
                items.add(0, CartItem.from(product))
                saveItems(marketId, items)
            }
        }
        for (product in products) {
            listenersByProduct[product.id]?.forEach { it(getProductItemCount(marketId, product)) }
        }
        changeListener?.invoke(getItemTypeCount(marketId))
    }

    fun attachProduct(marketId: Long, product: Product) {
        // Only the stored product snapshot changes; count and position stay the same.
        val items = loadItems(marketId).map {
            if (it.productId == product.id) {
                it.copy(product = product)
            } else {
                it
            }
        }
        saveItems(
            marketId = marketId,
            items = items,
        )
        for (item in items) {
            listenersByProduct[item.productId]?.forEach { callback: (Int) -> Unit ->
                callback(getItemCount(marketId, item.productId))
            }
        }
        changeListener?.invoke(getItemTypeCount(marketId))
    }

    fun incrementProduct(marketId: Long, product: Product) {
        val items = loadItems(marketId)
        val index = items.indexOfFirst { it.productId == product.id }
        if (index != -1) {
            // The line is replaced through copy with one more unit; its position is kept.
            items[index] = items[index].let { it.copy(count = it.count + 1) }
            saveItems(marketId, items)
        } else {
            addProduct(marketId, product)
        }
        product.cartCount = getProductItemCount(marketId, product)
        listenersByProduct[product.id]?.forEach { it(getProductItemCount(marketId, product)) }
        changeListener?.invoke(getItemTypeCount(marketId))
    }

    fun decrementProduct(marketId: Long, product: Product) {
        val items = loadItems(marketId)
        val index = items.indexOfFirst { it.productId == product.id }
        if (index != -1) {
            val item = items[index]
            // A line at 1 is removed rather than kept at 0, so decrementing a single unit takes
            // the product out of the cart.
            if (item.count == 1) {
                items.removeAt(index)
            } else {
                items[index] = item.copy(count = item.count - 1)
            }
        }
        // The save and notifications run even when the product was absent, so its listeners are
        // still called, with 0.
        saveItems(marketId, items)
        product.cartCount = getProductItemCount(marketId, product)
        listenersByProduct[product.id]?.forEach { it(getProductItemCount(marketId, product)) }
        changeListener?.invoke(getItemTypeCount(marketId))
    }

    fun containsProduct(marketId: Long, product: Product): Boolean {
        return findItem(marketId, product.id) != null
    }

    fun getProductItemCount(marketId: Long, product: Product): Int {
        return getItemCount(marketId, product.id)
    }

    // Weighted products use their minimum weight price; one unit is free when the product has a free item.
    fun calculateSubtotal(marketId: Long): Float =
        loadItems(marketId)
            .map { cartItem ->
                (
                    when {
                        // Unweighted lines use the offer price string when an offer exists and the
                        // regular price otherwise, with unparsable or missing strings counting as
                        // 0; for example, price "2.50", count 3 and hasFreeItem 1 give 2.5 × 2 =
                        // 5.0.
                        cartItem.product?.productWeight == null ->
                            when (cartItem.product?.productOffer) {
                                null ->
                                    cartItem.product?.price?.toFloatOrNull() ?: 0f
                                else ->
                                    cartItem.product!!.productOffer!!.newPrice?.toFloatOrNull() ?: 0f
                            }
                        else ->
                            when (cartItem.product!!.productOffer) {
                                // Weighted lines charge the minimum-weight price, or its offer
                                // variant, once per unit of count.
                                null -> cartItem.product!!.productWeight!!.minimumWeightPrice
                                else -> cartItem.product!!.productWeight!!.minimumWeightOfferPrice
                            }
                    }
                ) * if (cartItem.product?.hasFreeItem == 1) cartItem.count - 1 else cartItem.count
            }
            .sum()

    // Adds VAT to vatable products and rounds the result to two decimal places.
    fun calculateTotal(marketId: Long, productList: List<Product>): Float {
        // vatRate acts as a percentage: with 15, a vatable price of 10 becomes 11.5 per unit, so a
        // count of 2 adds 23.
        val vat = prefs.vatRate
        // Prices come from productList matched by id, not from the stored snapshot; a line with no
        // match gets a null product and adds 0, while toFloat throws NumberFormatException on a
        // non-numeric price string.
        val total = loadItems(marketId)
            .map { cartItem ->
                cartItem.copy(
                    product = productList.firstOrNull { it.id == cartItem.productId }
                )
            }
            .fold(0f) { sum, cartItem ->
                val price = cartItem.product?.price?.toFloat() ?: 0f
                sum + (
                    when (cartItem.product?.vatable) {
                        1    -> price + price * vat / 100
                        else -> price
                    }
                ) * cartItem.count
            }
        // Rounds half up to cents: 23.456 becomes 2345.6, then 2346, then 23.46.
        return ((total * 100.0).roundToInt() / 100.0).toFloat()
    }

    fun getItemCount(marketId: Long, productId: Long): Int {
        // A product with no line yields 0; each call parses the stored JSON again.
        return loadItems(marketId).firstOrNull { it.productId == productId }?.count ?: 0
    }

    fun getItemTypeCount(marketId: Long): Int {
        // Counts lines, not units, so 2 apples and 3 pears give 2.
        return loadItems(marketId).size
    }

    fun findItem(marketId: Long, productId: Long): CartItem? {
        return loadItems(marketId).firstOrNull { it.productId == productId }
    }

    /**
     * The enum name is part of the storage key, so renaming a constant leaves carts saved under
     * the old name unreachable.
     */
    enum class CartType {
        MAIN,
        TEMP,
    }
}
