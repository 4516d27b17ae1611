/*
 * Sends real requests through ApiClient's Retrofit service to a MockWebServer and reads the
 * headers each request carried. The test first stores a session, user, market, address and
 * language the way the app does. It then checks a settings call, a wallet call and a settings call
 * made after sign-out. Three empty JSON replies are queued, one for each of the three calls, and
 * each takeRequest reads the calls in the order they were made.
 */
package unnamed

import android.provider.Settings
import com.facebook.soloader.SoLoader
import com.google.gson.Gson
import com.obvobex.zadfresh.data.model.Address
import com.obvobex.zadfresh.data.prefs.Language
import com.obvobex.zadfresh.data.prefs.PrefsImpl
import com.obvobex.zadfresh.model.location.Market
import com.obvobex.zadfresh.model.user.User
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The headers that the application's interceptor adds to ApiClient's requests, from what is stored. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class RequestHeadersTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun requestsCarryTheStoredSessionAddressMarketAndLanguage() {
        // Test mode makes SoLoader skip native library loads, which cannot run under the JVM.
        SoLoader.setInTestMode()
        val app = RuntimeEnvironment.getApplication()
        // The deviceID header is expected to come from Settings.Secure.ANDROID_ID, so it is set
        // before any request.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-9")
        ApiClient.setBaseUrl(app, server.url("/api/").toString())
        repeat(3) { server.enqueue(MockResponse().setBody("{}")) }

        SessionManager.saveSession("token-1", 7, app)
        SessionManager.saveUser(User().apply { id = 7; mobile = "0500000001" }, app)
        StoreSession.setMarket(Gson().fromJson("""{"id":4,"nearest_branch_id":"12"}""", Market::class.java), app)
        val store = PrefsImpl(ProvideSharedPreferencesFactory.provideSharedPreferences(app), Gson())
        // The coordinates 24.5 and 46.25 are expected back as the plain decimal texts 24.5 and
        // 46.25 in the latitude and longitude headers.
        store.selectedAddress = Address(5, "Home", null, null, 24.5, 46.25, false)
        store.language = Language.ENGLISH

        ApiClient.getService().getSettings().execute()
        val signedIn = server.takeRequest()
        assertEquals("Bearer token-1", signedIn.getHeader("Authorization"))
        assertEquals("24.5", signedIn.getHeader("latitude"))
        assertEquals("46.25", signedIn.getHeader("longitude"))
        assertEquals("en", signedIn.getHeader("Accept-Language"))
        assertEquals("device-9", signedIn.getHeader("deviceID"))
        assertEquals("7", signedIn.getHeader("userID"))
        assertEquals("0500000001", signedIn.getHeader("phoneNumber"))
        assertEquals("4", signedIn.getHeader("market-type-id"))
        assertEquals("12", signedIn.getHeader("nearest-branch-id"))

        // The wallet's method opts out of both market headers.
        ApiClient.getService().getWallet().execute()
        val wallet = server.takeRequest()
        assertNull(wallet.getHeader("market-type-id"))
        assertNull(wallet.getHeader("nearest-branch-id"))

        // After logout and with no stored address, the Authorization and userID headers disappear,
        // but latitude is still sent, as an empty string.
        SessionManager.logout(app)
        store.selectedAddress = null
        ApiClient.getService().getSettings().execute()
        val signedOut = server.takeRequest()
        assertNull(signedOut.getHeader("Authorization"))
        assertNull(signedOut.getHeader("userID"))
        assertEquals("", signedOut.getHeader("latitude"))
    }
}
