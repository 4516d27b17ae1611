/*
 * Checks what the splash starts before home in three cases: a forced update, an optional update,
 * and the developer's base-URL screen. Each test first sets the backend's app-settings through
 * post, then starts from the launcher and follows the started intents with settle and open.
 * Robolectric's application shadow records started activities in a queue, and nextStartedActivity
 * removes one each time it is read, so the order of those reads matters. The base-URL test runs a
 * second BackendServer and compares the request counts of both servers.
 */
package com.obvobex.zadfresh.core

import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.obvobex.zadfresh.AppDriver
import com.obvobex.zadfresh.main.MainActivity
import com.obvobex.zadfresh.ui.developer.CustomEnvironmentActivity
import com.obvobex.zadfresh.ui.splash.view.SplashActivity
import com.obvobex.zadfresh.ui.update.ForceUpdateActivity
import com.obvobex.zadfresh.ui.update.OptionalUpdateActivity
import com.zadfresh.zadfresh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.nio.file.Paths

/**
 * What the splash does before home: the update prompts that the stand-in's settings ask for, and
 * the developer's base-URL screen (its manifest entry) that restarts the app against another server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class StartPromptsTest {
    /**
     * A new driver per test instance.
     */
    private val driver = AppDriver()

    /**
     * Runs after every test.
     */
    @After
    fun stop() = driver.stop()

    /**
     * Takes the next started activity and checks that it is a VIEW of the store's details page for
     * this app's own package. Because the read removes that intent from the queue, each call
     * checks exactly one new start.
     */
    private fun AppDriver.storeIntent() = shadowOf(app).nextStartedActivity.also {
        assertEquals(Intent.ACTION_VIEW, it.action)
        assertEquals(Uri.parse("market://details?id=" + app.packageName), it.data)
    }

    @Test
    fun aNewerForcedVersionBlocksTheAppWithTheStoreOrTheNotice() = with(driver) {
        // With close_android and update_android both 1, the splash goes to ForceUpdateActivity,
        // and that screen shows the update layout.
        post("app-settings", """{"version_android":"324","close_android":1,"update_android":1}""")
        var next = settle(open(launcherIntent()))
        assertEquals(ForceUpdateActivity::class.java.name, next?.component?.className)
        val force = open(next!!)
        assertEquals(View.VISIBLE, force.findViewById<View>(R.id.force_update_layout)!!.visibility)
        force.findViewById<View>(R.id.forceUpdateButton)!!.performClick()
        // The force-update button must open the store page.
        storeIntent()

        // Closed without an update: the notice only.
        post("app-settings", """{"update_android":0}""")
        // With update_android now 0, the next start shows only the emergency notice: the text is
        // visible and the update layout is hidden.
        next = settle(open(launcherIntent()))
        val notice = open(next!!)
        assertEquals(View.VISIBLE, notice.findViewById<View>(R.id.emergency_txt_view)!!.visibility)
        assertEquals(View.GONE, notice.findViewById<View>(R.id.force_update_layout)!!.visibility)
    }

    @Test
    fun anOptionalUpdateOffersTheStoreLaterAndSkipOverHome() = with(driver) {
        // close_android 0 with update_android 1 gives the optional prompt instead of the blocking
        // screen.
        post("app-settings", """{"version_android":"324","close_android":0,"update_android":1}""")
        val prompt = settle(open(launcherIntent()))!!
        assertEquals(OptionalUpdateActivity::class.java.name, prompt.component?.className)
        // The splash also starts MainActivity after the prompt, so the prompt opens over home
        // rather than replacing it.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        var optional = open(prompt)
        assertTrue(optional.findViewById<TextView>(R.id.update_description_txt_view)!!.text.contains(app.getString(R.string.is_available)))
        // Update now must open the store page, as the forced screen's button does.
        optional.findViewById<View>(R.id.update_now_button)!!.performClick()
        storeIntent()

        settle(optional)
        // Remind me only finishes the prompt. The same prompt intent is then opened again to try
        // the third button.
        optional.findViewById<View>(R.id.remind_me_button)!!.performClick()
        assertTrue(optional.isFinishing)
        optional = open(prompt)
        settle(optional)
        // Skip finishes the prompt and stores skip=true in the default SharedPreferences.
        optional.findViewById<View>(R.id.skip_update_button)!!.performClick()
        assertTrue(optional.isFinishing)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("skip", false))

        // Skipped: the next start goes home without asking.
        assertEquals(MainActivity::class.java.name, settle(open(launcherIntent()))?.component?.className)
        // Null means that nothing besides MainActivity was started on this start, so the prompt is
        // not shown again.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theBaseUrlScreenRestartsTheAppAgainstTheTypedServer() = with(driver) {
        // A second server serving the catalogue stubs. The finally block stops it even when an
        // assertion fails.
        val other = BackendServer(0, Paths.get("stubs/backend/catalogue.json")).apply { start() }
        try {
            // Another app's launch can't point the app at its server.
            settle(open(launcherIntent().putExtra("BASE_URL_EXTRA", other.baseUrl())))
            // Zero requests on the other server show that the launch extra was ignored.
            assertEquals(0, other.requests())
            val screen = open(Intent(app, CustomEnvironmentActivity::class.java))
            val field = screen.findViewById<EditText>(R.id.base_url_et)!!
            // A value that is not a URL puts url_not_valid on the field and leaves the screen
            // open.
            field.setText("not a url")
            screen.findViewById<View>(R.id.apply_url_button)!!.performClick()
            assertEquals(app.getString(R.string.url_not_valid), field.error?.toString())
            assertFalse(screen.isFinishing)
            // Settled before the second attempt, so the first click's work is done.
            settle(screen)

            // A valid URL restarts the app at SplashActivity and finishes this screen.
            field.setText(other.baseUrl())
            screen.findViewById<View>(R.id.apply_url_button)!!.performClick()
            val restart = shadowOf(app).nextStartedActivity
            assertEquals(SplashActivity::class.java.name, restart.component?.className)
            assertTrue(screen.isFinishing)
            // The default backend's count is taken before the restart. An unchanged count
            // afterwards, with the other server's count above zero, shows that the restarted app
            // called only the typed server.
            val before = backend.requests()
            settle(open(restart))
            assertTrue("the settings came from the typed server", other.requests() > 0)
            assertEquals(before, backend.requests())
        } finally {
            // Runs whether the try block passed or threw.
            other.stop()
        }
    }
}
