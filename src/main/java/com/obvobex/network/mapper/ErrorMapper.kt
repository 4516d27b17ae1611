package com.obvobex.network.mapper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.obvobex.crash.CrashLogger
import com.obvobex.network.exceptions.NetworkException
import com.obvobex.network.exceptions.NoConnectivityException
import com.obvobex.network.exceptions.ServerError
import com.obvobex.network.exceptions.ServerException
import com.obvobex.network.exceptions.TimeoutException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Provides the ability to map [Throwable] to [NetworkException]
 */
abstract class ErrorMapper {

    /**
     * Moshi Json to object decoder.
     */
    protected val moshi: Moshi by lazy {
        // The reflective Kotlin adapter enforces ServerError's non-null properties and throws when
        // "errors" is absent.
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    /**
     * [ServerError] Json to model class adapter.
     */
    protected val errorsJsonAdapter: JsonAdapter<ServerError> by lazy {
        moshi.adapter(ServerError::class.java)
    }

    /**
     * Maps instances of [HttpException] to [NetworkException]
     *
     * @param e [HttpException] to map errors from.
     * @param json error response body as Json Text.
     *
     * @return mapped [NetworkException].
     */
    private fun mapHttpException(e: HttpException, json: String?): NetworkException {
        // Any failure ends in the fallback: a null body, a null parse result, malformed JSON, or a
        // missing non-null "errors" field.
        return try {
            // Deserialize given Json.
            val serverError = errorsJsonAdapter.fromJson(json!!)!!

            // Converting raw response body to common exception class.
            ServerException(e, serverError, e.code(), e.message())
        } catch (ignored: Throwable) {
            // Fall back to an empty server error.
            ServerException(e, ServerError(false, "", emptyList()), e.code(), e.message())
        }
    }

    /**
     * Maps instances of [Throwable] to [NetworkException]
     *
     * @param throwable Throwable to map errors from.
     *
     * @return mapped [NetworkException].
     */
    fun map(throwable: Throwable): NetworkException {
        // Order matters: SocketTimeoutException is an IOException, so its branch must come before
        // the IOException branch or timeouts would map to NoConnectivityException.
        return when (throwable) {

            // Handle all HttpExceptions
            is HttpException -> {
                CrashLogger.instance.record(throwable)
                // string() consumes the error body, so it can be read only once.
                mapHttpException(
                    throwable,
                    throwable.response()?.errorBody()?.string()
                )
            }

            // Handling connectivity issues
            is SocketTimeoutException -> TimeoutException(throwable)
            is IOException -> NoConnectivityException(throwable)

            else ->{
                // Cancellation is expected control flow, so it is mapped but not recorded.
                if (throwable !is CancellationException) {
                    CrashLogger.instance.record(throwable)
                }
                // Map the unknown throwable
                mapUnknown(throwable)
            }
        }
    }

    /**
     * Handle unknown [Throwable].
     *
     * @param throwable unknown throwable instance.
     */
    abstract fun mapUnknown(throwable: Throwable): NetworkException
}
