/*
 * Drives the whole app through AppDriver under Robolectric and checks what the user sees when a
 * request fails and when a list is empty. Each test begins at home(), acts through real clicks,
 * and calls settle to let pending work finish; on a view, settle returns that view's visible
 * texts, which the assertions search. The backend's fail and stop calls change its answers partway
 * through a test, so their order against the clicks matters. The @After hook stops the driver so
 * no backend or app state carries into the next test.
 */
package com.obvobex.zadfresh.core

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvobex.zadfresh.AppDriver
import com.obvobex.zadfresh.ZadApplication
import com.obvobex.zadfresh.addresses.AddressesDialogFragment
import com.zadfresh.zadfresh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Error and empty states: the address sheet's inline error with retry while the stand-in answers
 * an error and once it has stopped, and the orders list's empty panel.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ErrorStatesTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own driver.
     */
    private val driver = AppDriver()

    /**
     * Runs after every test, even a failing one.
     */
    @After
    fun stop() = driver.stop()

    /**
     * Clicks the address chip, settles, and finds the AddressesDialogFragment among the nav host's
     * child fragments; single() fails the test if there is not exactly one. It returns the dialog
     * window's decor view because the sheet draws in its own window, so its texts are not found
     * under the activity's view tree.
     */
    private fun AppDriver.openSheet(main: AppCompatActivity): View {
        main.findViewById<View>(R.id.frameLayoutAddress)!!.performClick()
        settle(main)
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.childFragmentManager.fragments.filterIsInstance<AddressesDialogFragment>().single().requireDialog().window!!.decorView
    }

    @Test
    fun theSheetShowsTheErrorRetriesAndTellsAnOutageFromAServerError() = with(driver) {
        val main = home()
        // Set before the sheet opens, so the sheet's first load of this path already gets the
        // error answer.
        backend.fail("v3/addresses")
        var sheet = openSheet(main)
        assertTrue(settle(sheet).contains("The service is out of order, try again later"))

        // Passing null clears the failure, so the retry click loads the address list normally.
        backend.fail(null)
        sheet.findViewById<View>(R.id.buttonRetry)!!.performClick()
        var texts = settle(sheet)
        // The message includes every text found, so a failure shows what the sheet showed instead.
        assertTrue(texts.toString(), "Olaya street, Riyadh" in texts)
        assertFalse(texts.contains("The service is out of order, try again later"))
        // Submitting and settling brings control back to the main screen, so the next openSheet
        // starts a fresh load.
        sheet.findViewById<View>(R.id.button_submit)!!.performClick()
        settle(main)

        // Once the backend is stopped, the sheet must show the lost-connection subtitle rather
        // than the server-error text seen above.
        backend.stop()
        sheet = openSheet(main)
        texts = settle(sheet)
        assertTrue(texts.toString(), main.getString(R.string.internet_connection_lost_sub_title) in texts)
    }

    @Test
    fun aSignedInUserWithoutOrdersSeesTheEmptyPanel() = with(driver) {
        // home() returns the main activity, which is then signed in by setting a token, without
        // the verification screen.
        val main = home()
        // Signed in, as the verification screen leaves the session.
        (app as ZadApplication).marketManager.accessToken = "token-of-a-new-user"
        // The orders tab is reached through its bottom navigation item, as a user taps it.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.findViewById<View>(R.id.ordersFragment)!!.performClick()
        val texts = settle(main.window.decorView)
        assertTrue(texts.toString(), main.getString(R.string.no_orders) in texts)
        // If login_layout is not in the hierarchy at all, the Elvis operator counts it as GONE, so
        // the check passes whether the layout is absent or hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.login_layout)?.visibility ?: View.GONE)
    }
}
