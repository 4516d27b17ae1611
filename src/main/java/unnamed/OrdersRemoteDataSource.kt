/*
 * Retrofit interface whose suspend functions call the v3 orders endpoints. Each must run inside a
 * coroutine, and a failed call surfaces as an exception to the caller.
 */
package unnamed

import com.obvobex.zadfresh.data.model.orders.OrderChatInfo
import com.obvobex.zadfresh.data.network.response.orders.RemoteOrderWrapper
import com.obvobex.zadfresh.data.network.response.orders.RemoteOrdersWrapper
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's orders: the list, one order, its status, its chat and its edits.
 */
interface OrdersRemoteDataSource {
    /**
     * Sends the status id as a form field and the order id in the path. Nothing is returned, so
     * success is only the absence of an exception.
     */
    @FormUrlEncoded
    @POST("v3/orders/{id}/status")
    suspend fun updateOrderStatus(@Field("order_status_id") orderStatusId: String, @Path("id") id: Long)

    @GET("v3/orders/chat")
    suspend fun getOrderChatInfo(@Query("code") code: String): OrderChatInfo

    @GET("v3/orders/{id}")
    suspend fun getOrderById(@Path("id") id: Long): RemoteOrderWrapper

    @GET("v3/orders")
    suspend fun getOrders(@Query("page") page: Int): RemoteOrdersWrapper

    @FormUrlEncoded
    @POST("v3/orders/assign-shopper")
    suspend fun assignShopper(@Field("order_id") orderId: Long, @Field("shopper_id") shopperId: Long?)

    @POST("v3/orders/edit")
    suspend fun updateOrder(@Body payload: Map<String, @JvmSuppressWildcards Any>)
}
