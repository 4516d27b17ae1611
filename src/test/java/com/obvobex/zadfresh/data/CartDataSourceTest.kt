/*
 * Tests CartDataSource against real Robolectric SharedPreferences, with no mocks. A cart and a
 * PrefsImpl share one preferences file, so a VAT rate set on the store is seen by the cart's
 * total. Each cart is kept per market id and per CartType. The tests cover ordering, counts,
 * separation, subtotal and total arithmetic, and a stored value that cannot be read.
 */
package com.obvobex.zadfresh.data

import android.app.Application
import com.google.gson.Gson
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource.CartType
import com.obvobex.zadfresh.data.model.market.products.Offer
import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.data.model.market.products.Weight
import com.obvobex.zadfresh.data.prefs.PrefsImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The per-market carts kept in SharedPreferences: their add, set and remove rules and totals. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartDataSourceTest {
    /**
     * One preferences file is shared by the store and every cart built here. Robolectric gives
     * each test a new application, so it starts empty.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("zad", 0)
    private val store = PrefsImpl(preferences, Gson())
    /**
     * The MAIN cart. The per-type test builds a TEMP cart over the same file.
     */
    private val cart = CartDataSource(preferences, Gson(), store, CartType.MAIN)

    /**
     * Builds a Product with only the fields these tests need. A non-null offer string becomes the
     * Offer's price, and the other Offer arguments are fixed.
     */
    private fun product(id: Long, price: String, offer: String? = null, weight: Weight? = null,
                        vatable: Int = 0, freeItem: Int = 0) =
        Product(id = id, price = price, vatable = vatable, hasFreeItem = freeItem, productWeight = weight,
            productOffer = offer?.let { Offer(4, null, null, 1, null, it, null, null, 1, 1, 1, 1) })

    @Test
    fun addingAgainIncrementsAndTheNewestComesFirst() {
        val milk = product(1, "4.00")
        val bread = product(2, "2.00")
        cart.addProduct(5, milk)
        cart.addProduct(5, bread)
        cart.addProduct(5, milk)

        assertEquals(listOf(2L, 1L), cart.loadItems(5).map { it.productId })
        assertEquals(2, cart.getItemCount(5, 1))
        assertEquals(2, cart.getItemTypeCount(5))
    }

    @Test
    fun countsAreSetAddedAndRemoved() {
        // Setting 3 and then adding 2 gives a count of 5, so addProductQuantity adds to the count
        // instead of replacing it.
        val milk = product(1, "4.00")
        cart.setProductCount(5, milk, 3)
        cart.addProductQuantity(5, milk, 2)
        assertEquals(5, cart.getItemCount(5, 1))

        // Decrementing a count of 1 removes the entry, so no product types remain.
        cart.setProductCount(5, milk, 1)
        cart.decrementProduct(5, milk)
        assertEquals(0, cart.getItemTypeCount(5))

        // remove drops the entry and also resets cartCount to 0 on the Product object passed in.
        cart.addProduct(5, milk)
        cart.remove(5, milk)
        assertEquals(0, milk.cartCount)
        assertEquals(emptyList<Any>(), cart.loadItems(5))
    }

    @Test
    fun cartsAreKeptPerMarketAndPerType() {
        // Both carts use market 5 in the same file and still keep separate lists. Market 6 has
        // nothing.
        val temp = CartDataSource(preferences, Gson(), store, CartType.TEMP)
        cart.addProduct(5, product(1, "4.00"))
        temp.addProduct(5, product(2, "4.00"))

        assertEquals(listOf(1L), cart.loadItems(5).map { it.productId })
        assertEquals(listOf(2L), temp.loadItems(5).map { it.productId })
        assertEquals(0, cart.getItemTypeCount(6))
    }

    @Test
    fun subtotalUsesOffersWeightsAndTheFreeItem() {
        cart.setProductCount(5, product(1, "4.00"), 2)
        cart.setProductCount(5, product(2, "10.00", offer = "8.00"), 1)
        cart.setProductCount(5, product(3, "9.00", weight = Weight("0.5", 6f, 5f)), 2)
        cart.setProductCount(5, product(4, "9.00", offer = "7.00", weight = Weight("0.5", 6f, 5f)), 1)
        cart.setProductCount(5, product(6, "3.00", freeItem = 1), 3)

        // Per product: 2 × 4.00 = 8. The offer price gives 1 × 8.00 = 8. The weighted products
        // give 12 and 5, which come from their Weight values (2 × 6 and 1 × 5), not from the 9.00
        // price. Three at 3.00 with the free item give 6, so one of the three is free.
        assertEquals(8f + 8f + 12f + 5f + 6f, cart.calculateSubtotal(5), 0.001f)
    }

    @Test
    fun totalAddsVatToVatableProductsAndRounds() {
        store.vatRate = 15f
        val taxed = product(1, "3.33", vatable = 1)
        val plain = product(2, "2.00")
        cart.setProductCount(5, taxed, 1)
        cart.setProductCount(5, plain, 2)

        // 3.33 × 1.15 = 3.8295, plus 2 × 2.00 = 4, gives 7.8295. The total rounds this to 7.83,
        // and the tight tolerance shows that the rounding is to two decimals.
        assertEquals(7.83f, cart.calculateTotal(5, listOf(taxed, plain)), 0.0001f)
    }

    @Test
    fun unreadableStoredCartIsDropped() {
        // Stored under the key MAIN_5, that is the cart type and the market id.
        preferences.edit().putString("MAIN_5", "not json").commit()

        assertEquals(emptyList<Any>(), cart.loadItems(5))
        // A value that cannot be read yields an empty cart, and its key is removed, not kept.
        assertEquals(false, preferences.contains("MAIN_5"))
    }
}
