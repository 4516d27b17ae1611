package unnamed

import com.obvobex.zadfresh.data.network.response.services.RemoteService
import retrofit2.http.GET

/**
 * The services offered at the selected delivery address.
 */
interface ServicesRemoteDataSource {
    @GET("v3/services")
    suspend fun getServices(): List<RemoteService>
}
