/*
 * Checks that a session saved by SessionManager can be read through LocaleManager, the PrefsImpl
 * store and StoreSession, and that logout clears it there. Also checks that the language chosen
 * through LocaleHelper reaches contexts it wraps. Paper is initialised on the application before
 * each test.
 */
package unnamed

import android.app.Application
import com.google.gson.Gson
import com.obvobex.zadfresh.data.prefs.PrefsImpl
import com.obvobex.zadfresh.model.user.User
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The signed-in session kept for both network stacks, and the language the locale helper applies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionAndLocaleTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Typed as DeliveryAddressStore, the interface through which the test reads the token, login
     * state and user id.
     */
    private val store: DeliveryAddressStore =
        PrefsImpl(ProvideSharedPreferencesFactory.provideSharedPreferences(context), Gson())

    @Before
    fun openBook() = Paper.init(context)

    @Test
    fun signingInStoresTheTokenForBothStacksAndSigningOutClearsIt() {
        SessionManager.saveSession("token-1", 7, context)
        SessionManager.saveUser(User().apply { id = 7 }, context)

        assertTrue(SessionManager.isLoggedIn(context))
        assertEquals("token-1", LocaleManager.getInstance().accessToken)
        assertEquals("token-1", store.accessToken)
        assertTrue(store.isLoggedIn())
        assertEquals(7, StoreSession.getUserId())

        // Logout is expected to clear every copy: the user becomes null, LocaleManager's token
        // becomes empty and the store's user id becomes -1.
        SessionManager.logout(context)

        assertNull(SessionManager.getUser(context))
        assertEquals("", LocaleManager.getInstance().accessToken)
        assertFalse(store.isLoggedIn())
        assertEquals(-1L, store.userId)
    }

    @Test
    fun theChosenLanguageIsAppliedToWrappedContexts() {
        // Arabic is expected before any choice is made. After setLocale, both the stored language
        // and the first locale of a wrapped context are English.
        assertEquals("ar", LocaleHelper.getLanguage(context))

        LocaleHelper.setLocale(context, "en")
        val wrapped = LocaleHelper.wrap(context)

        assertEquals("en", LocaleHelper.getLanguage(context))
        assertEquals("en", wrapped.resources.configuration.locales[0].language)
        assertTrue(LocaleHelper.isEnglish())
    }
}
