/*
 * Drives the app's sign-in screens end to end through the shared AppDriver and checks what each
 * flow leaves behind. The flows cover registering, signing in with a chosen country code, a wrong
 * then resent SMS code, and the orders tab's login prompt. Results are read from SessionManager,
 * from a PrefsImpl over the app's shared preferences, from toasts, and from the visible views. The
 * driver's backend records the SMS codes it sends, which lets the tests type the right code or
 * deliberately the wrong one.
 */
package com.obvobex.zadfresh.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.google.gson.Gson
import com.obvobex.zadfresh.AppDriver
import com.obvobex.zadfresh.core.view.LoginView
import com.obvobex.zadfresh.data.prefs.PrefsImpl
import com.zadfresh.zadfresh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowToast
import unnamed.LocaleManager
import unnamed.ProvideSharedPreferencesFactory
import unnamed.SessionManager
import java.time.Duration
import java.util.Locale

/** Sign-in from the profile menu: register, sign in with a picked country code, the SMS code. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SignInTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own driver, and stop()
     * runs after each one.
     */
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    @Test
    fun registerAndTheCodeStoreTheSession() = with(driver) {
        // signIn starts from the home screen and returns the profile menu fragment, whose view is
        // read after the session is stored.
        val menu = signIn(home(), "Driver User", "501234567")
        // A second PrefsImpl over the same shared preferences reads back exactly what sign-in
        // wrote there.
        val prefs = PrefsImpl(ProvideSharedPreferencesFactory.provideSharedPreferences(app), Gson())
        assertEquals("Driver User", SessionManager.getUser(app).name)
        // The preferences keep the user id as a Long, while the session user's id is converted
        // before comparing.
        assertEquals(SessionManager.getUser(app).id.toLong(), prefs.userId)
        assertEquals("501234567", prefs.phoneNumber)
        assertTrue(prefs.accessToken!!.isNotEmpty())
        // The access token must be the same in the preferences and in LocaleManager, so that both
        // stores agree after sign-in.
        assertEquals(prefs.accessToken, LocaleManager.getInstance().accessToken)
        val texts = texts(menu.requireView())
        assertTrue(texts.toString(), "Driver User" in texts && "Log out" in texts)
    }

    @Test
    fun signInWithAPickedCountryCode() = with(driver) {
        // A number registered before, from another device.
        post("register?name=Ahmed&country_key=%2B971&mobile=509876543", "{}")
        val main = home()
        tap(profile(main).requireView().findViewById(R.id.login_section))
        // Tapping the login section starts the account screen, which is taken from the
        // application's queue of started activities and opened.
        val account = open(shadowOf(app).nextStartedActivity)
        settle(account)
        // An empty number: the screen's own check.
        tap(account.findViewById(R.id.btn_login))
        // With the mobile field empty, the screen's own validation puts its error on the field
        // before any request is made.
        assertEquals(app.getString(R.string.message_not_valid_registration_data), account.findViewById<EditText>(R.id.edit_text_mobile)!!.error)
        // Not registered under the default code: the stand-in's refusal is shown.
        account.findViewById<EditText>(R.id.edit_text_mobile)!!.setText("509876543")
        tap(account.findViewById(R.id.btn_login))
        settle(account)
        assertEquals("No account for this mobile; please register", ShadowToast.getTextOfLatestToast())
        // The country code from the sheet's list, which the stand-in's codes fill.
        tap(account.findViewById(R.id.tv_country_code))
        val codes = account.findViewById<ListView>(R.id.country_code_listview)!!
        // Picking row 1 selects the +971 code that Ahmed was registered under above, where %2B is
        // the URL-encoded plus sign.
        codes.performItemClick(codes.getChildAt(1), 1, 1)
        tap(account.findViewById(R.id.btn_login))
        // The settle call yields the intent of the next screen, here the code screen, which is
        // then opened.
        val verify = open(settle(account)!!)
        // The backend keeps the last code sent to each full number, so the right code can be
        // typed.
        type(verify.findViewById(R.id.code_edit_text), backend.lastCode("+971509876543")!!)
        settle(verify)
        assertTrue(verify.isFinishing)
        assertEquals("Ahmed", SessionManager.getUser(app).name)
    }

    @Test
    fun aWrongCodeIsRefusedAndAResentOneSignsIn() = with(driver) {
        val main = home()
        tap(profile(main).requireView().findViewById(R.id.login_section))
        val account = open(shadowOf(app).nextStartedActivity)
        settle(account)
        tap(account.findViewById(R.id.register_screen_button))
        account.findViewById<EditText>(R.id.edit_text_name)!!.setText("Sara")
        account.findViewById<EditText>(R.id.edit_text_mobile)!!.setText("551112222")
        tap(account.findViewById(R.id.btn_register))
        val verify = open(settle(account)!!)
        // With no code picked, the default code produces +966, so this is the number the code was
        // sent to.
        val first = backend.lastCode("+966551112222")!!
        val code = verify.findViewById<EditText>(R.id.code_edit_text)!!
        // Adding 1 modulo 100000 and padding to five digits always gives a different code: 41230
        // becomes 41231, and 99999 wraps to 00000.
        type(code, String.format(Locale.ROOT, "%05d", (first.toInt() + 1) % 100000))
        settle(verify)
        assertEquals(app.getString(R.string.wrong_code), ShadowToast.getTextOfLatestToast())
        assertEquals(null, SessionManager.getUser(app))
        // Resend waits for the countdown.
        val resend = verify.findViewById<TextView>(R.id.resend_code_text)!!
        assertFalse(resend.isClickable)
        // Advancing the main looper's clock by 61 s runs the countdown's posted tasks, which makes
        // resend clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(resend.isClickable)
        tap(resend)
        settle(verify)
        // The wrong code is still in the field, so it is cleared before the resent code is typed.
        code.setText("")
        type(code, backend.lastCode("+966551112222")!!)
        settle(verify)
        assertEquals("Sara", SessionManager.getUser(app).name)
    }

    @Test
    fun theOrdersLoginPromptOpensSignInAndTheListReloadsSignedIn() = with(driver) {
        val main = home()
        val orders = tab(main, R.id.ordersFragment).requireView()
        val prompt = orders.findViewById<LoginView>(R.id.login_layout)!!
        assertEquals(View.VISIBLE, prompt.visibility)
        tap(prompt.findViewById(R.id.buttonLogin))
        // The for-result request is taken before register consumes the next started activity,
        // because its intent is needed below.
        val request = shadowOf(main).nextStartedActivityForResult
        register(shadowOf(app).nextStartedActivity, "Driver User", "501234567")
        // The sign-in screen closed when the code screen opened; the list comes back after both.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        // Going back to the main screen is what makes the orders tab reload.
        back(main)
        // The prompt hides once signed in, and the list with its empty message shows instead.
        assertEquals(View.GONE, prompt.visibility)
        assertEquals(View.VISIBLE, orders.findViewById<View>(R.id.swipe_refresh_layout)!!.visibility)
        // The user's orders came: none yet.
        assertEquals(View.VISIBLE, orders.findViewById<View>(R.id.text_empty)!!.visibility)
    }
}
