/*
 * Runs the address flows the way a user meets them, from the main screen's address sheet, the
 * add-address screen and checkout's accurate-location sheet. Each test first sets up the device
 * with device(), or seeds the backend with save(). It then taps through the screens and checks
 * three things: the saved addresses read back from the backend with saved(), the stored selection
 * read with store(), and the headers sent with later requests. Helpers locate the newest added
 * sheet and its laid-out rows, and fetch the Huawei map through its async callback. A result from
 * the add screen is delivered back by hand with the intent that addScreen kept.
 */
package com.obvobex.zadfresh.addresses

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.LatLng
import com.obvobex.zadfresh.AppDriver
import com.obvobex.zadfresh.data.model.Address
import com.obvobex.zadfresh.data.prefs.PrefsImpl
import com.obvobex.zadfresh.main.MainActivity
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.view.CheckOutOptionsFragment
import com.obvobex.zadfresh.ui.home.accuratelocation.ChooseAccurateLocationBottomSheet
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.BaseApplication
import unnamed.ProvideSharedPreferencesFactory
import unnamed.ZadAppComponent
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * The address jobs from the launcher: the main screen's address sheet (pick, current location,
 * delete) and the add screen behind it (map, place search, "my location"). The device is set as
 * a user's would be: the location permission, a fix, the geocoder's answer.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AddressJobsTest {
    /**
     * Each test gets a new driver, since JUnit makes a new instance per test.
     */
    private val driver = AppDriver()
    /**
     * Set by addScreen and reused by finish, so the result goes back under the same intent that
     * started the add screen.
     */
    private lateinit var addIntent: Intent

    @After
    fun stop() = driver.stop()

    @Test
    fun aSavedAddressPickedInTheSheetIsStoredShownAndHomeReloadsForIt() = with(driver) {
        // Saved addresses get the description "<name> street", which is why "Home street" appears
        // in the checkout tests.
        save("Home", 24.7, 46.68)
        save("Work", 24.81, 46.72)
        val main = mainWithSheet()
        deny(main)
        val rows = rows(sheet(main))
        // The first row is always the current-location row, followed by the saved addresses in the
        // order they were saved.
        assertEquals(listOf("Current location", "Home", "Work"), rows.map { texts(it).first() })

        // Index 2 is Work, because index 0 is the current-location row.
        rows[2].performClick()
        confirm(sheet(main))
        val texts = settle(main.window.decorView)
        assertTrue(texts.toString(), "Work" in texts && "Hyper market" in texts)
        assertEquals(24.81, store().selectedAddress!!.latitude!!, 1e-9)
        // After confirming, the services request carries the chosen point as latitude and
        // longitude headers, formatted as plain decimal strings.
        assertEquals("24.81", backend.lastHeader("v3/services", "latitude"))
        assertEquals("46.72", backend.lastHeader("v3/services", "longitude"))
    }

    @Test
    fun theCurrentLocationIsGeocodedFromTheFixAndDeliveredTo() = with(driver) {
        // The fix grants the location permission, and the geocoder answers with this line for any
        // point.
        device(fix = 24.72 to 46.64, line = "King Fahd Rd, Riyadh")
        val main = mainWithSheet()
        val first = rows(sheet(main)).first()
        // The current-location row shows its fixed title and the geocoded line for the fix.
        assertEquals(listOf("Current location", "King Fahd Rd, Riyadh"), texts(first))

        confirm(sheet(main))
        val texts = settle(main.window.decorView)
        assertTrue(texts.toString(), "Current location" in texts)
        val stored = store().selectedAddress!!
        assertEquals("King Fahd Rd, Riyadh", stored.description)
        // Confirming the current-location row stores it with the CURRENT_ADDRESS type and the
        // geocoded line as its description.
        assertEquals(Address.AddressType.CURRENT_ADDRESS, stored.type)
        assertEquals("24.72", backend.lastHeader("v3/services", "latitude"))
    }

    @Test
    fun aDeniedLocationIsAskedForThenLeadsToTheAppSettings() = with(driver) {
        val main = mainWithSheet()
        // Opening the sheet asks for exactly one permission, fine location.
        assertEquals(listOf(ACCESS_FINE_LOCATION), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        deny(main)
        // Asked once and declined: the system now wants the reason shown before asking again.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        // The reload icon on the current-location row asks again, which now shows the explanation
        // dialog first.
        rows(sheet(main)).first().findViewById<View>(R.id.image_view_reload_address)!!.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(R.string.location_permission_needed), shadowOf(dialog).title)
        // The dialog's positive button opens this app's details page in system settings, which the
        // test waits for as an activity result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(main)
        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertEquals("package:" + app.packageName, settings.intent.dataString)
    }

    @Test
    fun deletingTheDeliveryAddressDropsItAtTheStandInAndClearsTheSelection() = with(driver) {
        save("Work", 24.81, 46.72)
        val main = home()
        // After home(), the stored selection is titled Home, even though this test saved only
        // Work.
        assertEquals("Home", store().selectedAddress?.title)
        main.findViewById<View>(R.id.frameLayoutAddress)!!.performClick()
        settle(main)
        val sheet = sheet(main)
        // Work is deleted elsewhere while the sheet still lists it: the stand-in's refusal shows.
        val work = saved().single { it["name"] == "Work" }["id"] as Double
        (URL(backend.baseUrl() + "v3/devices/${AppDriver.DEVICE}/addresses/${work.toInt()}").openConnection() as HttpURLConnection)
            .apply { requestMethod = "DELETE" }.responseCode
        rows(sheet).single { "Work" in texts(it) }.findViewById<View>(R.id.image_view_delete)!!.performClick()
        settle(main)
        assertEquals("This address is no longer saved", ShadowToast.getTextOfLatestToast())
        // The refused delete leaves the sheet's rows as they were.
        assertEquals(listOf("Current location", "Work", "Home"), rows(sheet).map { texts(it).first() })

        rows(sheet).single { "Home" in texts(it) }.findViewById<View>(R.id.image_view_delete)!!.performClick()
        settle(main)
        // Home was the stored selection, so deleting it also clears the selection, and the backend
        // now holds nothing, because Work was already removed.
        assertEquals(listOf("Current location", "Work"), rows(sheet).map { texts(it).first() })
        assertEquals(emptyList<Any>(), saved())
        assertNull(store().selectedAddress)
    }

    @Test
    fun anAddressAddedOnTheMapIsSavedAndSelectedInTheSheet() = with(driver) {
        // With no fix, no permission is granted, and only the geocoder line is set.
        device(fix = null, line = "Tahlia street, Riyadh")
        val (main, add) = addScreen()
        val title = add.findViewById<EditText>(R.id.edit_text_title)!!
        val saveButton = add.findViewById<View>(R.id.button_save)!!
        title.setText("  ")
        // A title made only of spaces counts as empty, so save stays disabled.
        assertFalse("no title, no save", saveButton.isEnabled)

        // The user drags the map: it reports the move, then settles.
        map(add).moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(24.69, 46.69), 17f))
        settle(add)
        // Once the camera settles, the geocoder's line fills the description field.
        assertEquals("Tahlia street, Riyadh", add.findViewById<EditText>(R.id.edit_text_description)!!.text.toString())
        title.setText("Office")
        saveButton.performClick()
        finish(main, add)

        val office = saved().single { it["name"] == "Office" }
        assertEquals(listOf(24.69, 46.69, "Tahlia street, Riyadh"), listOf(office["latitude"], office["longitude"], office["description"]))
        // After the reload, exactly one row has its radio button checked, and that row is the new
        // address.
        val selected = rows(sheet(main)).single { it.findViewById<android.widget.RadioButton>(R.id.radio_button_selected)?.isChecked == true }
        assertEquals("Office", texts(selected).first())
    }

    @Test
    fun aPlaceFoundByNameIsWhereTheMapGoesAndWhatIsSaved() = with(driver) {
        val (main, add) = addScreen()
        add.findViewById<EditText>(R.id.auto_complete_text_view_search)!!.apply { requestFocus(); setText("kingdom") }
        settle(add)
        val predictions = add.findViewById<RecyclerView>(R.id.recycler_view_addresses)!!
        // Only the rows laid out in the predictions list are read, and the search must yield just
        // one of them.
        assertEquals(listOf("Kingdom Centre"), (0 until predictions.childCount).map { texts(predictions.getChildAt(it)).first() })
        predictions.getChildAt(0).performClick()
        settle(add)
        // Picking the prediction centres the map on the place's coordinates.
        assertEquals(LatLng(24.7114, 46.6744), map(add).cameraPosition.target)

        add.findViewById<EditText>(R.id.edit_text_title)!!.setText("Tower")
        add.findViewById<View>(R.id.button_save)!!.performClick()
        finish(main, add)
        val tower = saved().single { it["name"] == "Tower" }
        // No geocoder line is set in this test, and the saved google_address is the picked place's
        // address.
        assertEquals(listOf(24.7114, 46.6744, "King Fahd Rd, Al Olaya, Riyadh"), listOf(tower["latitude"], tower["longitude"], tower["google_address"]))
    }

    @Test
    fun myLocationOnTheAddScreenMovesTheMapToTheFixAndSavesIt() = with(driver) {
        device(fix = 24.75 to 46.65, line = "Imam Saud Rd, Riyadh")
        val (main, add) = addScreen()
        // The search view's button is the my-location control, and it moves the camera to the
        // device fix.
        add.findViewById<View>(R.id.address_search_view)!!.findViewById<View>(R.id.button)!!.performClick()
        settle(add)
        assertEquals(LatLng(24.75, 46.65), map(add).cameraPosition.target)

        add.findViewById<EditText>(R.id.edit_text_title)!!.setText("Here")
        add.findViewById<View>(R.id.button_save)!!.performClick()
        finish(main, add)
        val here = saved().single { it["name"] == "Here" }
        assertEquals(listOf(24.75, 46.65, "Imam Saud Rd, Riyadh"), listOf(here["latitude"], here["longitude"], here["description"]))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun aPointInTheCircleAtCheckoutIsSavedAndConfirmsTheAddress() = with(driver) {
        val (checkout, sheet) = accurateLocationSheet()
        // The sheet's circle uses Google's LatLng type while its map uses Huawei's, so each is
        // compared with its own type.
        assertEquals(com.google.android.gms.maps.model.LatLng(24.7005, 46.6805), sheet.circleCenter)
        assertEquals(1000.0, sheet.circleRadius, 0.0)
        assertEquals(LatLng(24.7005, 46.6805), sheet.huaweiMap.cameraPosition.target)

        // The user drags the map some 100 m; the stand-in names the point after the saved address beside it.
        sheet.huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(24.7012, 46.6809), 14f))
        // The new point is about 80 m north and 40 m east of the centre, well inside the 1000 m
        // radius.
        val texts = settle(sheet.requireDialog().window!!.decorView)
        assertTrue(texts.toString(), "Home street" in texts && app.getString(R.string.choose_this_location) in texts)
        sheet.requireDialog().findViewById<View>(R.id.choose_location_btn)!!.performClick()
        settle(checkout)

        val stored = store().selectedAddress!!
        // A point chosen inside the circle is stored with autoDetected set to true.
        assertEquals(listOf(24.7012, 46.6809, true), listOf(stored.latitude, stored.longitude, stored.autoDetected))
        val options = checkout.supportFragmentManager.findFragmentById(R.id.container) as CheckOutOptionsFragment
        assertTrue("checkout takes the address as confirmed", options.addressConfirmed)
        assertTrue(texts(options.requireView()).toString(), "Home street" in texts(options.requireView()))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun aPointOutsideTheCircleAtCheckoutAsksToChangeTheAddressOnTheMainScreen() = with(driver) {
        val (checkout, sheet) = accurateLocationSheet()
        // The new point is about 2.2 km north of the centre, which lies outside the 1000 m radius.
        sheet.huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(24.72, 46.68), 14f))
        settle(checkout)
        assertEquals(View.VISIBLE, sheet.warningTxtView.visibility)
        sheet.requireDialog().findViewById<View>(R.id.choose_location_btn)!!.performClick()
        val change = ShadowDialog.getLatestDialog()
        assertTrue(texts(change.window!!.decorView).toString(), app.getString(R.string.change_address) in texts(change.window!!.decorView))
        // Confirming the change dialog leads to the main screen, whose intent settle(checkout)
        // returns below.
        change.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button)!!.performClick()

        val main = open(settle(checkout)!!) as MainActivity
        settle(main)
        assertTrue(sheet(main).isAdded)
        // The stored selection is still the original fix, because the point outside the circle was
        // not saved.
        assertEquals(24.7005, store().selectedAddress!!.latitude!!, 1e-9)
    }

    /** The device: the location permission and a fix when [fix] is given, and the geocoder's line for any point. */
    private fun device(fix: Pair<Double, Double>?, line: String) = with(driver) {
        // launcherIntent comes first, and the permission and fix are granted only when a fix is
        // given.
        launcherIntent()
        if (fix != null) {
            shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = fix.first
                longitude = fix.second
                time = System.currentTimeMillis()
            })
        }
        // The geocoder is the app component's own instance, so the shadow answer reaches the code
        // under test.
        val geocoder = ZadAppComponent.provideGeocoder((app as BaseApplication).generatedComponent() as ZadAppComponent)
        // Every reverse-geocode query then returns this single address, whatever the point.
        shadowOf(geocoder).setFromLocation(listOf(android.location.Address(Locale.ROOT).apply { setAddressLine(0, line) }))
    }

    private fun save(name: String, latitude: Double, longitude: Double) = driver.post("v3/addresses",
        """{"deviceId":"${AppDriver.DEVICE}","name":"$name","description":"$name street","latitude":$latitude,"longitude":$longitude}""")

    /** The device's addresses as the stand-in keeps them. */
    private fun saved(): List<Map<String, Any?>> {
        // Reads the backend's list for this device directly, without going through the app.
        val reply = URL(driver.backend.baseUrl() + "v3/addresses?device_id=" + AppDriver.DEVICE).readText()
        @Suppress("UNCHECKED_CAST")
        return Gson().fromJson(JsonParser.parseString(reply).asJsonObject["data"], List::class.java) as List<Map<String, Any?>>
    }

    private fun store() = PrefsImpl(ProvideSharedPreferencesFactory.provideSharedPreferences(driver.app), Gson())

    private fun sheet(main: MainActivity): AddressesDialogFragment {
        // Walks every fragment and its child fragments, so the sheet is found wherever it was
        // added.
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // The last added sheet is the one now showing, and last() fails if there is none.
        return all(main.supportFragmentManager).filterIsInstance<AddressesDialogFragment>().last { it.isAdded }
    }

    /**
     * Returns only the rows the RecyclerView has laid out, not the adapter's full count.
     */
    private fun rows(sheet: AddressesDialogFragment): List<View> {
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view_addresses)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * The tests use this button to confirm the highlighted row in the sheet.
     */
    private fun confirm(sheet: AddressesDialogFragment) =
        sheet.requireView().findViewById<View>(R.id.button_current_location)!!.performClick()

    /** The main screen's sheet, declined the location, then its "Add new address". */
    private fun addScreen(): Pair<MainActivity, AppCompatActivity> = with(driver) {
        val main = mainWithSheet()
        deny(main)
        sheet(main).requireView().findViewById<View>(R.id.button_add_new_address)!!.performClick()
        // The add screen is started for a result, and its intent is kept so that finish can answer
        // it.
        addIntent = shadowOf(main).nextStartedActivityForResult.intent
        val add = open(addIntent)
        settle(add)
        main to add
    }

    /** The map behind the add screen's map fragment. */
    private fun map(add: AppCompatActivity): HuaweiMap {
        // The map arrives through a callback, which runs only when the main looper idles.
        var map: HuaweiMap? = null
        // single() requires exactly one map fragment on the add screen.
        add.supportFragmentManager.fragments.filterIsInstance<SupportMapFragment>().single().getMapAsync { map = it }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return map!!
    }

    /** The add screen's result goes back to the sheet, which reloads. */
    private fun finish(main: MainActivity, add: AppCompatActivity) = with(driver) {
        settle(add)
        // The add screen's own result code and data are handed to the main screen, as the system
        // would do on return.
        shadowOf(main).receiveResult(addIntent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        settle(sheet(main).requireDialog().window!!.decorView)
    }

    /**
     * Checkout's options step for a delivery address that the device found (the sheet's current
     * location, beside the saved "Home"), reached as a signed-in user reaches it at midday, when the
     * market is open: the hypermarket's cart bar, then the cart's "Checkout". Its address card asks
     * for the accurate location, and the user agrees.
     */
    private fun accurateLocationSheet(): Pair<AppCompatActivity, ChooseAccurateLocationBottomSheet> = with(driver) {
        // The fix here is the point later used as the circle's centre.
        device(fix = 24.7005 to 46.6805, line = "Olaya street corner")
        save("Home", 24.7, 46.68)
        val main = mainWithSheet()
        confirm(sheet(main))
        settle(main)
        // clockAt(12) is set before sign-in and the cart, so that the market counts as open.
        clockAt(12)
        signIn(main, "Map User", "501234567")
        val market = market(main)
        // add(market, 0, 6) puts items into the cart before checkout.
        add(market, 0, 6)
        val checkout = cart(market)
        tap(checkout.findViewById(R.id.checkOutButton))
        settle(checkout)
        checkout.findViewById<View>(R.id.select_address_card)!!.performClick()
        // Agreeing to the address card's dialog opens the accurate-location sheet under its tag.
        ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button)!!.performClick()
        settle(checkout)
        val sheet = checkout.supportFragmentManager.findFragmentByTag(checkout.getString(R.string.tag_choose_acc_location))
        return checkout to sheet as ChooseAccurateLocationBottomSheet
    }
}
