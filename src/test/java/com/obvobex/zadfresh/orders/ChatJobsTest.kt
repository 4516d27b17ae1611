/*
 * Drives the customer's chat with an order's shopper end to end. Orders are created on the test
 * backend through the driver, and shopper messages are written straight into the chat store under
 * the order's code. The chat itself is reached by tapping through the orders tab, the order's
 * details and its actions sheet. Assertions check both the texts on screen and what the store
 * holds, so each test covers the UI and the data it writes. The tests cover earlier and live
 * messages, sending, blocking, the message limit, a chat switched off, the settings screen and
 * sending an image, and the driver is stopped after each one.
 */
package com.obvobex.zadfresh.orders

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.obvobex.zadfresh.AppDriver
import com.obvobex.zadfresh.main.MainActivity
import com.obvobex.zadfresh.model.chat.Message
import com.obvobex.zadfresh.orders.details.actions.OrderDetailsActionsBottomSheetFragment
import com.obvobex.zadfresh.ui.chat.view.ChatActivity
import com.obvobex.zadfresh.ui.chat.view.ChatSettingsActivity
import com.obvobex.zadfresh.ui.products.display.view.FullScreenImageActivity
import com.zadfresh.zadfresh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import unnamed.ChildListener
import unnamed.DataSnapshot
import unnamed.FetchError
import unnamed.FirebaseDb
import unnamed.SessionManager
import java.io.ByteArrayOutputStream
import java.io.File

