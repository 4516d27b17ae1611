/*
 * Reads canned server replies through the app's Retrofit converter factory and the repositories'
 * mapping code. Replies are queued on a MockWebServer and served in order. Each test then checks
 * the mapped values and the path of the request that was made. The read helper runs a JSON string
 * straight through the converter for single-value adapters, with no HTTP call. The ORDER, MARKET
 * and PRODUCT fixtures are built from one another with string templates.
 */
package com.obvobex.zadfresh.data

import android.app.Application
import android.graphics.Color
import com.google.gson.Gson
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource.CartType
import com.obvobex.zadfresh.data.model.market.MarketType
import com.obvobex.zadfresh.data.model.orders.OrderStatusType
import com.obvobex.zadfresh.data.model.services.ServicesKey
import com.obvobex.zadfresh.data.network.moshi.color.HexColorAdapter
import com.obvobex.zadfresh.data.network.moshi.date.DateAdapter
import com.obvobex.zadfresh.data.network.moshi.date.orders.OrderTimeSlotAdapter
import com.obvobex.zadfresh.data.network.moshi.inttoboolean.IntToBooleanAdapter
import com.obvobex.zadfresh.data.network.moshi.stringtodouble.StringToDoubleAdapter
import com.obvobex.zadfresh.data.network.moshi.stringtofloat.StringToFloatAdapter
import com.obvobex.zadfresh.data.prefs.PrefsImpl
import com.obvobex.zadfresh.data.repository.kitchen.KitchenRepository
import com.obvobex.zadfresh.data.repository.market.MarketRepository
import com.obvobex.zadfresh.data.repository.orders.OrdersRepository
import com.obvobex.zadfresh.data.repository.services.ServicesRepository
import com.obvobex.zadfresh.data.model.categories.Category
import com.squareup.moshi.JsonDataException
import com.obvobex.zadfresh.data.network.moshi.date.ToDate
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import unnamed.ProvideConverterFactoryFactory

