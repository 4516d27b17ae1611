/*
 * Both methods map the throwable through ErrorMapper and choose texts by the mapped type, so a
 * title and message for the same failure fall in the same category. Connectivity and timeout
 * failures share the connection-lost texts.
 */
package unnamed

import android.content.Context
import com.obvobex.network.exceptions.NoConnectivityException
import com.obvobex.network.exceptions.ServerException
import com.obvobex.network.exceptions.TimeoutException
import com.zadfresh.zadfresh.R

/**
 * The title and message shown for a failed call: a lost connection, the server's own message, or
 * a general failure.
 */
class ErrorMessageMapper(private val context: Context, private val errorMapper: ErrorMapper) {

    fun title(throwable: Throwable): String = context.getString(
        when (errorMapper.map(throwable)) {
            is NoConnectivityException, is TimeoutException -> R.string.internet_connection_lost_title
            is ServerException -> R.string.server_error_title
            else -> R.string.something_went_wrong_title
        }
    )

    fun message(throwable: Throwable): String = when (val error = errorMapper.map(throwable)) {
        is NoConnectivityException, is TimeoutException -> context.getString(R.string.internet_connection_lost_sub_title)
        is ServerException -> error.serverError.getErrorMessage()
            .ifEmpty { context.getString(R.string.server_error_sub_title) }
        else -> context.getString(R.string.something_went_wrong_sub_title)
    }
}
