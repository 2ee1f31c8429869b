/*
 * Adds Context helpers for showing toasts from any thread and for getting the notification
 * service. A string toast always displays through the main looper, and doToast skips an Activity
 * that is finishing or destroyed; any exception is only printed.
 */
package com.brinedor.batteryanimation.utils

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

fun Context.toast(id: Int, length: Int = Toast.LENGTH_SHORT) {
    toast(this.getString(id), length)
}

fun Context.toast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    try {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            doToast(this, msg, length)
        } else {
            // From another thread, posting to a Handler on the main looper moves the toast onto
            // the main thread.
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post { doToast(this, msg, length) }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

private fun doToast(context: Context, message: String, length: Int) {
    when (context) {
        is Activity -> if (!context.isFinishing && !context.isDestroyed) Toast.makeText(
            context,
            message,
            length
        ).show()
        else -> Toast.makeText(context, message, length).show()
    }
}
