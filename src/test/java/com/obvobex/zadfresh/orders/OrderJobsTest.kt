/*
 * Exercises the order flows end to end through the app driver. Orders are either created directly
 * on the test backend with a status and extra JSON fields, or placed through the hypermarket and
 * checkout. They are then reached through the orders tab and the order's details. Tests cover
 * paging and refreshing the list, the details and buttons each status allows, the receipt dialog,
 * reorder, rating, the actions sheet, editing an order across a rotation, and held orders. Results
 * are checked on screen and by reading the order back from the backend.
 */
package com.obvobex.zadfresh.orders

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import android.widget.RatingBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.obvobex.zadfresh.AppDriver
import com.obvobex.zadfresh.ZadApplication
import com.obvobex.zadfresh.main.MainActivity
import com.obvobex.zadfresh.orders.details.OrderDetailsFragment
import com.obvobex.zadfresh.orders.details.actions.OrderDetailsActionsBottomSheetFragment
import com.obvobex.zadfresh.ui.checkout.CheckoutActivity
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.timeslot.view.TimeSlotBottomSheetFragment
import com.obvobex.zadfresh.ui.rate.view.RateOrderActivity
import com.zadfresh.zadfresh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.greenrobot.eventbus.EventBus
import unnamed.SlotSelectedEvent
import unnamed.SessionManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/** The signed-in user's orders, from the bottom navigation's orders tab. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class OrderJobsTest {
    /**
     * One driver per test instance, stopped after every test.
     */
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    /** An order that the server holds for the signed-in user: its status and other fields. */
    private fun order(status: Int, fields: String = ""): Long {
        // fields is appended as raw JSON after the counts array, so callers start it with a comma.
        // Every such order holds product 100 twice and product 102 once.
        val json = driver.post("stand-in/orders", """{"user_id":${SessionManager.getUserId(driver.app)},"status":$status,
            "product_ids":[100,102],"counts":[2,1]$fields}""")
        return JsonParser.parseString(json).asJsonObject["data"].asJsonObject["id"].asLong
    }

    /**
     * An order that the user placed in the app: the hypermarket's first rows in the cart [counts]
     * times, through checkout, at midday when the market is open.
     */
    private fun placed(main: MainActivity, vararg counts: Int): Long = with(driver) {
        clockAt(12)
        val market = market(main)
        // Row i gets counts[i] added, so placed(main, 6, 1) adds 6 of the first row and 1 of the
        // second.
        counts.forEachIndexed { row, count -> add(market, row, count) }
        // Checkout reports the new order's id in its result intent. If the extra is missing, the
        // id reads as 0.
        shadowOf(placeOrder(market)).resultIntent.getLongExtra("orderId", 0)
    }

    /** The order as the stand-in keeps it now. */
    private fun stored(id: Long) = driver.call("GET", "v3/orders/$id")["data"].asJsonObject

    /**
     * The orders list's RecyclerView. The !! fails right away if the tab's layout has no such
     * view.
     */
    private fun list(orders: Fragment) = orders.requireView().findViewById<RecyclerView>(R.id.recycler_view_orders)!!

    /** The orders that the list holds. */
    private fun listed(orders: Fragment) = ViewModelProvider(orders)[OrdersViewModel::class.java].orders.map { it.id }

    /** The orders tab, then the order's row tapped: its details. */
    private fun details(main: MainActivity, id: Long): Fragment = with(driver) {
        // The orders tab is settled first so the list is loaded before a row is looked up.
        val orders = tab(main, R.id.ordersFragment)
        settle(main)
        // The position comes from the view model's list. A row that is not laid out gives null,
        // and the !! fails there.
        tap(list(orders).findViewHolderForAdapterPosition(listed(orders).indexOf(id))!!.itemView)
        tab(main, R.id.orderDetailsFragment).also { settle(it.requireView()) }
    }

    /**
     * Only the view's own visibility counts, not its parents'.
     */
    private fun shown(fragment: Fragment, id: Int) = fragment.requireView().findViewById<View>(id)!!.visibility == View.VISIBLE

    private fun shown(screen: android.app.Activity, id: Int) = screen.findViewById<View>(id)!!.visibility == View.VISIBLE

    /** The details' actions item, then the sheet it opens. */
    private fun actions(main: MainActivity): OrderDetailsActionsBottomSheetFragment {
        // The actions item opens a bottom sheet in the nav host's child fragments. single() fails
        // unless exactly one is showing.
        shadowOf(main).clickMenuItem(R.id.item_actions)
        driver.settle(main)
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.childFragmentManager.fragments.filterIsInstance<OrderDetailsActionsBottomSheetFragment>().single()
    }

    private fun confirm() {
        // Takes the latest dialog, which must be an AlertDialog, and taps its positive button.
        driver.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /**
     * Signed out, the tab asks for a sign-in. After it, the list pages 10 at a time and a pull
     * refreshes back to the first page.
     */
    @Test
    fun theOrdersTabPromptsASignInThenPagesTheUsersOrders() = with(driver) {
        val main = home()
        var orders = tab(main, R.id.ordersFragment)
        assertTrue(shown(orders, R.id.login_layout))
        tap(orders.requireView().findViewById(R.id.buttonLogin))
        val login = shadowOf(app).nextStartedActivity
        register(login, "Driver User", "501234567")
        // it % 5 runs from 0 to 4, so the 12 orders get statuses 1 to 5 in turn. They are created
        // after registering, so they belong to the new user.
        repeat(12) { order(1 + it % 5) }
        // The login result reaches the main activity as it would on return from sign-in, and the
        // orders tab then loads its list.
        shadowOf(main).receiveResult(login, android.app.Activity.RESULT_OK, null)
        settle(main)
        val rows = list(orders)
        assertTrue(!shown(orders, R.id.login_layout))
        assertEquals(10, listed(orders).size)
        // Scrolling to the tenth row loads the second page, which holds the remaining 2 orders.
        rows.scrollToPosition(9)
        settle(main)
        assertEquals(12, listed(orders).size)
        // Status 6 appears as Canceled. This order is created after the list loaded, so it shows
        // only after the refresh.
        val newest = order(6)
        rows.scrollToPosition(0)
        pull(orders.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!)
        val texts = settle(rows)
        assertEquals("the first page again, newest first", 10, listed(orders).size)
        // The top row's first three texts: the newest order's code, its status label and its
        // amount.
        assertEquals(listOf("#Z-$newest", "Canceled", "26.45 SAR"), texts.take(3))
    }

    @Test
    fun detailsShowTheOrderAndTheButtonsItsStatusAllows() = with(driver) {
        val main = signedIn()
        // Product 101 is listed as deleted, so besides the two ordered products the delivered
        // order shows it under unavailable products, with a count of 1.
        val delivered = order(5, ""","deleted_product_ids":[101]""")
        val onTheWay = order(4)
        var details = details(main, delivered)
        var texts = texts(details.requireView())
        // The first 15 texts in screen order: the status headline, the code, the two ordered
        // products with counts and prices, the unavailable one, then the start of the delivery
        // section.
        assertEquals(listOf("The order has been delivered", "#Z-$delivered", "Products", "Fresh milk 1L", "x2", "5.50 SAR",
            "Arabic bread", "x1", "2.00 SAR", "Unavailable products", "Laban 1L", "x1", "4.75 SAR", "Delivery", "Date"), texts.take(15))
        assertTrue(texts.toString(), listOf("Preferred day", "10:00 - 12:00", "Shipping address", "Olaya street, Riyadh",
            "Order status", "Delivered", "Total").all { it in texts })
        // A delivered order, status 5, has 7 of the step view's icons and lines selected. The
        // order on its way, status 4, has 5.
        assertEquals(7, steps(details))
        assertTrue(shown(details, R.id.button_rate) && shown(details, R.id.button_reorder) && !shown(details, R.id.button_help))
        assertEquals(false, actionsItem(main)?.isVisible)
        main.onBackPressed()
        settle(main)
        // Going back first and opening the second order from the tab checks that the details
        // screen is rebuilt for a different status.
        details = details(main, onTheWay)
        texts = texts(details.requireView())
        assertTrue(texts.toString(), "Your order is on the way" in texts && "Unavailable products" !in texts)
        assertEquals(5, steps(details))
        assertTrue(!shown(details, R.id.button_rate) && !shown(details, R.id.button_reorder) && shown(details, R.id.button_help))
        assertEquals("the driver's web chat", true, actionsItem(main)?.isVisible)
    }

    /** The status steps reached: the step view's icons and lines that are selected. */
    private fun steps(details: Fragment) = details.requireView().findViewById<ViewGroup>(R.id.step_view)!!.getChildAt(0)
        .let { it as ViewGroup }.let { row -> (0 until row.childCount).count { row.getChildAt(it).isSelected } }

    /**
     * The actions item lives in the main toolbar's menu, so its visibility is read there rather
     * than from the fragment.
     */
    private fun actionsItem(main: MainActivity) = main.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.item_actions)

    @Test
    fun aReceiptOpensInADialog() = with(driver) {
        val main = signedIn()
        // The receipt URL field is spelled recipt_url, and its value is a data URL, so the
        // dialog's image needs no network.
        val id = order(5, ""","recipt_url":"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="""")
        val details = details(main, id)
        // The only difference from the delivered order in the details test is the receipt URL, yet
        // reorder is hidden here.
        assertTrue(!shown(details, R.id.button_reorder))
        tap(details.requireView().findViewById(R.id.button_show_receipt))
        settle(main)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.image_receipt) != null)
    }

    /** A tall phone, where the market shows its products below its banner, bundles and categories. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun reorderFillsTheCartAndOpensCheckout() = with(driver) {
        // Places a real order with 6 of the first row and 1 of the second, so reorder has products
        // to put back.
        val main = signedIn()
        val id = placed(main, 6, 1)
        // Status 6 is the status a cancel leaves, as the cancel tests check.
        call("POST", "v3/orders/$id/status?order_status_id=6")
        val details = details(main, id)
        tap(details.requireView().findViewById(R.id.button_reorder))
        // Reorder asks first, and confirm() taps the dialog's positive button.
        confirm()
        val cart = (app as ZadApplication).mainCartSource
        // Market 1's cart gets back the placed counts: product 100 gets 6 and product 101 gets 1.
        assertEquals(listOf(6, 1), listOf(100L, 101L).map { cart.getItemCount(1, it) })
        val next = shadowOf(main).nextStartedActivityForResult
        assertEquals(CheckoutActivity::class.java.name, next.intent.component!!.className)
    }

    /**
     * Rating from the details: a low rating needs a reason, and the chosen reason needs a comment.
     */
    @Test
    fun aDeliveredOrderIsRatedWithAReason() = with(driver) {
        val main = signedIn()
        val id = order(5)
        val details = details(main, id)
        tap(details.requireView().findViewById(R.id.button_rate))
        val request = shadowOf(main).nextStartedActivityForResult
        val rate = open(request.intent) as RateOrderActivity
        settle(rate)
        // A 2-star rating shows the reason options. The third option is picked below.
        rate.findViewById<RatingBar>(R.id.rating_bar)!!.rating = 2f
        settle(rate)
        val options = rate.findViewById<RecyclerView>(R.id.options_recycler_view)!!
        tap(options.getChildAt(2).findViewById(R.id.item_rate_layout))
        // The first send is blocked: for this reason the feedback field is marked as required.
        tap(rate.findViewById(R.id.btn_send_rate))
        val feedback = rate.findViewById<android.widget.EditText>(R.id.feedback_edit_text)!!
        assertEquals(rate.getString(R.string.field_required), feedback.error)
        type(feedback, "Two products were warm")
        tap(rate.findViewById(R.id.btn_send_rate))
        settle(rate)
        assertTrue(rate.isFinishing)
        val review = stored(id)
        assertEquals(2, review["rate"].asInt)
        // The third option is stored as "Something else" in the review's about field.
        assertEquals("Something else", review["review"].asJsonObject["about"].asString)
        assertEquals("Two products were warm", review["review"].asJsonObject["comment"].asString)
        // The result comes back as canceled, yet the rate button is gone, so hiding it does not
        // depend on an OK result.
        shadowOf(main).receiveResult(request.intent, android.app.Activity.RESULT_CANCELED, null)
        settle(main)
        assertTrue(!shown(details, R.id.button_rate))
    }

    /**
     * Rating from a list row: a reason picked at 2 stars stops mattering once the rating rises to
     * 5.
     */
    @Test
    fun aHighRatingFromTheListNeedsNoReasonAndTheListRefreshes() = with(driver) {
        val main = signedIn()
        val id = order(5)
        val orders = tab(main, R.id.ordersFragment)
        settle(main)
        // A local function, so the first row is looked up again after the list refreshes.
        fun rateButton() = list(orders).getChildAt(0).findViewById<View>(R.id.button_rate)!!
        tap(rateButton())
        val request = shadowOf(main).nextStartedActivityForResult
        val rate = open(request.intent) as RateOrderActivity
        settle(rate)
        rate.findViewById<RatingBar>(R.id.rating_bar)!!.rating = 2f
        settle(rate)
        tap(rate.findViewById<RecyclerView>(R.id.options_recycler_view)!!.getChildAt(2).findViewById(R.id.item_rate_layout))
        // Raising the rating to 5 after a reason was picked swaps the options for the high-rating
        // layout.
        rate.findViewById<RatingBar>(R.id.rating_bar)!!.rating = 5f
        assertTrue(shown(rate, R.id.high_rating_layout) && !shown(rate, R.id.options_layout))
        tap(rate.findViewById(R.id.btn_send_rate))
        settle(rate)
        assertEquals(rate.getString(R.string.thanks_for_feedback), ShadowToast.getTextOfLatestToast())
        val review = stored(id)["review"].asJsonObject
        // The stored review holds 5 as its rating, and "Good" as both about and comment, not the
        // reason picked at 2 stars.
        assertEquals(listOf(5, "Good", "Good"), listOf(review["review"].asInt, review["about"].asString, review["comment"].asString))
        shadowOf(main).receiveResult(request.intent, android.app.Activity.RESULT_CANCELED, null)
        settle(main)
        // The row's rate button is gone after a canceled result, so the list refreshed anyway.
        assertEquals(View.GONE, rateButton().visibility)
    }

    @Test
    fun theActionsSheetCallsTheShopperAndCancels() = with(driver) {
        val main = signedIn()
        // Status 1 with a shopper: the sheet offers call, chat, edit and cancel, but not the
        // driver's chat.
        val id = order(1, ""","shopper":{"mobile":"0551234567","name":"Sam Shopper","player_id":"p1"}""")
        details(main, id)
        val sheet = actions(main)
        assertEquals(listOf(true, true, true, true, false), listOf(R.id.button_call_shopper, R.id.button_chat_with_shopper,
            R.id.button_edit, R.id.button_cancel, R.id.button_chat_with_driver).map { shown(sheet, it) })
        tap(sheet.requireView().findViewById(R.id.button_call_shopper))
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL only opens the dialer with the shopper's number and does not place the call.
        assertEquals("tel:0551234567", dial.dataString)
        // The sheet is opened again for the cancel.
        val again = actions(main)
        tap(again.requireView().findViewById(R.id.button_cancel))
        confirm()
        settle(main)
        val orders = tab(main, R.id.ordersFragment)
        assertEquals(listOf("#Z-$id", "Canceled", "26.45 SAR"), settle(orders.requireView()).take(3))
        // Canceling sets status 6 on the backend, and the list row shows it as Canceled.
        assertEquals(6, stored(id)["status"].asJsonObject["id"].asInt)
    }

    @Test
    fun aCancelTheServerRefusesShowsItsMessageAndACardOrderOffersNone() = with(driver) {
        val main = signedIn()
        val id = order(1)
        // payment_type_id 555 with a shopper: for this order the sheet keeps the call button but
        // hides edit and cancel.
        val card = order(1, ""","payment_type_id":555,"shopper":{"mobile":"0551234567","name":"Sam Shopper","player_id":"p1"}""")
        details(main, id)
        val sheet = actions(main)
        // The backend moves the order to status 4 after the sheet is open, so the sheet still
        // offers cancel, and the server's refusal is what the user sees.
        call("POST", "v3/orders/$id/status?order_status_id=4")
        tap(sheet.requireView().findViewById(R.id.button_cancel))
        confirm()
        settle(main)
        assertEquals("This order can no longer be canceled", ShadowToast.getTextOfLatestToast())
        // After the refusal the order still has status 4.
        assertEquals(4, stored(id)["status"].asJsonObject["id"].asInt)
        sheet.dismiss()
        main.onBackPressed()
        settle(main)
        details(main, card)
        val cardSheet = actions(main)
        assertEquals(listOf(true, false, false), listOf(R.id.button_call_shopper, R.id.button_edit, R.id.button_cancel).map { shown(cardSheet, it) })
    }

    @Test
    fun theDriversWebChatLoads() = with(driver) {
        val main = signedIn()
        val id = order(4)
        details(main, id)
        tap(actions(main).requireView().findViewById(R.id.button_chat_with_driver))
        val chat = open(shadowOf(main).nextStartedActivity)
        settle(chat)
        // The web view loads the chat URL exactly as the backend stored it for this order.
        assertEquals(stored(id)["chat_url"].asString, shadowOf(chat.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    /** A tall phone, where the market shows its products below its banner, bundles and categories. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun anEditedOrderIsSavedAfterTheConfirmation() = with(driver) {
        // main is a var because the activity is recreated below.
        var main = signedIn()
        // 6 of the first row and 1 of the second: Fresh milk, product 100, and Laban, product 101,
        // as the saved counts below confirm.
        val id = placed(main, 6, 1)
        details(main, id)
        tap(actions(main).requireView().findViewById(R.id.button_edit))
        var edit = tab(main, R.id.editOrderFragment)
        settle(edit.requireView())
        // Finds the visible row whose texts include the name. single() fails if none or several
        // match.
        fun row(name: String) = edit.requireView().findViewById<RecyclerView>(R.id.recycler_view_products)!!
            .let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) }.single { name in texts(it) } }
        // Each row's controller is opened before its plus or minus. Laban goes from 1 to 2 and
        // Fresh milk from 6 to 5.
        tap(row("Laban 1L").findViewById(R.id.show_cart_controller_button))
        tap(row("Laban 1L").findViewById(R.id.add_product_button))
        tap(row("Fresh milk 1L").findViewById(R.id.show_cart_controller_button))
        tap(row("Fresh milk 1L").findViewById(R.id.remove_product_button))
        fun counts() = listOf("Laban 1L", "Fresh milk 1L").map { row(it).findViewById<TextView>(R.id.text_count)!!.text.toString() }
        assertEquals(listOf("2", "5"), counts())
        // The slot that the checkout's time-slot sheet posts when one is picked: tomorrow's second, as the stand-in numbers it.
        val slot = (java.time.LocalDate.now().plusDays(1).toEpochDay() * 10 + 2).toInt()
        // Posted as a sticky event, so the edit screen receives it even though no time-slot sheet
        // was shown. The screen then shows the day name and the slot's from and to times.
        EventBus.getDefault().postSticky(SlotSelectedEvent(SlotSelectedEvent.SlotData(slot, "14:00", "16:00", "10", 1, "120", 0, null, false),
            false, "Friday", "2026-12-18"))
        assertEquals(listOf("Friday", "14:00 - 16:00"), settle(edit.requireView()).take(2))
        // A rotation keeps the edits and the slot.
        main = recreate(main) as MainActivity
        // After the rotation the edit fragment is looked up again in the new activity.
        edit = tab(main, R.id.editOrderFragment)
        assertEquals(listOf("Friday", "14:00 - 16:00"), settle(edit.requireView()).take(2))
        assertEquals(listOf("2", "5"), counts())
        // Save asked, then canceled: the way back from the market doesn't ask again.
        tap(edit.requireView().findViewById(R.id.button_save))
        // The save dialog is kept so it can be compared later with the latest dialog. Declining it
        // leaves the order unsaved.
        val asked = ShadowDialog.getLatestDialog() as AlertDialog
        tap(asked.getButton(DialogInterface.BUTTON_NEGATIVE))
        tap(edit.requireView().findViewById(R.id.button_add_product))
        val market = tab(main, R.id.marketFragment)
        settle(market.requireView())
        val products = market.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Adds one of the first row that names "Yoghurt 500g", which is product 104 in the saved
        // counts below.
        tap((0 until products.childCount).map { products.getChildAt(it) }.first { "Yoghurt 500g" in texts(it) }.findViewById(R.id.addButton))
        tap(market.requireView().findViewById(R.id.buttonCheckout))
        edit = tab(main, R.id.editOrderFragment)
        val back = settle(edit.requireView())
        assertTrue("Yoghurt 500g" in back)
        assertEquals(listOf("Friday", "14:00 - 16:00"), back.take(2))
        // The latest dialog is still the declined one, and it is closed, so coming back from the
        // market asked nothing.
        assertTrue(asked === ShadowDialog.getLatestDialog() && !asked.isShowing)
        tap(edit.requireView().findViewById(R.id.button_save))
        confirm()
        val texts = settle(main.window.decorView)
        val saved = stored(id)
        // The saved counts are read from each product's pivot: Yoghurt 104 once, Laban 101 twice
        // and Fresh milk 100 five times.
        assertEquals(mapOf(104L to 1, 101L to 2, 100L to 5), saved["products"].asJsonArray.associate {
            it.asJsonObject["id"].asLong to it.asJsonObject["pivot"].asJsonObject["product_count"].asInt })
        // The slot is saved as the id posted with the event, with its from and to times joined by
        // " - ".
        assertEquals(listOf(slot.toString(), "14:00 - 16:00"), listOf(saved["time_slot_id"].asString, saved["time_slot"].asString))
        assertTrue("the details again, with the edit", texts.containsAll(listOf("Yoghurt 500g", "x1", "Laban 1L", "x2", "Fresh milk 1L", "x5")))
    }

    @Test
    fun heldOrdersAskOnAMarketSwitchAndAreRescheduledOrCanceled() = with(driver) {
        val main = signedIn()
        // Two held orders, status 12, and one normal order. Opening a market starts one screen per
        // held order and no other.
        val held = order(12)
        val canceled = order(12)
        order(1)
        // At noon, today still has slots left to offer for the reschedule.
        clockAt(12)
        val home = tab(main, R.id.dashboardFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        tap((0 until home.childCount).map { home.getChildAt(it) }.first { "Hyper market" in texts(it) })
        // The reschedule screen for the first held order is opened from what settling the main
        // activity returns. The cancel screen for the second is the next activity started from the
        // application.
        val reschedule = open(settle(main)!!)
        val cancel = open(shadowOf(app).nextStartedActivity)
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertEquals("Your order Z-$held from Zad Hyper is on hold", settle(reschedule.window.decorView).first())

        // The hypermarket's days from today; today's first slot left at noon is picked.
        tap(reschedule.findViewById(R.id.schedule_btn))
        val sheet = reschedule.supportFragmentManager.fragments.filterIsInstance<TimeSlotBottomSheetFragment>().single()
        val today = LocalDate.now()
        // Three days starting today, each shown as its full English weekday name and then its
        // day/month.
        assertEquals((0L..2).map { today.plusDays(it) }.flatMap { listOf(it.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH),
            it.format(DateTimeFormatter.ofPattern("dd/MM"))) }, texts(sheet.daysRecyclerView))
        // The first slot today is picked. The saved slot shows it is 14:00 - 16:00, the first left
        // at noon.
        tap(sheet.timeSlotsRecyclerView.getChildAt(0).findViewById(R.id.slot_layout))
        val next = settle(reschedule)!!
        assertTrue(reschedule.isFinishing)
        val saved = stored(held)
        assertEquals(listOf(today.toString(), "14:00 - 16:00"), listOf(saved["time_slot_date"].asString, saved["time_slot"].asString))
        // The reschedule screen's next intent opens the main activity on the rescheduled order's
        // details.
        val details = open(next) as MainActivity
        val texts = settle(details.window.decorView)
        val host = details.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is OrderDetailsFragment)
        assertTrue(texts.toString(), texts.containsAll(listOf("#Z-$held", "14:00 - 16:00")))

        // The second held order's screen cancels it, which sets status 6 and closes the screen.
        tap(cancel.findViewById(R.id.btn_cancel))
        settle(cancel)
        assertTrue(cancel.isFinishing)
        assertEquals(6, stored(canceled)["status"].asJsonObject["id"].asInt)
    }
}
