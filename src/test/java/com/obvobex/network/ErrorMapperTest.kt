/*
 * Checks how ErrorMapper turns failures into network exceptions, run under Robolectric with a
 * plain Application. HTTP errors become ServerException carrying the parsed error body, socket
 * timeouts become TimeoutException, and other IOExceptions become NoConnectivityException.
 * Anything else falls through to mapUnknown.
 */
package com.obvobex.network

import android.app.Application
import com.obvobex.network.exceptions.NetworkException
import com.obvobex.network.exceptions.NoConnectivityException
import com.obvobex.network.exceptions.ServerException
import com.obvobex.network.exceptions.TimeoutException
import com.obvobex.network.exceptions.UnexpectedException
import com.obvobex.network.mapper.ErrorMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

/** Failures of network calls mapped to the app's network exceptions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorMapperTest {
    /**
     * This subclass's mapUnknown wraps the throwable in UnexpectedException, which the last
     * assertion of the connection test depends on.
     */
    private val mapper = object : ErrorMapper() {
        override fun mapUnknown(throwable: Throwable): NetworkException = UnexpectedException(throwable)
    }

    /**
     * Builds the Retrofit HttpException that a failed call would throw, with the given string as a
     * JSON error body.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun serverErrorsCarryTheServerMessage() {
        val mapped = mapper.map(httpError(422, """{"status":false,"message":"bad","errors":["a","b"]}"""))

        mapped as ServerException
        // getErrorMessage joins the errors array with ", ", so ["a","b"] gives "a, b", while
        // message keeps the top-level field.
        assertEquals("a, b", mapped.serverError.getErrorMessage())
        assertEquals("bad", mapped.serverError.message)
    }

    @Test
    fun anUnreadableErrorBodyGivesAnEmptyServerError() {
        val mapped = mapper.map(httpError(500, "<html>oops</html>")) as ServerException

        assertEquals("", mapped.serverError.getErrorMessage())
    }

    @Test
    fun connectionFailuresAreTimeoutsOrNoConnectivity() {
        val timeout = SocketTimeoutException()
        // SocketTimeoutException is an IOException, so the mapper has to recognise it before the
        // general IO case. assertSame checks that the original stays as the cause.
        assertSame(timeout, (mapper.map(timeout) as TimeoutException).cause)
        assertTrue(mapper.map(IOException()) is NoConnectivityException)
        assertTrue(mapper.map(IllegalStateException()) is UnexpectedException)
    }
}
