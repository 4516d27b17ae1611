/*
 * Tests AddressesRepository against a MockWebServer: the requests it builds, the mapping of the
 * saved list, and the place search. It also tests AddressesViewModel on top of the repository. The
 * repository is built lazily with a Retrofit client pointed at the server, and ANDROID_ID is set
 * first, so requests carry device-1. Each test queues server replies in the order the calls will
 * consume them, then reads the recorded requests with takeRequest. The view-model test waits on
 * the main looper, because results arrive there asynchronously.
 */
package com.obvobex.zadfresh.addresses

import android.app.Application
import android.location.Geocoder
import android.provider.Settings
import com.google.android.libraries.places.api.Places
import com.google.gson.Gson
import com.obvobex.zadfresh.data.datasource.addresses.DeviceAddressDataSource
import com.obvobex.zadfresh.data.datasource.addresses.GooglePlacesDataSource
import com.obvobex.zadfresh.data.datasource.addresses.RemoteAddressesDataSource
import com.obvobex.zadfresh.data.model.Address
import com.obvobex.zadfresh.data.model.LatLng
import com.obvobex.zadfresh.data.prefs.Language
import com.obvobex.zadfresh.data.prefs.PrefsImpl
import com.obvobex.zadfresh.data.repository.addresses.AddressesRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import unnamed.ProvideConverterFactoryFactory
import unnamed.ProvideSharedPreferencesFactory

/** The address requests built from the user's input, the saved list's mapping and the place search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressesRepositoryTest {
    private val server = MockWebServer()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = PrefsImpl(ProvideSharedPreferencesFactory.provideSharedPreferences(app), Gson())
    /**
     * Built lazily, so that ANDROID_ID is written and Places is initialised before the repository
     * exists.
     */
    private val repository by lazy {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val remote = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(ProvideConverterFactoryFactory.provideConverterFactory(emptySet()))
            .build().create(RemoteAddressesDataSource::class.java)
        Places.initialize(app, "key")
        // A single Geocoder and Places client are used for the whole repository.
        AddressesRepository(app, prefs, remote, DeviceAddressDataSource(app),
            GooglePlacesDataSource(Places.createClient(app)), Geocoder(app))
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun saveSendsTheTypedAddressForThisDevice() = runBlocking {
        // The chosen language goes into the lang query parameter, here ENGLISH.
        prefs.language = Language.ENGLISH
        server.enqueue(MockResponse().setBody("{}"))
        repository.saveAddress(LatLng(24.7, 46.6), "Home", "Olaya street", null)

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/v3/addresses?lang=ENGLISH", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"name\":\"Home\"") && body.contains("\"description\":\"Olaya street\""))
        assertTrue(body, body.contains("\"latitude\":24.7") && body.contains("\"longitude\":46.6"))
        // The device id comes from ANDROID_ID, set when the repository is built.
        assertTrue(body, body.contains("\"deviceId\":\"device-1\""))
    }

    @Test
    fun savedAddressesAreListedAndDeletedForThisDevice() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":[{"id":7,"name":"Home","description":"Olaya street",
            "city":"Riyadh","latitude":24.7,"longitude":46.6,"auto_detected":false}]}"""))
        server.enqueue(MockResponse().setBody("{}"))

        // A reply without a type maps to AddressType.OTHERS.
        assertEquals(listOf(Address(7, "Home", "Olaya street", "Riyadh", 24.7, 46.6, false, Address.AddressType.OTHERS)),
            repository.getAddresses())
        assertEquals("/v3/addresses?device_id=device-1", server.takeRequest().path)
        // updateDeviceState sends a DELETE to the device's address path, which uses up the second
        // queued reply.
        repository.updateDeviceState(7)
        val delete = server.takeRequest()
        assertEquals("DELETE", delete.method)
        assertEquals("/v3/devices/device-1/addresses/7", delete.path)
    }

    @Test
    fun placeSearchMatchesTypedTextAndGivesThePlacePosition() = runBlocking {
        val predictions = repository.getAutocompletePredictions("park mall")
        assertEquals(listOf("Riyadh Park Mall"), predictions.map { it.getPrimaryText(null).toString() })

        val place = repository.fetchPlaceDetails(predictions.single()).place
        assertEquals(24.7556, place.latLng!!.latitude, 1e-6)
        assertEquals(46.6296, place.latLng!!.longitude, 1e-6)
        // Text that matches no place gives an empty list rather than an error.
        assertTrue(repository.getAutocompletePredictions("no such place").isEmpty())
    }

    @Test
    fun addedAddressIsSelectedByTitleAndDeletingTheStoredOneClearsIt() {
        server.enqueue(MockResponse().setBody("""{"data":[{"id":7,"name":"Home","latitude":24.7,"longitude":46.6},
            {"id":8,"name":"Work","latitude":24.8,"longitude":46.7}]}"""))
        server.enqueue(MockResponse().setBody("{}"))
        prefs.selectedAddress = Address(7, "Home", null, null, 24.7, 46.6, false)
        // The first queued reply is the address list, and the second answers the delete.
        val viewModel = AddressesViewModel(app, repository, prefs)

        viewModel.onLocationAdded(app, "Work")
        awaitMain { viewModel.addressesLoaded.value != null }
        // The view model puts a current-location entry with id -1 before the saved ones.
        assertEquals(listOf(-1, 7, 8), viewModel.addresses.map { it.id })
        // The added title Work matches the entry at index 2, so that entry becomes the selected
        // one.
        assertEquals(2, viewModel.selectedIndex)
        assertEquals(listOf(false, false, true), viewModel.addresses.map { it.selected })

        // Index 1 is Home, which is the stored selection, so deleting it clears
        // prefs.selectedAddress.
        viewModel.deleteAddress(1)
        awaitMain { viewModel.removedIndex.value != null }
        assertEquals(listOf(-1, 8), viewModel.addresses.map { it.id })
        assertNull(prefs.selectedAddress)
    }

    private fun awaitMain(done: () -> Boolean) {
        // Tries at most 100 times with 50 ms sleeps, about 5 s in all, and idles the main looper
        // before each check.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
