package com.obvobex.zadfresh

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.facebook.soloader.SoLoader
import com.obvobex.zadfresh.addresses.AddressesDialogFragment
import com.obvobex.zadfresh.main.MainActivity
import com.zadfresh.zadfresh.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import java.time.Duration

/**
 * The job tests' way through the app: the backend stand-in, the device, the launcher, and the
 * screens a user passes on the way to a job. Screens are opened with the intents the app itself
 * asked for, and the main looper runs until the stand-in's replies have come in.
 */
class AppDriver {
    val backend = BackendServer(0, Paths.get("stubs/backend/catalogue.json")).apply { start() }
    val app get() = RuntimeEnvironment.getApplication()

    fun stop() = backend.stop()

    /** Starts the application on a device, and gives the launcher's intent against the stand-in. */
    fun launcherIntent(): Intent {
        // No native libraries under Robolectric: SoLoader's own test mode, set before the app starts.
        SoLoader.setInTestMode()
        // The device: Huawei Mobile Services, the store that DeviceSupport accepts as fallback, and
        // an ANDROID_ID, which Robolectric leaves unset.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("BASE_URL_EXTRA", backend.baseUrl())
    }

    /**
     * A returning user's home: the device holds a saved address at the stand-in; the launcher goes
     * through the intro (first run) to the main screen, whose address sheet picks that address.
     */
    fun home(): MainActivity {
        post("v3/addresses", """{"deviceId":"$DEVICE","name":"Home","description":"Olaya street, Riyadh","latitude":24.7,"longitude":46.68}""")
        val intro = open(settle(open(launcherIntent()))!!)
        intro.findViewById<View>(R.id.skip_layout)!!.performClick()
        val main = open(settle(intro)!!) as MainActivity
        settle(main)
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<AddressesDialogFragment>().single()
        shadowOf(main).lastRequestedPermission?.let {
            main.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size) { PERMISSION_DENIED })
        }
        settle(main)
        sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view_addresses)!!.let { it.getChildAt(it.childCount - 1).performClick() }
        sheet.requireView().findViewById<View>(R.id.button_current_location)!!.performClick()
        settle(main)
        return main
    }

    fun open(intent: Intent): AppCompatActivity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        return Robolectric.buildActivity(type, intent).setup().get().also { println("Screen: " + type.name) }
    }

    /** Runs the main looper while replies come in from the stand-in; then the next screen asked for. */
    fun settle(screen: Activity): Intent? {
        settle(screen.window.decorView)
        return shadowOf(app).nextStartedActivity
    }

    /**
     * The same, then prints the texts that the window shows and returns them. The looper runs in
     * steps of half a second of the app's clock until the stand-in has had no request for a while.
     */
    fun settle(window: View): List<String> {
        var quiet = 0
        var seen = -1
        for (step in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(60)
            quiet = if (seen == backend.requests() && backend.idle()) quiet + 1 else 0
            seen = backend.requests()
            if (quiet >= 8 && step >= 12) break
        }
        return texts(window).onEach { println("  text: $it") }
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Sends a JSON body to the stand-in, as another device or the server side would. */
    fun post(path: String, json: String): String {
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.use { String(it.readBytes()) }
    }

    fun screenshot(screen: Activity, file: File) {
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }

    companion object {
        const val DEVICE = "start-device"
    }

    /** Taps the view that shows the text, or the tappable view around it, as a user would. */
    fun tap(root: View, text: String) {
        var view: View? = find(root, text) ?: throw AssertionError("\"$text\" is not shown: " + texts(root))
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }
}
