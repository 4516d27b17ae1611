/*
 * Tests the chat store on its own, with no screens. One test writes messages the way sending does
 * and reads them back through a child listener and a one-time value read. The other sets and then
 * deletes a flag in a chat's settings while a value listener watches. After each write the main
 * looper is idled before asserting, so queued listener callbacks have run. Each test uses its own
 * chat code, A1 or B2, so they do not see each other's data.
 */
package com.obvobex.zadfresh.orders

import android.app.Application
import android.os.Looper
import com.obvobex.zadfresh.model.chat.Message
import com.obvobex.zadfresh.model.chat.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ChildListener
import unnamed.DataSnapshot
import unnamed.FetchError
import unnamed.FirebaseDb
import unnamed.ValueListener

/** The order chat's store: a write is echoed to the writer's own listeners, as sending relies on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatStoreTest {
    private val db = FirebaseDb.getInstance()

    /**
     * Collects every added child as a Message, in arrival order. The other events are ignored.
     */
    private class Added : ChildListener {
        val messages = mutableListOf<Message>()
        override fun onChildAdded(snapshot: DataSnapshot, previousChildKey: String?) {
            messages += snapshot.getValue(Message::class.java)
        }
        override fun onChildChanged(snapshot: DataSnapshot, previousChildKey: String?) {}
        override fun onChildRemoved(snapshot: DataSnapshot, previousChildKey: String?) {}
        override fun onChildMoved(snapshot: DataSnapshot) {}
        override fun onCancelled(error: FetchError) {}
    }

    /**
     * An empty image URL marks a text-only message. The orderCode payload is checked after the
     * round trip.
     */
    private fun message(text: String, userType: String) = Message().apply {
        this.text = text
        this.userType = userType
        imageUrl = ""
        payLoadMap = mapOf("orderCode" to "A1")
    }

    @Test
    fun sentMessagesAndRepliesReachTheListenerInOrder() {
        val messages = db.getReference("shoppersChats").child("A1").child("messages")
        // Written before the listener is added, so it arrives as existing data ahead of the
        // message written afterwards.
        messages.push().setValue(message("earlier", "shopper").toMap())
        val listener = Added()
        messages.addChildEventListener(listener)

        // The push key is taken before writing, so the message can carry its own key as messageId.
        // It is then written under that key with updateChildren.
        val ref = messages.push()
        val sent = message("hello", "customer").apply { messageId = ref.key }
        messages.updateChildren(mapOf(ref.key!! to sent.toMap()))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("earlier", "hello"), listener.messages.map { it.text })
        assertEquals(ref.key, listener.messages[1].messageId)
        assertEquals("A1", listener.messages[1].payLoadMap["orderCode"])
        assertTrue("the server time replaces the placeholder", listener.messages[1].timestamp > 0)

        var count = -1L
        // A one-time read after both writes. A count of 2 shows the send wrote exactly one child
        // and no extra node.
        messages.addListenerForSingleValueEvent(object : ValueListener {
            override fun onDataChange(snapshot: DataSnapshot) { count = snapshot.childrenCount }
            override fun onCancelled(error: FetchError) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2L, count)
    }

    @Test
    fun blockingIsSetAndClearedInTheSettings() {
        // Reached from the root reference rather than getReference, giving the same shoppersChats
        // path.
        val settings = db.rootReference.child("shoppersChats").child("B2").child("settings")
        var latest: Settings? = null
        // Keeps only the latest snapshot, so each check sees the state after the last write.
        settings.addValueEventListener(object : ValueListener {
            override fun onDataChange(snapshot: DataSnapshot) { latest = snapshot.getValue(Settings::class.java) }
            override fun onCancelled(error: FetchError) {}
        })

        settings.child("isBlocked").setValue(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(latest!!.isBlocked)
        // isMuted was never written, yet it reads as false.
        assertFalse(latest!!.isMuted)

        // Writing null removes isBlocked, the settings node's only child, so the listener then
        // gets no settings at all.
        settings.child("isBlocked").setValue(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a deleted node reads as no settings", null, latest)
    }
}
