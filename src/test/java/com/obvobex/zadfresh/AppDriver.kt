package com.obvobex.zadfresh

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.facebook.soloader.SoLoader
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvobex.zadfresh.addresses.AddressesDialogFragment
import com.obvobex.zadfresh.main.MainActivity
import com.obvobex.zadfresh.market.MarketFragment
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.timeslot.view.TimeSlotBottomSheetFragment
import com.obvobex.zadfresh.ui.menu.UserProfileFragment
import com.zadfresh.zadfresh.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiClient
import unnamed.SessionManager
import io.paperdb.Paper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import java.time.Duration
import java.util.TimeZone

/**
 * The job tests' way through the app: the backend stand-in, the device, the launcher, and the
 * screens a user passes on the way to a job. Screens are opened with the intents the app itself
 * asked for, and the main looper runs until the stand-in's replies have come in.
 */
class AppDriver {
    val backend = BackendServer(0, Paths.get("stubs/backend/catalogue.json")).apply { start() }
    val app get() = RuntimeEnvironment.getApplication()

    private val controllers = mutableMapOf<Activity, ActivityController<*>>()

    /**
     * Ends the screens opened, so that none of them hears the next test's events (EventBus is one
     * per JVM), then the stand-in. First runs what the last taps left on the main looper, such as
     * ButterKnife's re-enabling of clicks, which would else stay off for the next test.
     */
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        controllers.values.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        backend.stop()
        TimeZone.setDefault(zone)
    }

    /** Starts the application on a device, and gives the launcher's intent against the stand-in. */
    fun launcherIntent(): Intent {
        // No native libraries under Robolectric: SoLoader's own test mode, set before the app starts.
        SoLoader.setInTestMode()
        // The device: Huawei Mobile Services, the store that DeviceSupport accepts as fallback, and
        // an ANDROID_ID, which Robolectric leaves unset.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
        // Paper keeps its books in statics, which outlive a test: the session stored by one is gone.
        Paper.clear(app)
        return launch()
    }

    /** The launcher's intent, with the base-URL setting at the stand-in, on the device as the last start left it. */
    private fun launch(): Intent {
        ApiClient.setBaseUrl(app, backend.baseUrl())
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /**
     * A returning user's home: the device holds a saved address at the stand-in; the launcher goes
     * through the intro (first run) to the main screen, whose address sheet picks that address.
     */
    fun home(): MainActivity {
        post("v3/addresses", """{"deviceId":"$DEVICE","name":"Home","description":"Olaya street, Riyadh","latitude":24.7,"longitude":46.68}""")
        val main = mainWithSheet()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<AddressesDialogFragment>().single()
        deny(main)
        sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view_addresses)!!.let { it.getChildAt(it.childCount - 1).performClick() }
        sheet.requireView().findViewById<View>(R.id.button_current_location)!!.performClick()
        settle(main)
        return main
    }

    fun open(intent: Intent): AppCompatActivity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        val controller = Robolectric.buildActivity(type, intent)
        controllers[controller.get()] = controller
        return controller.setup().get().also { println("Screen: " + type.name) }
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

    /** Sends a JSON body to the stand-in, as another device or the server side would; with a token, as that user. */
    fun post(path: String, json: String, token: String? = null): String {
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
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

    /**
     * A top-level screen of the main screen: its bottom-navigation tab when the menu holds one,
     * else its nav-graph destination.
     */
    fun tab(main: MainActivity, destination: Int): Fragment {
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        if (host.navController.currentDestination?.id != destination) {
            val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
            if (tabs.menu.findItem(destination) != null) tabs.selectedItemId = destination
            else host.navController.navigate(destination)
            settle(main)
        }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    fun profile(main: MainActivity) = tab(main, R.id.userProfileFragment) as UserProfileFragment

    /** Home, with the orders tests' user signed in. */
    fun signedIn(): MainActivity = home().also { signIn(it, "Driver User", "501234567") }

    /**
     * Signs a user in as a user does: the profile menu's login card, then [register]. Returns once
     * the session is stored, with the menu showing it.
     */
    fun signIn(main: MainActivity, name: String, mobile: String): UserProfileFragment {
        tap(profile(main).requireView().findViewById(R.id.login_section))
        register(shadowOf(app).nextStartedActivity, name, mobile)
        back(main)
        return profile(main)
    }

    /**
     * On the sign-in screen that the app asked for: the register tab with name and mobile (the
     * default country code), then the code that the stand-in "sent", typed on the code screen.
     * Returns the screen that the code screen asked for next, if any.
     */
    fun register(signIn: Intent, name: String, mobile: String): Intent? {
        val account = open(signIn)
        settle(account)
        tap(account.findViewById(R.id.register_screen_button))
        account.findViewById<EditText>(R.id.edit_text_name)!!.setText(name)
        account.findViewById<EditText>(R.id.edit_text_mobile)!!.setText(mobile)
        tap(account.findViewById(R.id.btn_register))
        val verify = open(settle(account)!!)
        type(verify.findViewById(R.id.code_edit_text), backend.lastCode(COUNTRY + mobile)!!)
        val next = settle(verify)
        check(SessionManager.getUser(app) != null) { "not signed in" }
        return next
    }

    /** Types the text a character at a time at the end of the field, as a keyboard does. */
    fun type(field: EditText?, text: String) = text.forEach { field!!.append(it.toString()) }

    /** A tap, then the main looper runs what it posted (Butter Knife takes one tap at a time). */
    fun tap(view: View?) {
        var target = view!!
        // A text inside a row or card: the nearest parent that takes the click.
        while (!target.hasOnClickListeners() && target !is CompoundButton) target = target.parent as? View ?: break
        (if (target.hasOnClickListeners() || target is CompoundButton) target else view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen re-created, as a rotation does; the new instance. */
    fun recreate(screen: Activity): Activity = controllers.remove(screen)!!.recreate().also { controllers[it.get()] = it }.get()

    /** Back on a screen that others covered: it pauses and resumes, as when they close. */
    fun back(screen: Activity): List<String> {
        controllers[screen]!!.pause().resume()
        return settle(screen.window.decorView)
    }

    /** A new user's way from the launcher through the intro to the main screen, whose address sheet opens. */
    fun mainWithSheet(): MainActivity {
        val intro = open(settle(open(launcherIntent()))!!)
        intro.findViewById<View>(R.id.skip_layout)!!.performClick()
        return (open(settle(intro)!!) as MainActivity).also { settle(it) }
    }

    /** The user declines the permission that the screen asked for last, if it asked. */
    fun deny(screen: Activity) {
        shadowOf(screen).lastRequestedPermission?.let {
            screen.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size) { PERMISSION_DENIED })
        }
        settle(screen)
    }

    private val zone: TimeZone = TimeZone.getDefault()

    /** The device's clock shows [hour] o'clock (its time zone moves), as markets' hours and slots read it. */
    fun clockAt(hour: Int) {
        val utc = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour
        TimeZone.setDefault(TimeZone.getTimeZone(java.time.ZoneOffset.ofHours((hour - utc + 36) % 24 - 12)))
    }

    /** The market that a tap on home's service row [service] opens (0: the hypermarket, 1: the mini markets' first). */
    fun market(main: MainActivity, service: Int = 0): MarketFragment {
        tap(tab(main, R.id.dashboardFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(service))
        settle(main)
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val shown = host.childFragmentManager.primaryNavigationFragment!!
        if (shown is MarketFragment) return shown
        tap(shown.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0))
        settle(main)
        return host.childFragmentManager.primaryNavigationFragment as MarketFragment
    }

    /** The product of the market's row [row] goes in the cart [count] times: its Add, then its +. */
    fun add(market: MarketFragment, row: Int, count: Int = 1) {
        val list = market.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        tap(list.getChildAt(row).findViewById(R.id.addButton))
        repeat(count - 1) { tap(list.getChildAt(row).findViewById(R.id.plusButton)) }
        settle(market.requireView())
    }

    /** Checkout's first step, the cart, as the market's cart bar opens it. */
    fun cart(market: MarketFragment): AppCompatActivity {
        tap(market.requireView().findViewById(R.id.buttonCheckout))
        return open(settle(market.requireActivity())!!).also { settle(it) }
    }

    /**
     * A cash order of the market's cart, placed as a signed-in user places one: checkout's options
     * step, the sheet's first slot, the priced summary, the order confirmed (the hypermarket's
     * "paid once prepared" dialog too). The checkout screen, with the order's id in its result.
     */
    fun placeOrder(market: MarketFragment): AppCompatActivity {
        val checkout = cart(market)
        tap(checkout.findViewById(R.id.checkOutButton))
        settle(checkout)
        tap(checkout.findViewById(R.id.delivery_time_card))
        val sheet = checkout.supportFragmentManager.fragments.filterIsInstance<TimeSlotBottomSheetFragment>().single()
        tap(sheet.timeSlotsRecyclerView.getChildAt(0).findViewById(R.id.slot_layout))
        tap(checkout.findViewById(R.id.complete_order_button))
        settle(checkout)
        tap(checkout.findViewById(R.id.btn_confirm_order))
        ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button)!!.performClick()
        settle(checkout)
        return checkout
    }

    /** The stand-in's server side credits the signed-in user's wallet. */
    fun credit(title: String, amount: Int, expires: String = "2099-12-31") {
        post("wallet-items", """{"user_id":${SessionManager.getUser(app).id},"title":"$title","amount":$amount,"expire_date":"$expires"}""")
    }

    /** A request to the stand-in as the signed-in user, as the app's client or the server side makes it; the reply's JSON. */
    fun call(method: String, path: String): JsonObject {
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer " + SessionManager.getToken(app))
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
    }

    companion object {
        const val DEVICE = "start-device"
        /** The sign-in screen's default country code. */
        const val COUNTRY = "+966"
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

    /** Opens a link of the app's own form with [query] as another app does (see the other follow). */
    fun follow(query: String): List<Intent> = follow(Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/share?$query")))

    /**
     * Opens a link's VIEW intent in the screen that the package manager resolves it to, on the
     * device as it is (a user signed in stays so), then the screen that asks for next; the screens
     * asked for after it.
     */
    fun follow(link: Intent): List<Intent> {
        val target = app.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
        val next = settle(open(Intent(link).setClassName(target.packageName, target.name)))
        return listOfNotNull(next, settle(open(next!!))) + generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    /**
     * Pulls the list down to refresh it. Robolectric draws no frames, so the spinner's animation
     * that ends a pull never ends: the layout's listener is called as that animation's end calls it.
     */
    fun pull(layout: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        layout.isRefreshing = true
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
