package unnamed

import com.obvobex.network.exceptions.NetworkException
import com.obvobex.network.exceptions.UnexpectedException
import com.obvobex.network.mapper.ErrorMapper as NetworkErrorMapper

/**
 * The app's network error mapper: any failure it does not know becomes an UnexpectedException.
 */
class ErrorMapper : NetworkErrorMapper() {
    override fun mapUnknown(throwable: Throwable): NetworkException = UnexpectedException(throwable)
}
