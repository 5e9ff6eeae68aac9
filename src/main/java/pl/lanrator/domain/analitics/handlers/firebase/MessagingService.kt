/*
 * Receives Firebase Cloud Messaging pushes, logs their contents and, when a push has both a
 * notification title and body, shows a local notification that opens MainActivity.
 * onMessageReceived drives the flow: it logs every field through logRemoteMessageDetails, posts
 * the notification through sendNotification, then reports the data "id" to PushService as seen.
 * Both the handler and sendNotification catch any Exception and only log it. A failing image
 * download or notification post therefore never reaches the messaging framework as an exception.
 */
package pl.lanrator.domain.analitics.handlers.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.Date

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import pl.lanrator.R
import pl.lanrator.domain.push.PushService
import pl.lanrator.ui.activities.main.MainActivity
import pl.lanrator.ui.base.urlToBitmapBlocking

import timber.log.Timber

class MessagingService : FirebaseMessagingService(), KoinComponent {
    private val Log = Timber.tag("MessagingService")
    /**
     * Resolved from Koin lazily on first access, which happens only when a shown push carries an
     * id.
     */
    private val pushService: PushService by inject()

    /**
     * Dumps each field of the message and its notification, printing "null" for missing values so
     * that absent fields still show up in the log.
     */
    private fun logRemoteMessageDetails(remoteMessage: RemoteMessage) {
        Log.d("Received RemoteMessage: $remoteMessage")
        Log.d("Message ID: ${remoteMessage.messageId ?: "null"}")
        Log.d("From: ${remoteMessage.from ?: "null"}")
        Log.d("Message Type: ${remoteMessage.messageType ?: "null"}")
        Log.d("Collapse Key: ${remoteMessage.collapseKey ?: "null"}")
        Log.d("Priority: ${remoteMessage.priority}") // Int - no null check needed
        remoteMessage.notification?.let { notification ->
            Log.d("Notification Title: ${notification.title ?: "null"}")
            Log.d("Notification Body: ${notification.body ?: "null"}")
            Log.d("Notification Click Action: ${notification.clickAction ?: "null"}")
            Log.d("Notification Icon: ${notification.icon ?: "null"}")
            Log.d("Notification Sound: ${notification.sound ?: "null"}")
            Log.d("Notification Tag: ${notification.tag ?: "null"}")
            Log.d("Notification Color: ${notification.color ?: "null"}")
            Log.d("Notification Channel ID: ${notification.channelId ?: "null"}")
            Log.d("Notification Image URL: ${notification.imageUrl ?: "null"}")
        } ?: Log.d("Notification: null")
        if (remoteMessage.data.isNotEmpty()) {
            Log.d("Data Payload: ${remoteMessage.data}")
            remoteMessage.data.forEach { (key, value) ->
                Log.d("Data Key: $key, Value: $value")
            }
        } else {
            Log.d("Data Payload: null")
        }
        Log.d("Sent Time: ${remoteMessage.sentTime}") // Long - no null check needed
        Log.d("TTL: ${remoteMessage.ttl}") // Int - no null check needed
    }

    private fun sendNotification(
        title: String?, messageBody: String?, messageId: String?, deep: String?, imageUrl: Uri?
    ) {
        try {
            Log.e("FCM send Notification (foreground) started. Title: $title, messageBody: $messageBody, messageId: $messageId, deep: $deep, imageUrl = $imageUrl")
            // SINGLE_TOP hands the intent to an existing MainActivity on top instead of stacking a
            // new one; the extras carry the body, push id and deep link for it to read.
            val intent = Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra("notification_text", messageBody)
                messageId?.let { putExtra("push_foreground_key", it) }
                deep?.let { putExtra("deep_link", it) }
            }
            // Request code changes with each notification and a matching pending intent takes the
            // current extras; FLAG_ONE_SHOT limits each to one use.
            val pendingIntent = PendingIntent.getActivity(
                this,
                System.currentTimeMillis().toInt(), intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.icon_desktop_lanrator).setContentTitle(title)
                .setContentText(messageBody).setAutoCancel(true).setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Recreated on every call with the push title as its name; on Android 8 and later, a
            // notification posted to a channel that does not exist is not shown.
            val channel = NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
            imageUrl?.toString()?.let { imageUrlString ->
                val bitmap = urlToBitmapBlocking(imageUrlString)
                notificationBuilder
                    .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap)).setLargeIcon(bitmap)
            }

            // Seconds since the epoch folded into Int range. For example, 1,700,000,000,123 ms
            // gives 1,700,000,000, which is below Int.MAX_VALUE and so stays unchanged. Two pushes
            // in the same second share an id, and the later one replaces the earlier.
            val id = (Date().time / 1000L % Int.MAX_VALUE).toInt()

            notificationManager.notify(id, notificationBuilder.build())
            Log.e("FCM send Notification (foreground) finish. Notification invoke, id = $id.")
        } catch (e: Exception) {
            Log.d(e)
        }
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e("FCM on Message Received (foreground).")
        Log.e("remoteMessage $remoteMessage")
        try {
            logRemoteMessageDetails(remoteMessage)
            // Data-only pushes, and pushes missing a title or body, skip both the notification and
            // the seen report; their keys are still logged below.
            if (remoteMessage.notification?.body != null && remoteMessage.notification?.title != null) {
                sendNotification(
                    title = remoteMessage.notification?.title.toString(),
                    messageBody = remoteMessage.notification?.body!!,
                    messageId = remoteMessage.data["id"],
                    deep = remoteMessage.data["deep_link"],
                    imageUrl = remoteMessage.notification?.imageUrl,
                )
                // Runs after sendNotification returns, and that method swallows its own failures,
                // so the push is marked seen even if posting failed; pushes without a data id are
                // not reported.
                val key = remoteMessage.data["id"]
                key?.let { pushService.pushSeen(key) }
            }
            // The header line is printed only before the first key, and not at all for an empty
            // data map.
            remoteMessage.data.keys.forEachIndexed { index, key ->
                if (index == 0) Log.e("FCM on Message Received (foreground) keys values.")
                Log.e("FCM - key: $key value: ${remoteMessage.data[key]}")
            }
            remoteMessage.notification?.imageUrl?.let {
                Log.e("FCM on Message Received (foreground) notification.imageUrl = $it")
            }
        } catch (e: Exception) {
            Log.d(e)
        }
    }

    /**
     * The new token is only logged; nothing here stores or sends it.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e("FCM - New Firebase Token received")
    }

    companion object
}
