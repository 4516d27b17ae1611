/*
 * Exercises the main shell after a first run has already reached home. The first test starts the
 * app a second time from the launcher. The second test walks the bottom navigation tabs, opens the
 * address chip, and then reads Robolectric's captured log for the analytics events those actions
 * produced. Tab checks look at three things: the nav host's primary fragment, the action bar
 * title, and the visible texts. The events are read only at the end, so they are what the whole
 * click sequence sent.
 */
package com.obvobex.zadfresh.core

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvobex.zadfresh.AppDriver
import com.obvobex.zadfresh.addresses.AddressesDialogFragment
import com.obvobex.zadfresh.main.MainActivity
import com.obvobex.zadfresh.orders.OrdersFragment
import com.obvobex.zadfresh.ui.menu.UserProfileFragment
import com.zadfresh.zadfresh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLog

/**
 * The main shell as a returning user meets it: a second start, the bottom navigation's screens, the
 * address chip, and the screen and button events that reach the trackers the DI graph builds.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ShellTest {
    /**
     * A new driver per test instance.
     */
    private val driver = AppDriver()

    /**
     * Runs after every test.
     */
    @After
    fun stop() = driver.stop()

    @Test
    fun aSecondStartGoesFromTheSplashStraightToHome() = with(driver) {
        // Reaching home first makes the next launcher start a returning user's start.
        home()
        // settle returns the intent the splash started, so a MainActivity component means the
        // intro was skipped.
        val next = settle(open(launcherIntent()))
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val main = open(next!!)
        val texts = settle(main.window.decorView)
        // A returning user's start must not open the address sheet, which a first run shows.
        assertTrue("no address sheet on a second start", main.supportFragmentManager.fragments.none { it is AddressesDialogFragment })
        assertTrue(texts.toString(), "Home" in texts && "Hyper market" in texts)
    }

    @Test
    fun tabsOpenTheirScreensTheChipTheSheetAndEventsReachTheTrackers() = with(driver) {
        // The tests below click the tab items inside the BottomNavigationView itself and read the
        // result from the nav host.
        val main = home()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        // Signed out, the orders tab shows the login prompt, and the action bar takes the orders
        // title.
        nav.findViewById<View>(R.id.ordersFragment)!!.performClick()
        var texts = settle(main.window.decorView)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is OrdersFragment)
        assertEquals(main.getString(R.string.title_orders), main.supportActionBar!!.title)
        assertTrue(texts.toString(), main.getString(R.string.login_prompt) in texts)

        // The profile tab shows the wallet entry even for a signed-out user.
        nav.findViewById<View>(R.id.userProfileFragment)!!.performClick()
        texts = settle(main.window.decorView)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is UserProfileFragment)
        assertEquals(main.getString(R.string.title_profile), main.supportActionBar!!.title)
        assertTrue(texts.toString(), main.getString(R.string.my_wallet) in texts)

        // The test goes back to the dashboard tab before clicking the address chip, and the sheet
        // then shows as a child of the nav host.
        nav.findViewById<View>(R.id.dashboardFragment)!!.performClick()
        settle(main.window.decorView)
        main.findViewById<View>(R.id.frameLayoutAddress)!!.performClick()
        settle(main.window.decorView)
        assertTrue(host.childFragmentManager.fragments.any { it is AddressesDialogFragment })

        // The device has Huawei Mobile Services, so the Huawei tracker gets the events too.
        val huawei = ShadowLog.getLogsForTag("HiAnalytics").map { it.msg }
        // Events are matched by their message prefix and key=value parts. The home screen is
        // logged as Landing, the orders screen by its fragment class name, and the chip click as
        // change_address.
        assertTrue(huawei.toString(), huawei.any { it.startsWith("screen_loaded") && "screen_name=Landing" in it })
        assertTrue(huawei.toString(), huawei.any { it.startsWith("screen_loaded") && "screen_name=" + OrdersFragment::class.java.name in it })
        assertTrue(huawei.toString(), huawei.any { it.startsWith("button_clicked") && "button_name=change_address" in it })
    }
}