/** Chat with the order's shopper over the realtime database, from the order's actions sheet. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ChatJobsTest {
    /**
     * Used for signing in, opening tabs and activities, tapping, typing, settling screens and
     * calling the backend. stop() shuts it down after each test.
     */
    private val driver = AppDriver()

    @Before
    fun sounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }

    @After
    fun stop() = driver.stop()

    /**
     * A getter, so every use fetches the reference again. Each chat lives under shoppersChats,
     * keyed by the order's code.
     */
    private val chats get() = FirebaseDb.getInstance().getReference("shoppersChats")

    /** An order on its way with a shopper, as the server holds it; its code. */
    private fun order(chatEnabled: Int): Pair<Long, String> {
        // The order belongs to the signed-in user's id, has a shopper with a phone number and a
        // name, and writes chatEnabled as shopper_chat_enabled. The tests pass 1 for an open chat
        // and 0 for one that takes no input.
        val json = driver.post("stand-in/orders", """{"user_id":${SessionManager.getUserId(driver.app)},"status":4,
            "product_ids":[100],"shopper":{"mobile":"0551234567","name":"Sam Shopper","player_id":"p1"},"shopper_chat_enabled":$chatEnabled}""")
        // The reply's data object carries both the new order's id, used to find its row, and its
        // order code, used as the chat's key in the store.
        val order = JsonParser.parseString(json).asJsonObject["data"].asJsonObject
        return order["id"].asLong to order["order_code"].asString
    }

    /** A message written on the shopper's side. */
    private fun fromShopper(code: String, text: String) = chats.child(code).child("messages").push().setValue(mapOf(
        "text" to text, "userType" to "shopper", "imageUrl" to "", "messageType" to "text_image", "timestamp" to System.currentTimeMillis()))

    /** The messages of the chat as the store holds them. */
    private fun stored(code: String): List<Message> {
        // Collects the chat's messages in the order the listener reports them as added.
        val messages = mutableListOf<Message>()
        val listener = object : ChildListener {
            // Only additions matter here. Changes, removals, moves and cancellation are ignored.
            override fun onChildAdded(snapshot: DataSnapshot, previousChildKey: String?) { messages += snapshot.getValue(Message::class.java) }
            override fun onChildChanged(snapshot: DataSnapshot, previousChildKey: String?) {}
            override fun onChildRemoved(snapshot: DataSnapshot, previousChildKey: String?) {}
            override fun onChildMoved(snapshot: DataSnapshot) {}
            override fun onCancelled(error: FetchError) {}
        }
        // Adding the listener replays the messages already stored, and idling the main looper lets
        // those callbacks run before the listener is removed. The returned list is therefore
        // complete, and writes made afterwards never reach it.
        chats.child(code).child("messages").run { addChildEventListener(listener); shadowOf(Looper.getMainLooper()).idle(); removeEventListener(listener) }
        return messages
    }

    /** Signed in, the order's details, its actions sheet's chat with the shopper. */
    private fun chat(main: MainActivity, id: Long): ChatActivity = with(driver) {
        val orders = tab(main, R.id.ordersFragment)
        // The row's position comes from the orders view model's list, so the tap lands on the
        // requested order even when other orders are listed above it.
        val ids = androidx.lifecycle.ViewModelProvider(orders)[OrdersViewModel::class.java].orders.map { it.id }
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the order
        // must be among the rows on screen.
        tap(orders.requireView().findViewById<RecyclerView>(R.id.recycler_view_orders)!!.findViewHolderForAdapterPosition(ids.indexOf(id))!!.itemView)
        settle(main)
        // The actions menu item opens a bottom sheet among the nav host's child fragments.
        // single() fails if none or more than one is present.
        shadowOf(main).clickMenuItem(R.id.item_actions)
        settle(main)
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val sheet = host.childFragmentManager.fragments.filterIsInstance<OrderDetailsActionsBottomSheetFragment>().single()
        tap(sheet.requireView().findViewById(R.id.button_chat_with_shopper))
        (open(shadowOf(main).nextStartedActivity) as ChatActivity).also { settle(it) }
    }

    /**
     * Checks only the view's own visibility, so a view inside a hidden parent still counts as
     * shown.
     */
    private fun shown(screen: Activity, id: Int) = screen.findViewById<View>(id)!!.visibility == View.VISIBLE

    /**
     * Covers a message written before the chat opens, one written while it is open, sending, and a
     * block set from the store.
     */
    @Test
    fun theChatShowsHistoryAndLiveMessagesAndSendsTheUsers() = with(driver) {
        val main = signedIn()
        val (id, code) = order(1)
        fromShopper(code, "I am at the market")
        val chat = chat(main, id)
        var texts = texts(chat.window.decorView)
        // The shopper's name appears as a text that reads exactly "Sam", not the full "Sam
        // Shopper".
        assertTrue(texts.toString(), "I am at the market" in texts && "Sam" in texts)
        fromShopper(code, "The milk is sold out")
        // The second shopper message shows up after settling, without reopening the chat.
        texts = settle(chat.window.decorView)
        assertTrue(texts.toString(), "The milk is sold out" in texts)
        assertTrue("attach, not send, while the field is empty", !shown(chat, R.id.send_button) && shown(chat, R.id.attach_button))
        type(chat.findViewById(R.id.message_editText), "Bread instead, please")
        tap(chat.findViewById(R.id.send_button))
        texts = settle(chat.window.decorView)
        assertTrue(texts.toString(), "Bread instead, please" in texts)
        assertEquals("", chat.findViewById<EditText>(R.id.message_editText)!!.text.toString())
        // Reads the store rather than the screen, so it checks what the other side receives. The
        // order id travels as a string in the payload map.
        val sent = stored(code).last()
        assertEquals("customer", sent.userType)
        assertEquals("Bread instead, please", sent.text)
        assertEquals(id.toString(), sent.payLoadMap["orderId"])
        // The block is written from outside the screen, the way the shopper's side could write it.
        // The open chat follows the settings node by hiding its input and showing the blocked
        // text.
        chats.child(code).child("settings").child("isBlocked").setValue(true)
        settle(chat)
        assertTrue(!shown(chat, R.id.input_layout))
        assertEquals(chat.getString(R.string.shopper_blocked_message), chat.findViewById<TextView>(R.id.block_txt_view)!!.text.toString())
    }

    /**
     * A chat that reached its message limit and one switched off for the order both replace the
     * input with an explanatory text.
     */
    @Test
    fun aFullOrClosedChatTakesNoInput() = with(driver) {
        val main = signedIn()
        val (full, fullCode) = order(1)
        // Writes 1001 shopper messages, enough for the chat to show its limit text. The second
        // order has its chat switched off.
        repeat(1001) { fromShopper(fullCode, "message $it") }
        val closed = order(0).first
        var chat = chat(main, full)
        assertEquals(chat.getString(R.string.sorry_chat_limit), chat.findViewById<TextView>(R.id.block_txt_view)!!.text.toString())
        assertTrue(!shown(chat, R.id.input_layout))
        // Closing the chat and going back from the details lets the orders tab open the second
        // order the same way.
        chat.finish()
        main.onBackPressed()
        settle(main)
        chat = chat(main, closed)
        assertEquals(chat.getString(R.string.can_not_send_messages), chat.findViewById<TextView>(R.id.block_txt_view)!!.text.toString())
    }

    /**
     * The settings screen writes block and mute to the store, the open chat follows the block, and
     * a new settings screen reads both back.
     */
    @Test
    fun theSettingsBlockAndMuteTheShopper() = with(driver) {
        val main = signedIn()
        val (id, code) = order(1)
        val chat = chat(main, id)
        shadowOf(chat).clickMenuItem(R.id.action_settings)
        val settings = open(shadowOf(chat).nextStartedActivity) as ChatSettingsActivity
        settle(settings)
        // Setting isChecked fires the switch's change listener, the same path as a user's toggle.
        settings.findViewById<SwitchCompat>(R.id.block_user_switcher)!!.isChecked = true
        settings.findViewById<SwitchCompat>(R.id.mute_notifications_switcher)!!.isChecked = true
        // The chat activity stays alive behind the settings screen, and settling it shows that it
        // reacts to the block.
        settle(chat)
        assertTrue(!shown(chat, R.id.input_layout))
        settings.findViewById<SwitchCompat>(R.id.block_user_switcher)!!.isChecked = false
        settle(chat)
        assertTrue(shown(chat, R.id.input_layout))
        // A new settings screen for the same chat code shows block off and mute still on, so the
        // two switches are stored separately.
        val again = open(Intent(app, ChatSettingsActivity::class.java).putExtra("chat_id", code))
        settle(again)
        assertTrue(!again.findViewById<SwitchCompat>(R.id.block_user_switcher)!!.isChecked)
        assertTrue(again.findViewById<SwitchCompat>(R.id.mute_notifications_switcher)!!.isChecked)
    }

    /**
     * The full image path (pick, edit in the crop screen, caption, upload, send, full-screen
     * view), then a failed upload of a picked file with a hostile name.
     */
    @Test
    fun anImageIsCaptionedUploadedSentAndOpensFullScreen() = with(driver) {
        val main = signedIn()
        val (id, code) = order(1)
        val chat = chat(main, id)
        // Granted before the tap, so the test expects the picker's intent rather than a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(chat.findViewById(R.id.attach_button))
        val pick = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val picked = Uri.parse("content://media/internal/images/media/7")
        // A real 40 by 30 PNG, so whatever decodes the picked image gets valid bytes.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStream(picked, png.toByteArray().inputStream())
        // Results are delivered by hand, in the order the real screens would return them: the
        // picker's to the chat, then the crop screen's to the send screen, then the send screen's
        // to the chat.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        val sendIntent = shadowOf(chat).nextStartedActivityForResult.intent
        val send = open(sendIntent)
        settle(send)
        shadowOf(send).clickMenuItem(R.id.edit_menu)
        val crop = shadowOf(send).nextStartedActivityForResult.intent
        // The crop activity is built from the class named in its intent and run through setup. The
        // result it sets by itself is then handed back to the send screen.
        val cropped = Robolectric.buildActivity(Class.forName(crop.component!!.className) as Class<Activity>, crop).setup().get()
        shadowOf(send).receiveResult(crop, shadowOf(cropped).resultCode, shadowOf(cropped).resultIntent)
        type(send.findViewById(R.id.message_editText), "This one")
        tap(send.findViewById(R.id.send_button))
        shadowOf(chat).receiveResult(sendIntent, shadowOf(send).resultCode, shadowOf(send).resultIntent)
        val texts = settle(chat.window.decorView)
        val sent = stored(code).last()
        assertEquals("This one", sent.text)
        // After the upload the message holds a JPEG data URL, even though a PNG was picked.
        assertTrue(sent.imageUrl, sent.imageUrl.startsWith("data:image/jpeg;base64,"))
        assertTrue(texts.toString(), "This one" in texts)
        val rows = chat.findViewById<RecyclerView>(R.id.chat_recyclerView)!!
        // The new message is the last row in the list. Tapping its image opens the full-screen
        // viewer with the same URL that was stored.
        tap(rows.getChildAt(rows.childCount - 1).findViewById(R.id.messageImage))
        val full = shadowOf(chat).nextStartedActivity
        assertEquals(FullScreenImageActivity::class.java.name, full.component!!.className)
        assertEquals(sent.imageUrl, full.getStringExtra("shared_image"))
        // An image sent uncropped, whose name as the picker gives it reaches out of the cache folder: the copy stays in it.
        val named = Uri.parse("content://picker.example/images/8")
        shadowOf(app.contentResolver).registerInputStream(named, png.toByteArray().inputStream())
        // The cursor gives the picker's display name for the file as "../photo.jpg", whatever
        // column is asked for.
        shadowOf(app.contentResolver).setCursor(named, object : BaseCursor() {
            override fun moveToFirst() = true
            override fun getString(columnIndex: Int) = "../photo.jpg"
            override fun close() {}
        })
        // Makes the upload call fail so the error path runs. fail(null) below turns failures off
        // again.
        backend.fail("upload-chat-image")
        // The result carries the picked URI and the caption, as the send screen's result would, so
        // no crop step is involved.
        shadowOf(chat).receiveResult(sendIntent, Activity.RESULT_OK, Intent().putExtra("image", named.toString()).putExtra("message", "This one"))
        settle(chat)
        backend.fail(null)
        // The parent of the cache folder is where "../photo.jpg" resolves to from inside it. No
        // file may appear there.
        assertFalse(File(app.cacheDir.parentFile, "photo.jpg").exists())
        assertEquals(chat.getString(R.string.failed_to_upload_image), ShadowToast.getTextOfLatestToast())
        // Both the toast and the hidden dialog show that the failure path closes the loading
        // dialog it opened.
        assertTrue("the loading dialog is hidden", !ShadowDialog.getLatestDialog().isShowing)
    }
}