/** Server replies read through the Retrofit sources, the app's JSON converter and the mappers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteRepliesTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /**
     * Points at the server's root URL and uses the converter factory with the qualifier adapters
     * that the tests below rely on.
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(ProvideConverterFactoryFactory.provideConverterFactory(setOf(DateAdapter(),
            OrderTimeSlotAdapter(), HexColorAdapter(), StringToFloatAdapter(), IntToBooleanAdapter(),
            StringToDoubleAdapter())))
        .build()

    /**
     * Queues each reply before creating the service interface T. The server answers requests in
     * the order the replies were queued.
     */
    private inline fun <reified T> source(vararg replies: String): T {
        replies.forEach { server.enqueue(MockResponse().setBody(it)) }
        return retrofit.create(T::class.java)
    }

    /**
     * Looks up the response-body converter for the type and qualifier annotations and converts the
     * string. The !! fails the test if the converter returns null.
     */
    private fun <T> read(type: Type, json: String, vararg qualifiers: Annotation): T =
        retrofit.responseBodyConverter<T>(type, arrayOf(*qualifiers)).convert(json.toResponseBody())!!

    @Test
    fun datesAndIntegerFlagsAreConverted() {
        val date: Date = read(Date::class.java, "\"2026-12-17 09:30:00\"", ToDate())

        // The expected value uses the same pattern. With a morning hour, hh and HH read 09 the
        // same way.
        assertEquals(SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH).parse("2026-12-17 09:30:00"), date)
        assertEquals(true, read<Boolean>(Boolean::class.javaPrimitiveType!!, "1"))
        // Only 1 reads as true in these cases, and 2 reads as false.
        assertEquals(false, read<Boolean>(Boolean::class.javaPrimitiveType!!, "2"))
    }

    @Test
    fun servicesAreMappedToTheirKeys() = runBlocking {
        val services = ServicesRepository(source("""[
            {"id":1,"name":"Hyper","description":"d","image":"i","key":"hyper_market","related_id":5},
            {"id":2,"name":"New","description":"d","image":"i","key":"something_else"}]""")).getServices()

        assertEquals(ServicesKey.HYPER_MARKET, services[0].key)
        assertEquals(5L, services[0].relatedId)
        // An unknown key maps to null rather than failing the whole list.
        assertNull(services[1].key)
        assertEquals("/v3/services", server.takeRequest().path)
    }

    @Test
    fun ordersGoThroughTheQualifierAdapters() = runBlocking {
        // The repository unwraps the data.data list, and the page number reaches the query string.
        val orders = OrdersRepository(source("""{"data":{"data":[$ORDER],"meta":{"current_page":1}}}""")).getOrders(2)

        val order = orders.single()
        // Status id 5 maps to DELIVERED. The hex color becomes a color int. The date is rewritten
        // as dd-MM-yyyy. String prices and the latitude become numbers. is_paid is absent from the
        // fixture, so it reads as false.
        assertEquals(OrderStatusType.DELIVERED, order.status.id)
        assertEquals(Color.parseColor("#FF8800"), order.status.color)
        assertEquals("17-12-2026", order.timeSlotDate)
        assertEquals(12.5f, order.totalPrice)
        assertEquals(24.7136, order.latitude!!, 0.0)
        assertEquals(false, order.isPaid)
        assertEquals(7L, order.products.single().id)
        assertEquals("/v3/orders?page=2", server.takeRequest().path)
    }

    @Test
    fun aReplyWithoutARequiredFieldIsRejected() = runBlocking {
        // Removes order_code from the fixture, so the converter must reject the order and name
        // that field.
        val repository = OrdersRepository(source("""{"data":${ORDER.replace("\"order_code\":\"Z-1\",", "")}}"""))
        try {
            repository.getOrderById(3)
            fail("an order without order_code was accepted")
        } catch (expected: JsonDataException) {
            assertTrue(expected.message!!.contains("order_code"))
        }
    }

    @Test
    fun recipesKeepTheirBannersAndVideoIds() = runBlocking {
        val page = KitchenRepository(source("""{"data":[{"id":4,"name":"Soup","image":"s.png",
            "description":"hot","video_url":"https://video.example/watch?v=abc123",
            "category":{"id":2,"name":"Soups"},"bundles":[$PRODUCT]}],
            "banners":[{"id":9,"image":"b.png","deep_link":"app://recipe?id=4"}]}"""))
            .getRecipes(Category.createAllCategory(), "soup")

        // The video id is taken from the v parameter of video_url, and the first bundle product
        // becomes the recipe's bundle.
        assertEquals("abc123", page.recipes.single().videoId)
        assertEquals(7L, page.recipes.single().bundle!!.id)
        assertEquals("app://recipe?id=4", page.banners!!.single().deepLink)
        assertEquals(1, page.size)
        // The all-category value sends an empty category parameter.
        assertEquals("/v3/kitchen/recipes?category=&keyword=soup", server.takeRequest().path)
    }

    @Test
    fun productsCarryTheirCountInTheCart() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val preferences = context.getSharedPreferences("cart", 0)
        val cart = CartDataSource(preferences, Gson(), PrefsImpl(preferences, Gson()), CartType.MAIN)
        val repository = MarketRepository(source("""{"data":{"data":[$PRODUCT]}}"""))

        // This read runs before the cart holds anything, so the product comes back with a count of
        // 0.
        val first = repository.getProducts(1, 3L, null, MarketType.HYPERMARKET, 11L, cart).single()
        cart.addProductQuantity(11L, first, 3)
        // A second reply is queued for the second page request.
        server.enqueue(MockResponse().setBody("""{"data":{"data":[$PRODUCT]}}"""))
        val again = repository.getProducts(2, 3L, null, MarketType.HYPERMARKET, 11L, cart).single()

        assertEquals(0, first.cartCount)
        // The count is looked up in the cart for market 11 at read time. The first object still
        // shows 0, while the new read shows 3.
        assertEquals(3, again.cartCount)
        // takeRequest returns the first request made, and the null parameter is left out of its
        // query.
        assertEquals("/v3/products?page=1&category_id=3", server.takeRequest().path)
    }

    /**
     * JSON fixtures. ORDER embeds MARKET and PRODUCT through templates, so a change to either one
     * changes the order fixture too.
     */
    private companion object {
        const val PRODUCT = """{"id":7,"name":"Milk","price":"4.50","offers":{"offer_id":1,
            "classification":4,"uses_per_day":1,"total_uses":1,"max_uses_per_day":1,"max_total_uses":1}}"""
        const val MARKET = """{"id":11,"name":"Hyper","is_hyper":1}"""
        const val ORDER = """{"id":3,"status":{"id":5,"name":"Delivered","color":"#FF8800"},
            "time_slot_date":"2026-12-17","total_price":"12.50","order_price":"10.00",
            "market_type":$MARKET,"market_type_id":11,"updated_at":"u","created_at":"c",
            "delivery_time":"d","order_code":"Z-1","rate":0,"latitude":"24.7136",
            "products":[$PRODUCT]}"""
    }
}
