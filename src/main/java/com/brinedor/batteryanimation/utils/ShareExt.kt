/*
 * Builds the share and feedback intents and opens each one through a system chooser. storeUri
 * builds the store listing address from the running package name. shareApp sends that address as
 * plain text, with the app name as the subject. Both launchers add FLAG_ACTIVITY_NEW_TASK so they
 * can start from any Context, including one that is not an activity.
 */
package com.brinedor.batteryanimation.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brinedor.batteryanimation.R

object ShareExt {
    fun storeUri(context: Context): Uri =
        Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")

    fun shareApp(context: Context) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
            putExtra(Intent.EXTRA_TEXT, storeUri(context).toString())
        }
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun sendFeedBack(context: Context, body: String = "") {
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email handlers, and body
        // defaults to empty text.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + context.getString(R.string.app_name))
            putExtra(Intent.EXTRA_TEXT, body)
        }
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
