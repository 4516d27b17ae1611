/*
 * Checks under Robolectric, with a plain Application, that the catalogue's navigation helpers put
 * into their bundles what the receiving screens read back. Each test builds arguments with an
 * action or directions helper, then parses them with a generated fromBundle or reads single keys,
 * and compares the result by equality. It also covers the sub-market list's name filter, the
 * mapping from service keys to market types, and product details adding to a cart stored in shared
 * preferences. Tests share only the bundle field, which none of them changes.
 */
package com.obvobex.zadfresh.market

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource.CartType
import com.obvobex.zadfresh.data.model.Images
import com.obvobex.zadfresh.data.model.market.Market
import com.obvobex.zadfresh.data.model.market.MarketType
import com.obvobex.zadfresh.data.model.market.bundles.Bundle
import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.data.model.services.Service
import com.obvobex.zadfresh.data.model.services.ServicesKey
import com.obvobex.zadfresh.data.prefs.PrefsImpl
import com.obvobex.zadfresh.market.submarket.SubMarketFragmentArgs
import com.obvobex.zadfresh.market.submarket.SubMarketsAdapter
import com.obvobex.zadfresh.productdetails.ProductDetailsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.BundleCategoriesFragmentArgs
import unnamed.BundleFragmentDirections
import unnamed.FragmentActions
import unnamed.MarketFragmentArgs
import unnamed.R
import unnamed.ServicesAdapter

/** The arguments the catalogue screens hand each other, the market filter and the quantity added from product details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogueNavigationTest {
    /**
     * A market bundle model, not an Android bundle: in this file the imported name Bundle refers
     * to it. It is passed through directions and compared by equality after the round trip.
     */
    private val bundle = Bundle(9, "Breakfast", null, Images("o", "l", "s", "m", null), true, 4)

    @Test
    fun marketActionsGiveTheArgumentsTheMarketReads() {
        // The action takes the name first, but the arguments class holds it last. The equality
        // below checks that every value lands in its own slot: 7 and 3 keep their positions and
        // "Corner" ends up as the last field.
        val store = MarketFragmentArgs.fromBundle(
            FragmentActions.newMiniMarketFragment("Corner", 7, MarketType.STORE_MARKET, true, 3).arguments)
        assertEquals(MarketFragmentArgs(7, MarketType.STORE_MARKET, true, 3, "Corner"), store)

        // Only two values are given here, so the rest read back as defaults: false, 0, and null
        // where the store's name went.
        val hyper = MarketFragmentArgs.fromBundle(
            FragmentActions.newHypermarketFragment(-1, MarketType.HYPERMARKET).arguments)
        assertEquals(MarketFragmentArgs(-1, MarketType.HYPERMARKET, false, 0, null), hyper)
    }

    @Test
    fun aServiceOpensTheScreenOfItsKey() {
        // The services below differ only in their key. A null key gives no directions at all, so
        // the adapter has no screen to open for such a service.
        fun service(key: ServicesKey?) = Service(3, "Service", "", "", key, null, 8)
        assertEquals(R.id.action_empty, ServicesAdapter.directionsFor(service(ServicesKey.ZAD_KITCHEN))?.actionId)
        val hyper = ServicesAdapter.directionsFor(service(ServicesKey.HYPER_MARKET))!!
        assertEquals(R.id.action_fragment_hypermarket, hyper.actionId)
        // The hypermarket action carries the market type under the key type.
        assertEquals(MarketType.HYPERMARKET, hyper.arguments.get("type"))
        val charity = ServicesAdapter.directionsFor(service(ServicesKey.CHARITY_MARKETS))!!
        assertEquals(R.id.action_activity_mini_market, charity.actionId)
        // For charity markets the type argument holds the service key itself, not a market type,
        // and the whole service is also passed as a parcelable that reads back equal.
        assertEquals(ServicesKey.CHARITY_MARKETS, charity.arguments.get("type"))
        assertEquals(service(ServicesKey.CHARITY_MARKETS), charity.arguments.getParcelable<Service>("service"))
        assertEquals(null, ServicesAdapter.directionsFor(service(null)))
    }

    @Test
    fun bundleDirectionsCarryWhatTheBundleScreensRead() {
        val products = BundleFragmentDirections.actionBundleDefault(bundle, 4, false, MarketType.HYPERMARKET).arguments
        assertEquals(MarketType.HYPERMARKET, products.get("type"))
        // getLong returns 0 both for a stored 0 and for a missing key, so this only rules out some
        // other category id being passed.
        assertEquals(0L, products.getLong("categoryId"))
        assertEquals(bundle, products.get("bundle"))

        // The categorized action passes the same four values as the default one, and the arguments
        // class parses them back in order.
        val categories = BundleCategoriesFragmentArgs.fromBundle(
            BundleFragmentDirections.actionBundleCategorized(bundle, 4, true, MarketType.MINI_MARKET).arguments)
        assertEquals(BundleCategoriesFragmentArgs(bundle, 4, true, MarketType.MINI_MARKET), categories)
    }

    @Test
    fun subMarketsAreFilteredByNameAndOpenWithTheirMarketType() {
        val service = Service(2, "Stores", "", "", ServicesKey.STORE_MARKETS, null, 11)
        val markets = listOf(Market.empty().copy(id = 1, name = "Green Market"), Market.empty().copy(id = 2, name = "Bakery"))
        val adapter = SubMarketsAdapter(markets, SubMarketFragmentArgs("Stores", service, ServicesKey.STORE_MARKETS))

        // Surrounding spaces and case are ignored: "  market " matches "Green Market" but not
        // "Bakery", which leaves one row.
        adapter.filter("  market ")
        assertEquals(1, adapter.itemCount)
        // A null filter restores the full list of two markets.
        adapter.filter(null)
        assertEquals(2, adapter.itemCount)
        // The key and type spellings differ, as with BAQALAH_MARKETS and BAQALA_MARKET, so the
        // mapping is explicit rather than by name.
        assertEquals(MarketType.STORE_MARKET, SubMarketsAdapter.marketTypeOf(ServicesKey.STORE_MARKETS))
        assertEquals(MarketType.BAQALA_MARKET, SubMarketsAdapter.marketTypeOf(ServicesKey.BAQALAH_MARKETS))
    }

    @Test
    fun productDetailsAddsTheChosenQuantityToTheMarketCart() {
        // Mode 0 is Context.MODE_PRIVATE. The same preferences back both the cart source and the
        // preferences wrapper given to it.
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("catalogue", 0)
        val cart = CartDataSource(preferences, Gson(), PrefsImpl(preferences, Gson()), CartType.MAIN)
        val milk = Product(id = 1, price = "4.00")
        // The handle supplies what the screen reads: market 5, its type, and product 1. These are
        // the market and product the cart is checked by below.
        val state = SavedStateHandle(mapOf("marketId" to 5L, "marketType" to MarketType.MINI_MARKET, "product" to milk))

        // Two separate view models share one handle and one cart, so the quantities add up instead
        // of replacing each other: 3 then 2 gives 5.
        ProductDetailsViewModel(cart, state).addToCart(3)
        ProductDetailsViewModel(cart, state).addToCart(2)

        // getItemCount is keyed by market id and then product id, here 5 and 1.
        assertEquals(5, cart.getItemCount(5, 1))
    }
}
