/*
 * Checks three start-screen helpers directly, with no activity on screen. AnalyticsDispatcher gets
 * two recording adapters and real prefs, and the test reads what each adapter recorded.
 * StringArrayJoiner.isValidUrl is given accepted and refused strings. ErrorHandlingPresenterImpl
 * gets a view that logs which page method ran, so the logged order shows how each error type maps
 * to a page.
 */
package com.obvobex.zadfresh.core

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.analytics.EventId
import com.obvobex.zadfresh.data.prefs.PrefsImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AnalyticsAdapter
import unnamed.ButtonParams
import unnamed.ConditionalAnalytics
import unnamed.ErrorHandlingPresenter
import unnamed.ErrorHandlingPresenterImpl
import unnamed.ErrorHandlingView
import unnamed.StringArrayJoiner

/** Rules of the start screens: analytics payloads, the base-URL check, the error page choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreRulesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Open so that a subclass can carry the annotation. It keeps every logged event in order.
     */
    private open class Recorder : AnalyticsAdapter {
        val events = mutableListOf<Pair<EventId, Map<String, Any?>>>()
        // toMap() takes a copy, so later changes to the map the dispatcher passed in cannot alter
        // what was recorded.
        override fun logEvent(eventId: EventId, params: MutableMap<String, Any>) { events += eventId to params.toMap() }
        override fun logError(tag: String, message: String, throwable: Throwable) {}
    }

    @ConditionalAnalytics
    private class HuaweiOnly : Recorder()

    @Test
    fun eventFieldsAndDeviceInfoReachUnconditionalAdaptersOnly() {
        /**
         * A private prefs file just for this test. The userId set on it is what the dispatcher
         * reports.
         */
        val prefs = PrefsImpl(app.getSharedPreferences("core_test", Context.MODE_PRIVATE), Gson())
        prefs.userId = 7L
        val plain = Recorder()
        val huawei = HuaweiOnly()

        /**
         * Only button_name is passed in; the dispatcher adds isLoggedIn as the string "true" and
         * userId as the Long 7.
         */
        AnalyticsDispatcher(setOf(plain, huawei), prefs, app).trackEvent(EventId.BUTTON_CLICKED, ButtonParams("change_address"))

        /**
         * single() fails if the plain adapter got no events or more than one.
         */
        val (id, params) = plain.events.single()
        assertEquals(EventId.BUTTON_CLICKED, id)
        assertEquals("change_address", params["button_name"])
        assertEquals("true", params["isLoggedIn"])
        assertEquals(7L, params["userId"])
        assertTrue(huawei.events.isEmpty())
    }

    @Test
    fun baseUrlMustBeHttpWithHost() {
        // Accepted: http or https with a host, with or without a port and a path.
        assertTrue(StringArrayJoiner.isValidUrl("http://127.0.0.1:8080/api/"))
        assertTrue(StringArrayJoiner.isValidUrl("https://shop.example/api/"))
        assertFalse(StringArrayJoiner.isValidUrl("not a url"))
        // A host alone is not enough: the ftp scheme is refused.
        assertFalse(StringArrayJoiner.isValidUrl("ftp://shop.example/"))
        assertFalse(StringArrayJoiner.isValidUrl(""))
    }

    @Test
    fun errorTypeSelectsThePage() {
        val shown = mutableListOf<String>()
        // Each page method appends a tag, so the list shows which methods ran and in what order.
        val view = object : ErrorHandlingView {
            override fun showSomethingWentWrong() { shown += "generic" }
            override fun showServerError() { shown += "server" }
            override fun showConnectionLost() { shown += "offline" }
        }
        val presenter = ErrorHandlingPresenterImpl(view)
        presenter.handleError(ErrorHandlingPresenter.TYPE_SERVER_ERROR)
        presenter.handleError(ErrorHandlingPresenter.TYPE_CONNECTION_LOST)
        // null matches neither constant and falls through to the generic page.
        presenter.handleError(null)
        assertEquals(listOf("server", "offline", "generic"), shown)
    }
}
