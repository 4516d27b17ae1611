package com.obvobex.zadfresh

import android.content.pm.PackageManager.PERMISSION_DENIED
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.zadfresh.addresses.AddressesDialogFragment
import com.obvobex.zadfresh.main.MainActivity
import com.obvobex.zadfresh.ui.membership.view.MembershipActivity
import com.obvobex.zadfresh.ui.products.display.view.TutorialActivity
import com.zadfresh.zadfresh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.io.File

/**
 * The start, as a user meets it: the launcher's activity against the backend stand-in, the app
 * intro on first run, then the main screen. Prints each screen reached with its texts and saves
 * the last one as target/start.png. The README's start command runs this class; its second test
 * follows a launch link through the splash and the main screen to the link's screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    @Test
    fun launcherReachesHomeThroughTheIntroAndTheAddressSheet() = with(driver) {
        val launch = launcherIntent()
        var next = settle(open(launch))
        assertEquals(TutorialActivity::class.java.name, next?.component?.className)

        val intro = open(next!!)
        intro.findViewById<View>(R.id.skip_layout)!!.performClick()
        next = settle(intro)
        assertEquals(MainActivity::class.java.name, next?.component?.className)

        val main = open(next!!)
        settle(main)
        // With no address yet, the main screen opens the address sheet, which asks for the location:
        // the user declines and adds a new address there.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<AddressesDialogFragment>().single()
        val asked = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PERMISSION_DENIED })
        settle(main)
        sheet.requireView().findViewById<View>(R.id.button_add_new_address)!!.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val add = open(request.intent)
        add.findViewById<EditText>(R.id.auto_complete_text_view_search)!!.apply { requestFocus(); setText("Granada") }
        settle(add)
        add.findViewById<RecyclerView>(R.id.recycler_view_addresses)!!.getChildAt(0).performClick()
        add.findViewById<EditText>(R.id.edit_text_title)!!.setText("Granada flat")
        add.findViewById<View>(R.id.button_save)!!.performClick()
        settle(add)
        shadowOf(main).receiveResult(request.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        settle(sheet.requireDialog().window!!.decorView)
        // The sheet selects the address just added; its button delivers there.
        sheet.requireView().findViewById<View>(R.id.button_current_location)!!.performClick()
        val texts = settle(main.window.decorView)
        assertTrue("the address chosen shows on the main screen", "Granada flat" in texts)
        assertTrue("home lists the stand-in's services", "Hyper market" in texts && "Mini markets" in texts)
        screenshot(main, File("target/start.png"))
    }

    @Test
    fun aLaunchLinkOpensItsTarget() = with(driver) {
        val launch = launcherIntent().setData(Uri.parse("https://zadfresh.example/share?content_type=membership"))
        val next = settle(open(launch))
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val first = settle(open(next!!))
        // The main screen's address sheet asks for the location too; the link's screen follows.
        val started = (listOfNotNull(first) + generateSequence { shadowOf(app).nextStartedActivity }).map { it.component?.className }
        assertTrue(started.toString(), MembershipActivity::class.java.name in started)
    }
}
