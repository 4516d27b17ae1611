package com.obvobex.zadfresh

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.facebook.soloader.SoLoader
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.io.File
import java.nio.file.Paths
import java.time.Duration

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
    private val backend = BackendServer(0, Paths.get("stubs/backend/catalogue.json")).apply { start() }

    @After
    fun stop() = backend.stop()

    /** Starts the application on a device, and gives the launcher's intent against the stand-in. */
    private fun launcherIntent(): Intent {
        // No native libraries under Robolectric: SoLoader's own test mode, set before the app starts.
        SoLoader.setInTestMode()
        val app = RuntimeEnvironment.getApplication()
        // The device: Huawei Mobile Services, the store that DeviceSupport accepts as fallback, and
        // an ANDROID_ID, which Robolectric leaves unset.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "start-device")
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("BASE_URL_EXTRA", backend.baseUrl())
    }

    @Test
    fun launcherReachesHomeThroughTheIntroAndTheAddressSheet() {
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
    fun aLaunchLinkOpensItsTarget() {
        val launch = launcherIntent().setData(Uri.parse("https://zadfresh.example/share?content_type=membership"))
        val next = settle(open(launch))
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        settle(open(next!!))
        // The main screen's address sheet asks for the location too; the link's screen follows.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), MembershipActivity::class.java.name in started)
    }

    private fun open(intent: Intent): AppCompatActivity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        return Robolectric.buildActivity(type, intent).setup().get().also { println("Screen: " + type.name) }
    }

    /** Runs the main looper while replies come in from the stand-in; then the next screen asked for. */
    private fun settle(screen: Activity): Intent? {
        settle(screen.window.decorView)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** The same, then prints the texts that the window shows and returns them. */
    private fun settle(window: View): List<String> {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
        return texts(window).onEach { println("  text: $it") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(screen: Activity, file: File) {
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }
}
