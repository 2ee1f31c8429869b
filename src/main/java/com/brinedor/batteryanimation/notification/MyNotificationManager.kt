/*
 * Registers the high-importance cloud messaging channel and cancels notices by id. Before Android
 * O there are no channels, so that call does nothing. Creating a channel that already exists with
 * the same values is a no-op, so callers can invoke it on every broadcast.
 */
package com.brinedor.batteryanimation.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

object MyNotificationManager {
    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel =
                NotificationChannel(NOTIFICATION_CLOUD_CHANNEL_ID, NOTIFICATION_CLOUD_NAME, importance)
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Pass NOTIFICATION_CLOUD_ID to remove the cloud notice.
     */
    fun cancelNotification(context: Context, notificationId: Int) {
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(notificationId)
    }
}
