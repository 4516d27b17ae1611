/*
 * Tests the support-ticket screens end to end through AppDriver under Robolectric. Each test signs
 * in, sets up tickets, orders or replies with direct backend calls, opens screens by tapping, and
 * reads the visible texts that settle returns. The tests then query the backend again to check
 * what the UI sent. A Robolectric media info provider is set before each test so that sound
 * playback can prepare, and the driver is stopped after each test.
 */
package com.obvobex.zadfresh.orders

import android.view.View
import android.widget.EditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.obvobex.zadfresh.AppDriver
import com.zadfresh.zadfresh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import unnamed.SessionManager
import java.net.URLEncoder

/** Support tickets: one about an order, the list from the profile menu, and a ticket's replies. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class TicketJobsTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own driver.
     */
    private val driver = AppDriver()

    /**
     * MediaInfo(500, 0) gives every sound a 500 ms duration and no preparation delay.
     */
    @Before
    fun sounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }

    @After
    fun stop() = driver.stop()

    /** A ticket that the user sent earlier; its id. */
    private fun ticket(text: String): Int {
        // The description is URL-encoded so that its spaces survive in the query string.
        driver.call("POST", "create-ticket?subCategory_id=21&order_id=-1&description=" + URLEncoder.encode(text, "UTF-8"))
        // Takes the first ticket in the list, which is the newest one, since the profile test
        // shows newer tickets listed first.
        return tickets().first()["id"].asInt
    }

    private fun tickets() = driver.call("GET", "tickets")["data"].asJsonObject["data"].asJsonArray.map { it.asJsonObject }

    /**
     * childCount only counts rows that are laid out, so off-screen rows are not searched.
     */
    private fun rows(screen: AppCompatActivity, list: Int) = screen.findViewById<RecyclerView>(list)!!.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } }

    /**
     * first throws if no laid-out row shows the text.
     */
    private fun row(screen: AppCompatActivity, list: Int, text: String) = rows(screen, list).first { text in driver.texts(it) }

    @Test
    fun aTicketAboutAnOrderIsSentFromItsHelpButton() = with(driver) {
        val main = signedIn()
        // Creates a delivered-status order for the signed-in user, and its order_code is read back
        // to match it against the ticket later.
        val json = post("stand-in/orders", """{"user_id":${SessionManager.getUserId(app)},"status":4,"product_ids":[100]}""")
        val code = JsonParser.parseString(json).asJsonObject["data"].asJsonObject["order_code"].asString
        val orders = tab(main, R.id.ordersFragment)
        // Taps the help button on the first order row.
        tap(orders.requireView().findViewById<RecyclerView>(R.id.recycler_view_orders)!!.getChildAt(0).findViewById(R.id.button_help))
        val send = open(shadowOf(app).nextStartedActivity)
        var texts = settle(send.window.decorView)
        // From an order, the category list offers the order and payment categories but not the App
        // one.
        assertTrue(texts.toString(), "Order problem" in texts && "Payment" in texts && "App" !in texts)
        // Picking a category and then a subcategory leaves both shown on the send screen.
        tap(row(send, R.id.userTicketsRecycler, "Order problem"))
        settle(send)
        tap(row(send, R.id.userTicketsRecycler, "Missing product"))
        texts = settle(send.window.decorView)
        assertTrue(texts.toString(), "Order problem" in texts && "Missing product" in texts)
        // Sending with an empty description only sets the field_required error on the field.
        tap(send.findViewById(R.id.send_ticket_button))
        val problem = send.findViewById<EditText>(R.id.editTextProblem)!!
        assertEquals(send.getString(R.string.field_required), problem.error)
        type(problem, "The bread is missing")
        tap(send.findViewById(R.id.send_ticket_button))
        settle(send)
        // A successful send closes the screen and shows the ticket_sent toast.
        assertTrue(send.isFinishing)
        assertEquals(send.getString(R.string.ticket_sent), ShadowToast.getTextOfLatestToast())
        // single also proves that exactly one ticket was created.
        val ticket = tickets().single()
        assertEquals(code, ticket["order_code"].asString)
        assertEquals("The bread is missing", ticket["user_description"].asString)
        assertEquals(11, ticket["sub_category_id"].asInt)
    }

    @Test
    fun theProfileMenuListsTheTicketsAndOpensOne() = with(driver) {
        val main = signedIn()
        ticket("Refund for the milk")
        tap(profile(main).requireView().findViewById(R.id.tickets_container))
        val list = open(shadowOf(app).nextStartedActivity)
        var texts = settle(list.window.decorView)
        assertTrue(texts.toString(), "Refund for the milk" in texts)
        // This ticket is created after the list is shown, so it only appears after the pull to
        // refresh.
        ticket("Refund for the bread")
        pull(list.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!)
        texts = settle(list.window.decorView)
        // indexOf returns -1 for missing text, which falls outside the range, so the check needs
        // both tickets shown with the newer one first.
        assertTrue(texts.toString(), texts.indexOf("Refund for the bread") in 0 until texts.indexOf("Refund for the milk"))
        tap(row(list, R.id.userTicketsRecycler, "Refund for the milk"))
        texts = settle(list.window.decorView)
        assertTrue(texts.toString(), "Refund for the milk" in texts && list.findViewById<View>(R.id.chat_recyclerView) != null)
    }

    @Test
    fun aTicketsRepliesAreReadAndAnsweredFromTheList() = with(driver) {
        val main = signedIn()
        val id = ticket("Refund for the milk")
        // The reply is added on the backend before the list is opened, so it should show when the
        // ticket opens.
        post("stand-in/tickets/$id/comments", """{"body":"We refunded 5.50 SAR to your wallet"}""")
        tap(profile(main).requireView().findViewById(R.id.tickets_container))
        val list = open(shadowOf(app).nextStartedActivity)
        settle(list)
        tap(row(list, R.id.userTicketsRecycler, "Refund for the milk"))
        var texts = settle(list.window.decorView)
        assertTrue(texts.toString(), "We refunded 5.50 SAR to your wallet" in texts)
        type(list.findViewById(R.id.message_editText), "Thank you")
        tap(list.findViewById(R.id.send_button))
        texts = settle(list.window.decorView)
        assertTrue(texts.toString(), "Thank you" in texts)
        // The input box is cleared after a successful send.
        assertEquals("", list.findViewById<EditText>(R.id.message_editText)!!.text.toString())
        val comments = call("GET", "tickets/comments?ticket_id=$id")["data"].asJsonArray.map { it.asJsonObject }
        // The ticket's own description comes back as the first comment. is_user_comment is 1 for
        // the user's messages and 0 for the reply.
        assertEquals(listOf("Refund for the milk" to 1, "We refunded 5.50 SAR to your wallet" to 0, "Thank you" to 1),
            comments.map { it["body"].asString to it["is_user_comment"].asInt })
        // Makes only the add-comment request fail. The failure is cleared before the assertions so
        // later calls are not affected.
        backend.fail("tickets/add-comment")
        type(list.findViewById(R.id.message_editText), "Any news?")
        tap(list.findViewById(R.id.send_button))
        settle(list)
        backend.fail(null)
        assertEquals(list.getString(R.string.failed_to_send_replay), ShadowToast.getTextOfLatestToast())
        // After a failed send the loading dialog must be dismissed, not left showing.
        assertTrue("the loading dialog is dismissed", !ShadowDialog.getLatestDialog().isShowing)
    }
}
