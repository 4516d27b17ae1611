package unnamed

import com.obvobex.zadfresh.data.network.response.wallet.RemoteWalletWrapper
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The user's wallet: its balance and items.
 */
interface WalletRemoteDataSource {
    @GET("v3/my-wallet")
    suspend fun getWallet(@Query("page") page: Int): RemoteWalletWrapper
}
