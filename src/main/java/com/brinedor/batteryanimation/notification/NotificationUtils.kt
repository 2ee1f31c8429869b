/*
 * Holds the shared id, channel id and channel name for cloud notices. It also holds a Context
 * extension that registers a channel under the given id and builds a simple Notification from its
 * arguments. The channel gets the cloud name and high importance, yet the notice itself gets
 * default priority. Empty title or content strings are skipped rather than set, and the custom
 * view, foreground behavior and timeout are applied only when given.
 */
package com.brinedor.batteryanimation.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.brinedor.batteryanimation.R

/**
 * Used as the notify id, so a later notice posted with it replaces the earlier one.
 */
val NOTIFICATION_CLOUD_ID = 532024
val NOTIFICATION_CLOUD_CHANNEL_ID = "Cloud Messaging Channel ID"

val NOTIFICATION_CLOUD_NAME = "Cloud Messaging"

private fun Context.createNotification(
    title: String,
    channelId: String,
    content: String,
    remoteViews: RemoteViews? = null,
    notificationForegroundBehavior: Int? = null,
    timeoutShow: Long = 0
): Notification {
    val notificationManager = getSystemService(NotificationManager::class.java)

    // Create channel for O and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(
            channelId, NOTIFICATION_CLOUD_NAME,
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)
    }

    // Build the notification.
    val builder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationCompat.Builder(this, channelId)
    } else {
        // For Android versions below O, just use the context for building notification.
        NotificationCompat.Builder(this)
    }
    if (title.isNotEmpty()) builder.setContentTitle(title)
    if (content.isNotEmpty()) builder.setContentText(content)
    builder.setSmallIcon(R.mipmap.ic_launcher)
    builder.priority = NotificationCompat.PRIORITY_DEFAULT
    notificationForegroundBehavior?.let { builder.foregroundServiceBehavior = it }
    // A custom view is wrapped in the decorated style, so the system still draws its own header
    // around it.
    if (remoteViews != null) {
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        builder.setContent(remoteViews)
    }
    // Zero or below leaves the notice up until dismissed or cancelled; for example, 5000 removes
    // it after five seconds.
    if (timeoutShow > 0) builder.setTimeoutAfter(timeoutShow)
    return builder.build()
}
