/*
 * Checks how the orders view model pages through orders, running it under Robolectric against a
 * MockWebServer that answers with canned JSON pages. Each test first sets or clears the access
 * token in the shared prefs store and only then builds the view model over a real Retrofit stack.
 * The test queues responses in the order the requests will arrive, drives onCreate, loadMore or
 * refresh, and pumps the main looper until loading clears. It checks the view model's list and
 * flags, then reads the recorded request paths back in order.
 */
package com.obvobex.zadfresh.orders

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource.CartType
import com.obvobex.zadfresh.data.network.moshi.color.HexColorAdapter
import com.obvobex.zadfresh.data.network.moshi.date.DateAdapter
import com.obvobex.zadfresh.data.network.moshi.date.orders.OrderTimeSlotAdapter
import com.obvobex.zadfresh.data.network.moshi.inttoboolean.IntToBooleanAdapter
import com.obvobex.zadfresh.data.network.moshi.stringtodouble.StringToDoubleAdapter
import com.obvobex.zadfresh.data.network.moshi.stringtofloat.StringToFloatAdapter
import com.obvobex.zadfresh.data.prefs.PrefsImpl
import com.obvobex.zadfresh.data.repository.orders.OrdersRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import unnamed.OrdersRemoteDataSource
import unnamed.ProvideConverterFactoryFactory

/** The orders list pages: the next page after a success, the end at an empty page, a refresh from page 1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersPagingTest {
    /**
     * The server hands out queued responses first in, first out, whatever path is asked for, so
     * the queue order must match the request order.
     */
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = app.getSharedPreferences("orders_test", 0)
    /**
     * The view model and the cart data source share this store, so the token the tests set here
     * decides whether the orders are fetched.
     */
    private val store = PrefsImpl(preferences, Gson())

    @After
    fun stop() = server.shutdown()

    private fun viewModel(): OrdersViewModel {
        // Requests resolve against the server's root, so their recorded paths start with
        // /v3/orders.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(ProvideConverterFactoryFactory.provideConverterFactory(setOf(DateAdapter(),
                OrderTimeSlotAdapter(), HexColorAdapter(), StringToFloatAdapter(), IntToBooleanAdapter(),
                StringToDoubleAdapter())))
            .build()
        val repository = OrdersRepository(retrofit.create(OrdersRemoteDataSource::class.java))
        return OrdersViewModel(app, repository, store, CartDataSource(preferences, Gson(), store, CartType.MAIN))
    }

    /**
     * With no arguments this queues a page whose data array is empty, which ends the list. Every
     * page reports current_page 1, yet the paths asserted below ask for page 2, so the next page
     * number does not come from this field.
     */
    private fun page(vararg orders: String) =
        server.enqueue(MockResponse().setBody("""{"data":{"data":[${orders.joinToString(",")}],"meta":{"current_page":1}}}"""))

    /**
     * Retrofit answers on a background thread and posts to the main looper, so the loop keeps
     * idling the looper and sleeping until loading is false or 5 s have passed. The do-while idles
     * at least once, and the final idle runs callbacks posted after loading turned false.
     */
    private fun awaitLoaded(viewModel: OrdersViewModel) {
        val deadline = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (viewModel.loading && System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pagesAreAppendedUntilAnEmptyPageAndRefreshStartsOver() {
        store.accessToken = "token"
        val viewModel = viewModel()
        // Three responses are used in turn: page 1 with orders 1 and 2, an empty page 2, then a
        // new page 1 with order 3 for the refresh.
        page(order(1), order(2))
        page()
        page(order(3))

        viewModel.onCreate()
        awaitLoaded(viewModel)
        assertEquals(listOf(1L, 2L), viewModel.orders.map { it.id })
        assertFalse(viewModel.endReached)

        viewModel.loadMore()
        awaitLoaded(viewModel)
        assertTrue("an empty page ends the list", viewModel.endReached)
        // The empty page keeps the two orders already loaded.
        assertEquals(2, viewModel.orders.size)

        viewModel.refresh()
        awaitLoaded(viewModel)
        // The refresh replaces the list rather than adding to it.
        assertEquals(listOf(3L), viewModel.orders.map { it.id })
        // takeRequest returns the requests in the order they arrived.
        assertEquals(listOf("/v3/orders?page=1", "/v3/orders?page=2", "/v3/orders?page=1"),
            List(3) { server.takeRequest().path })
    }

    @Test
    fun nothingIsFetchedWithoutALogin() {
        store.accessToken = null
        val viewModel = viewModel()

        viewModel.onCreate()
        // One idle is enough here because no network call is expected.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, server.requestCount)
        assertEquals(false, viewModel.loadingLiveData.value)
    }

    /**
     * Only the id changes between orders; order_code is built from it, and the other fields are
     * the same for every order.
     */
    private fun order(id: Long) = """{"id":$id,"status":{"id":5,"name":"Delivered","color":"#FF8800"},
        "time_slot_date":"2026-12-17","total_price":"12.50","order_price":"10.00",
        "market_type":{"id":11,"name":"Hyper","is_hyper":1},"market_type_id":11,"updated_at":"u",
        "created_at":"2026-12-17 09:30:00","delivery_time":"d","order_code":"Z-$id","rate":0}"""
}
