/*
 * Checks pages reached from the profile menu; every test starts from home() and works on the
 * profile fragment's view. Pages that open as activities are taken from the application's shadow
 * with nextStartedActivity, while rewards replaces the menu inside the main activity. Intents for
 * sharing, dialling, mailing and the social links are checked through their action, data and
 * extras without being opened. Rewards alone needs a signed-in user.
 */
package com.obvobex.zadfresh.account

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.zadfresh.AppDriver
import com.obvobex.zadfresh.ui.menu.invite.view.InviteFragment
import com.zadfresh.zadfresh.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import unnamed.LocaleHelper
import unnamed.SessionManager

/** The profile menu's pages: rewards, help, the web pages and the social media links. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MenuPagesTest {
    /**
     * One driver per test instance, and JUnit makes one instance per test method.
     */
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    @Test
    fun rewardsShowTheUsersInvitationAndPoints() = with(driver) {
        val main = home()
        // Signed out: the login prompt.
        tap(profile(main).requireView().findViewById(R.id.rewards_section))
        // Signed out, the rewards row shows a dialog instead of the page; it is dismissed before
        // signing in.
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(app.getString(R.string.login_to_see_rewards) in texts(prompt.window!!.decorView))
        prompt.dismiss()
        val menu = signIn(main, "Driver User", "501234567")
        // A friend who joined with the user's link.
        val id = SessionManager.getUser(app).id
        // The friend registers with inviter_id set to the user's id; the rewards page is then
        // expected to show 10 among its texts.
        post("register?name=Friend&country_key=%2B966&mobile=504444444&inviter_id=$id", "{}")
        tap(menu.requireView().findViewById(R.id.rewards_section))
        settle(main)
        // Rewards opens as the primary navigation fragment of the menu's own fragment manager; the
        // cast fails the test if another page opened.
        val rewards = menu.parentFragmentManager.primaryNavigationFragment as InviteFragment
        assertEquals(main.getString(R.string.rewards), main.supportActionBar!!.title)
        val link = "https://zadfresh.example/share?inviter_id=$id"
        val texts = texts(rewards.requireView())
        // The page must show the invite link, its heading and the points.
        assertTrue(texts.toString(), link in texts && "Invite your friends" in texts && "10" in texts)
        tap(rewards.requireView().findViewById(R.id.invite_button))
        // The invite button starts a plain send intent whose text ends with the same link.
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Each friend who joins with your link earns you points: $link", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun helpListsTheQuestionsAndCallsOrMails() = with(driver) {
        val main = home()
        val menu = profile(main).requireView()
        // The help row expands inside the menu, showing its lower part without starting an
        // activity.
        tap(menu.findViewById(R.id.help_section))
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.help_bottom)!!.visibility)
        tap(menu.findViewById(R.id.faq_container))
        val faqs = open(shadowOf(app).nextStartedActivity)
        // The FAQ screen must list its section titles and their answers.
        val texts = settle(faqs.window.decorView)
        assertTrue(texts.toString(), listOf("Orders", "How do I track my order?", "Payment", "Cash on delivery, cards and your wallet.").all { it in texts })
        tap(menu.findViewById(R.id.call_us_container))
        val dial = shadowOf(app).nextStartedActivity
        // Dial only fills in the number for the user; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:920000000", dial.dataString)
        tap(menu.findViewById(R.id.email_container))
        // The email row wraps its mail intent in a chooser, and the mail intent is read back from
        // the chooser's EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra(String) overload is deprecated from API 33, so its warning
        // is suppressed here.
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(arrayOf("sales@zadfresh.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun agreementPrivacyAndVatPagesLoadTheirAddresses() = with(driver) {
        val main = home()
        val menu = profile(main).requireView()
        tap(menu.findViewById(R.id.setting_section))
        // The app's language goes into the query of the agreement and privacy addresses, so the
        // expected addresses follow it instead of a fixed value.
        val language = LocaleHelper.getLanguage(main)
        // The privacy page and the VAT file are loaded through this viewer prefix with the target
        // address appended unencoded; the agreement loads directly.
        val viewer = "http://docs.google.com/gview?embedded=true&url="
        mapOf(
            R.id.user_agreement_container to "https://admin.grocer.example/app-terms?language_key=$language",
            R.id.fl_privacy_policy to viewer + "https://v2.grocer.example/privacy_policy?language_key=$language",
            R.id.vat_container to viewer + "https://admin.grocer.example/assets/vatfile/VAT.pdf",
        ).forEach { (row, url) ->
            tap(menu.findViewById(row))
            // Each row starts a web page activity, and the address is read from its WebView's last
            // loaded URL.
            val page = open(shadowOf(app).nextStartedActivity)
            assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webView1)!!).lastLoadedUrl)
        }
    }

    @Test
    fun aboutUsOpensTheSocialMediaLinks() = with(driver) {
        val main = home()
        val menu = profile(main).requireView()
        tap(menu.findViewById(R.id.about_us_container))
        // The list order matters: the taps below expect Facebook first, Twitter second and the
        // website third.
        val links = menu.findViewById<RecyclerView>(R.id.social_media_rv)!!
        val texts = settle(main.window.decorView)
        assertTrue(texts.toString(), "Facebook" in texts && "Twitter" in texts && "Website" in texts)
        tap(links.getChildAt(0))
        // The Facebook row opens through the fb: scheme, with the page's web address inside it.
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/zadfresh.example", shadowOf(app).nextStartedActivity.dataString)
        tap(links.getChildAt(1))
        assertEquals("twitter://user?screen_name=zadfresh_example", shadowOf(app).nextStartedActivity.dataString)
        tap(links.getChildAt(2))
        assertEquals("https://zadfresh.example/", shadowOf(app).nextStartedActivity.dataString)
    }
}
