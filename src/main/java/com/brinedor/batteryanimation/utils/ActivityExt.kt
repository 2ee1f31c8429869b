/*
 * Activity-launching helpers: one opens a URI in any app that handles ACTION_VIEW, and one
 * relaunches the app from its own launch intent.
 */
package com.brinedor.batteryanimation.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

fun openInBrowser(uri: Uri, context: Context) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        // If no app can handle the URI, the exception message is shown as a toast instead of
        // crashing. A null message shows an empty toast.
        context.toast(e.message.orEmpty())
    }
}

/**
 * Starts the app again from its launcher screen in a fresh task.
 */
fun Activity.restartApp() {
    // Does nothing when the package has no launch intent. finish runs only after the new task has
    // been started.
    val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
    finish()
}
