package com.obvobex.network.exceptions

/**
 * A failed network call, as ErrorMapper maps it: no connectivity, a time-out, a server error or an
 * unexpected failure.
 */
abstract class NetworkException(cause: Throwable?, message: String?) : Exception(message, cause)
