/*
 * Checks that the chosen language sets three things together: the visible texts, the window's
 * layout direction, and the language the backend reports for the app's requests. The switch to
 * English goes through started activities. settle on an activity returns the intent it started
 * next, and open launches that intent, so the nested calls follow each hop in turn. The switch
 * back to Arabic goes through the profile's settings and its language sheet, and that choice
 * relaunches MainActivity directly.
 */
package com.obvobex.zadfresh.core

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvobex.zadfresh.AppDriver
import com.obvobex.zadfresh.main.MainActivity
import com.obvobex.zadfresh.ui.menu.appsettings.LanguageBottomSheetFragment
import com.zadfresh.zadfresh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.util.Locale

/**
 * The language switch: the app starts in Arabic (its default), the home menu's item switches it to
 * English through the splash, the profile's language sheet back to Arabic.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LanguageTest {
    /**
     * Each test instance gets a new driver.
     */
    private val driver = AppDriver()

    /**
     * Stops the driver after each test so the language and backend state do not carry over.
     */
    @After
    fun stop() = driver.stop()

    @Test
    fun homeMenuAndProfileSheetSwitchTextsDirectionAndRequests() = with(driver) {
        // The app starts in Arabic with no switch made, so the first assertions check that
        // default.
        val arabic = home()
        var texts = settle(arabic.window.decorView)
        assertTrue(texts.toString(), "الرئيسية" in texts && "طلباتي" in texts)
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.window.decorView.layoutDirection)
        // backend.language() gives the language the app sent with its requests, so it shows more
        // than the on-screen texts.
        assertEquals("ar", backend.language())

        // Robolectric's activity shadow clicks the options menu item, as if the user had chosen
        // it.
        shadowOf(arabic).clickMenuItem(R.id.home_menu_item)
        // The inner settle returns the intent the menu click started. Opening that intent and
        // settling again returns the following intent, whose activity is the English main screen.
        val english = open(settle(open(settle(arabic)!!))!!)
        texts = settle(english.window.decorView)
        assertTrue(texts.toString(), "Home" in texts && "My orders" in texts && "Hyper market" in texts)
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.window.decorView.layoutDirection)
        assertEquals("en", backend.language())
        // Numbers follow the language too: Latin digits in English.
        assertEquals("5.50", String.format(Locale.getDefault(), "%.2f", 5.5f))

        // Each click is followed by a settle, so the fragment it opens is committed before the
        // next findViewById looks for its views.
        english.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.findViewById<View>(R.id.userProfileFragment)!!.performClick()
        settle(english.window.decorView)
        english.findViewById<View>(R.id.setting_section)!!.performClick()
        settle(english.window.decorView)
        english.findViewById<View>(R.id.change_lang_container)!!.performClick()
        settle(english.window.decorView)
        // The language sheet sits in the activity's own fragment manager, not the nav host's, so
        // it is looked up there.
        val sheet = english.supportFragmentManager.fragments.filterIsInstance<LanguageBottomSheetFragment>().single()
        sheet.requireDialog().findViewById<View>(R.id.arabic_tv)!!.performClick()
        // Choosing Arabic starts MainActivity again, as the next assertion checks, with no splash
        // in between.
        val relaunch = settle(english)!!
        assertEquals(MainActivity::class.java.name, relaunch.component?.className)
        // The relaunched activity must be Arabic and right-to-left, and the backend must receive
        // Arabic again.
        val back = open(relaunch)
        texts = settle(back.window.decorView)
        assertTrue(texts.toString(), "الرئيسية" in texts)
        assertEquals(View.LAYOUT_DIRECTION_RTL, back.window.decorView.layoutDirection)
        assertEquals("ar", backend.language())
    }
}
