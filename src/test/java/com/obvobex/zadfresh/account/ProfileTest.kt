/*
 * Checks the signed-in user's profile: the menu, editing, changing the mobile number, adding an
 * email and logging out. Each test compares up to three places: what the screens show, what the
 * app keeps locally through SessionManager, PrefsImpl and LocaleManager, and what the backend
 * holds. standInUser reads the backend's copy of the user over plain HTTP with the stored token.
 * That last check is what shows a change reached the server and not only the screen.
 */
package com.obvobex.zadfresh.account

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvobex.zadfresh.AppDriver
import com.obvobex.zadfresh.data.prefs.PrefsImpl
import com.obvobex.zadfresh.ui.account.profile.view.UpdateEmailDialogActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.LocaleManager
import unnamed.ProvideSharedPreferencesFactory
import unnamed.SessionManager
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL

/** The signed-in user's profile: the menu, editing, the mobile number, the email, logging out. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ProfileTest {
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    /**
     * Built anew on each access over the driver's app's shared preferences, so every read reflects
     * what was written up to that moment.
     */
    private val prefs get() = PrefsImpl(ProvideSharedPreferencesFactory.provideSharedPreferences(driver.app), Gson())

    /** The user as the stand-in keeps them for a token: HTTP status and JSON. */
    private fun standInUser(token: String?): Pair<Int, JsonObject?> {
        // Asks the driver's backend directly, bypassing the app; a null token still goes out, as
        // the header text "Bearer null".
        val connection = URL(driver.backend.baseUrl() + "get-user").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        val status = connection.responseCode
        // Only a 200 body is parsed, into its data object; any other status gives null. So callers
        // read first to check a refusal and use second only where they expect success.
        return status to if (status == 200) JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject["data"].asJsonObject else null
    }

    @Test
    fun theMenuShowsTheSession() = with(driver) {
        val main = home()
        var texts = texts(profile(main).requireView())
        // Signed out, the menu shows the sign-in label, a dash, the version text and no log-out
        // row.
        assertTrue(texts.toString(), "Sign in" in texts && "-" in texts && "20.7.27 (323)" in texts && "Log out" !in texts)
        val menu = signIn(main, "Driver User", "501234567")
        texts = texts(menu.requireView())
        // Signed in, the user's name, 0.00 and the log-out row show and the sign-in label is gone.
        assertTrue(texts.toString(), "Driver User" in texts && "0.00" in texts && "Log out" in texts && "Sign in" !in texts)
        // The stand-in's settings carry an active survey, whose card shows to a signed-in user.
        assertEquals(View.VISIBLE, menu.requireView().findViewById<View>(R.id.survey_container)!!.visibility)
    }

    @Test
    fun logOutClearsTheSession() = with(driver) {
        val main = home()
        val menu = signIn(main, "Driver User", "501234567")
        // The token is read before logging out so the backend can be asked afterwards whether it
        // still accepts it.
        val token = prefs.accessToken
        tap(menu.requireView().findViewById(R.id.logout_section))
        val texts = settle(main.window.decorView)
        assertNull(SessionManager.getUser(app))
        assertNull(prefs.accessToken)
        assertTrue(LocaleManager.getInstance().accessToken.isNullOrEmpty())
        assertTrue(texts.toString(), "Sign in" in texts && "Log out" !in texts && "Driver User" !in texts)
        // The backend refuses the old token with 401, so logging out ended the session on the
        // server too.
        assertEquals(401, standInUser(token).first)
    }

    @Test
    fun editProfileStoresNameEmailBirthDateGenderAndPhoto() = with(driver) {
        val main = home()
        val menu = signIn(main, "Driver User", "501234567")
        // Storage permissions are granted up front so the photo pick below is not held up by a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(menu.requireView().findViewById(R.id.userName))
        val edit = open(shadowOf(app).nextStartedActivity)
        settle(edit)
        val name = edit.findViewById<EditText>(R.id.nameEditText)!!
        val email = edit.findViewById<EditText>(R.id.emailEditText)!!
        assertEquals("Driver User", name.text.toString())
        name.setText("Driver Two")
        // A mistyped email: the screen's own check, nothing is sent.
        email.setText("driver@")
        tap(edit.findViewById(R.id.saveButton))
        // A mistyped email shows as the field's error and the screen stays open.
        assertEquals(app.getString(R.string.invalid_email), email.error)
        email.setText("driver@zadfresh.example")
        tap(edit.findViewById(R.id.female_rb))
        // DatePicker months count from 0, so 1990, 4, 12 is stored below as 1990-05-12.
        tap(edit.findViewById(R.id.dobEditText))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 12) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The photo: the image sheet's add button, then the gallery's pick.
        tap(edit.findViewById(R.id.user_image_iv))
        // The confirm button of the image sheet starts the gallery pick for a result.
        tap(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button))
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = Uri.parse("content://media/internal/images/media/7")
        // Gives the picked Uri 64 bytes of content, so the app's read of the photo succeeds; the
        // backend then holds it as a JPEG data URI.
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(ByteArray(64)))
        // Returns the pick as the gallery would, with the photo's Uri as the result data.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        tap(edit.findViewById(R.id.saveButton))
        settle(edit)
        assertTrue(edit.isFinishing)
        val stored = standInUser(prefs.accessToken).second!!
        assertEquals("Driver Two", stored["name"].asString)
        assertEquals("driver@zadfresh.example", stored["email"].asString)
        assertEquals("1990-05-12", stored["date_of_birth"].asString)
        // Choosing the female button is stored as gender 2.
        assertEquals(2, stored["gender"].asInt)
        assertTrue(stored["image"].asString.startsWith("data:image/jpeg;base64,"))
        assertEquals("Driver Two", SessionManager.getUser(app).name)
        // Back on the main screen, the menu shows the new name.
        assertTrue("Driver Two" in back(main))
    }

    @Test
    fun changeMobileNumberWithItsCode() = with(driver) {
        val main = home()
        // Another user is registered with 502222222 first, so choosing that number must be
        // refused.
        post("register?name=Other&country_key=%2B966&mobile=502222222", "{}")
        val menu = signIn(main, "Driver User", "501234567")
        tap(menu.requireView().findViewById(R.id.userName))
        val edit = open(shadowOf(app).nextStartedActivity)
        settle(edit)
        tap(edit.findViewById(R.id.phoneTxtView))
        val change = open(shadowOf(app).nextStartedActivity)
        settle(change)
        val number = change.findViewById<EditText>(R.id.phoneNumEditTxt)!!
        // Another user's number is refused.
        number.setText("502222222")
        tap(change.findViewById(R.id.change_number_btn))
        settle(change)
        assertEquals(app.getString(R.string.wrong_or_used_num), ShadowToast.getTextOfLatestToast())
        number.setText("503333333")
        tap(change.findViewById(R.id.change_number_btn))
        // After a valid number, settling the screen yields the verification screen's intent.
        val verify = open(settle(change)!!)
        // The code the backend recorded for the new number, with its country key, is typed in; a
        // correct code closes the screen.
        type(verify.findViewById(R.id.code_edit_text), backend.lastCode("+966503333333")!!)
        settle(verify)
        assertTrue(verify.isFinishing)
        // The new number must reach the session, the preferences and the backend alike.
        assertEquals("503333333", SessionManager.getUser(app).mobile)
        assertEquals("503333333", prefs.phoneNumber)
        assertEquals("503333333", standInUser(prefs.accessToken).second!!["mobile"].asString)
    }

    @Test
    fun aMissingEmailIsAdded() = with(driver) {
        val main = home()
        signIn(main, "Driver User", "501234567")
        // As the membership and checkout screens open it for a user without an email.
        val intent = Intent(main, UpdateEmailDialogActivity::class.java)
        // Started for a result from the main screen, the same way the membership and checkout
        // screens open it.
        main.startActivityForResult(intent, 1)
        val dialog = open(shadowOf(main).nextStartedActivityForResult.intent)
        val email = dialog.findViewById<EditText>(R.id.edit_text_email)!!
        // Without an @ the field shows its error and the dialog stays open.
        email.setText("driver.com")
        tap(dialog.findViewById(R.id.add_email_button))
        assertEquals(app.getString(R.string.invalid_email), email.error)
        assertFalse(dialog.isFinishing)
        email.setText("driver@zadfresh.example")
        tap(dialog.findViewById(R.id.add_email_button))
        settle(dialog)
        // RESULT_OK is what the screen that asked for the email receives.
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).resultCode)
        assertEquals("driver@zadfresh.example", SessionManager.getUser(app).email)
        val stored = standInUser(prefs.accessToken).second!!
        assertEquals("driver@zadfresh.example", stored["email"].asString)
        // The name is unchanged, so adding the email left the user's other fields as they were.
        assertEquals("Driver User", stored["name"].asString)
    }
}
