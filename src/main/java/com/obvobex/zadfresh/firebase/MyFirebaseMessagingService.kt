/*
 * Turns push messages whose "source" data field equals "bulbul" into notifications that open the
 * chat screen for the order named in the "channel_metadata" JSON. On API 26 and above it registers
 * the "order_chat" channel before building. Each notification takes a fresh id from a process-wide
 * atomic counter, so it does not replace an earlier one. runCatching swallows any exception while
 * building or posting, so a malformed payload quietly posts nothing.
 */
package com.obvobex.zadfresh.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.zadfresh.zadfresh.R
import com.obvobex.zadfresh.orders.WebChatActivity
import java.util.concurrent.atomic.AtomicInteger

class MyFirebaseMessagingService: FirebaseMessagingService() {
    /**
     * Token refreshes are ignored; nothing is stored or sent.
     */
    override fun onNewToken(token: String) {
    }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Messages from any other source, or with no "source" key, are dropped without a
        // notification.
        if (remoteMessage.data["source"]=="bulbul")
            showNotification(remoteMessage)
    }

    /**
     * Registers the channel every time it is called. Android treats re-registering an existing id
     * as an update of its name and description only, so sound and importance stay as they were
     * first set.
     */
    private fun createChannel():NotificationChannel{
        // building a channel arguments
        val name= getString(R.string.app_name)
        val description= getString(com.zadfresh.zadfresh.R.string.order_notification_description)
        val importance= NotificationManager.IMPORTANCE_DEFAULT
        val attributes=AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_ALARM)
            .build()
        // creating a channel
      return  NotificationChannel("order_chat", name, importance)
            .apply {
                this.description=description
                this.enableLights(true)
                this.enableVibration(true)
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),attributes)
            }.also {channel ->
                //registering the notification channel
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(channel)
            }
    }

    /**
     * Counts from 1 within a process; a new process starts again at 1.
     */
    private object NotificationIdCounter{
        private val counter = AtomicInteger()
        fun next()=counter.incrementAndGet()

    }
    private fun showNotification(remoteMessage: RemoteMessage){
        runCatching {
            // generating unique id for every notification
            val id=NotificationIdCounter.next()
            val notificationManager= NotificationManagerCompat.from(this)
            // Channels exist only from API 26; older versions use the builder without a channel
            // id.
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationCompat.Builder(this, createChannel().id)
                    .apply {
                        this.setChannelId(createChannel().id)
                    }
            } else {
                NotificationCompat.Builder(this)
            }
            builder.setContentTitle(remoteMessage.notification?.title)
            builder.setContentText(remoteMessage.notification?.body)
            builder.setVibrate(longArrayOf(1000))
            builder.setSmallIcon(com.zadfresh.zadfresh.R.drawable.ic_zad_logo)
            // Numbers keep their original text, so an orderId of 42 stays "42", and a
            // missing key becomes "null".
            val data= Gson().fromJson(remoteMessage.data["channel_metadata"], JsonObject::class.java)
            val orderId= data.get("orderId")
            // opening chat activity for current order
            val messageIntent= WebChatActivity.createOrderIntent(this,"${if (orderId is JsonPrimitive) orderId.asString else orderId}")
            // FLAG_IMMUTABLE is required for PendingIntents on API 31 and above; FLAG_ONE_SHOT
            // lets the intent be sent only once.
            val messagePendingIntent= PendingIntent.getActivity(this, 0, messageIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            builder.setContentIntent(messagePendingIntent)
            builder.setStyle(NotificationCompat.BigTextStyle())
            //message notification cancels upon performing click
            builder.setAutoCancel(true)
            // initiates notification
            notificationManager.notify(id,builder.build())
        }
    }
}
