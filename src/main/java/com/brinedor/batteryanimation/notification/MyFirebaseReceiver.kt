/*
 * Turns an ACTION_SALE broadcast into a high-priority custom notification whose expanded view
 * shows an image loaded from a URL. onReceive copies the intent's text extras into instance
 * fields, makes sure the cloud channel exists, then calls showNotification, which reads those
 * fields. The image loads off the main thread while goAsync keeps the broadcast open. The notice
 * is then built and posted on the main thread once the load has finished or failed.
 */
package com.brinedor.batteryanimation.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.app.NotificationManager
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.ui.features.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyFirebaseReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Extra key, set to true on the intent that opens SplashActivity when the notice is
         * tapped.
         */
        const val CLICK_FROM_NOTIFY_CLOUD_MESSAGE = "CLICK_FROM_NOTIFY_CLOUD_MESSAGE"
        const val ACTION_SALE = "com.charginganimation.batterycharger.chargingwallpaper.ACTION_SALE"

        const val TITLE_NOTIFI = "TITLE_NOTIFI"
        const val BODY_NOTIFI = "BODY_NOTIFI"
        const val URL_IMAGE_NOTIFI = "URL_IMAGE_NOTIFI"
        const val TEXT_BUTTON = "TEXT_BUTTON"
    }

    /**
     * Filled by onReceive and read later by showNotification and its coroutine, so they hold the
     * values of the most recent broadcast handled by this receiver instance.
     */
    private var title: String? = null
    private var body: String? = null
    private var urlImage: String? = null
    private var textButton: String? = null
    /**
     * Written by the background load and read on the main thread only after await returns, so the
     * read sees the loaded value.
     */
    private var bitmap: Bitmap? = null

    /**
     * Any other action is ignored, and context!! throws if the system passes null.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ACTION_SALE) {
            title = intent.getStringExtra(TITLE_NOTIFI)
            body = intent.getStringExtra(BODY_NOTIFI)
            urlImage = intent.getStringExtra(URL_IMAGE_NOTIFI)
            textButton = intent.getStringExtra(TEXT_BUTTON)
            MyNotificationManager.createNotificationChannel(context!!)

            MyNotificationManager.createNotificationChannel(context)
            showNotification(context)
        }
    }

    private fun showNotification(context: Context) {
        val openAppIntent = Intent(context, SplashActivity::class.java)
        openAppIntent.putExtra(CLICK_FROM_NOTIFY_CLOUD_MESSAGE, true)
        openAppIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // One PendingIntent serves the collapsed root, the expanded button and the expanded root,
        // so every tap target opens SplashActivity with the extra set. FLAG_MUTABLE states
        // mutability explicitly, which Android 12 and up require.
        val openAppPendingIntent = PendingIntent.getActivity(
            context, 1, openAppIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        val remoteViews = RemoteViews(context.packageName, R.layout.layout_notify_firebase_collapse)

        remoteViews.setOnClickPendingIntent(R.id.root_noti_collapse, openAppPendingIntent)
        remoteViews.setTextViewText(R.id.title, title)


        // Only an intent with a non-empty image URL leads to a posted notice; with a null or empty
        // URL the method returns after building the collapsed view.
        if (!urlImage.isNullOrEmpty()) {
            // Keeps the process alive until the notice is posted.
            val pendingResult = goAsync()
            // launch with no dispatcher runs on Dispatchers.Default, and the async block inherits
            // it.
            GlobalScope.launch {
                val deferred = async {
                    // submit().get() blocks until the image loads, so it runs on the coroutine's
                    // background dispatcher; Glide does not allow get() on the main thread. An
                    // image that fails to load leaves the notice without one.
                    try {
                        bitmap = Glide.with(context).asBitmap().load(urlImage).submit().get()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                deferred.await()


                withContext(Dispatchers.Main) {
                    val remoteViewsExpand =
                        RemoteViews(context.packageName, R.layout.layout_notify_firebase_expand)

                    remoteViewsExpand.setTextViewText(R.id.title, title)
                    remoteViewsExpand.setTextViewText(R.id.button, textButton)
                    remoteViewsExpand.setImageViewBitmap(R.id.img_content, bitmap)

                    remoteViewsExpand.setOnClickPendingIntent(R.id.button, openAppPendingIntent)
                    remoteViewsExpand.setOnClickPendingIntent(R.id.root_landing_2, openAppPendingIntent)

                    // The channel id must match the one registered by MyNotificationManager; on
                    // Android O and up a notice posted to an unregistered channel is not shown.
                    val builder = NotificationCompat.Builder(context, NOTIFICATION_CLOUD_CHANNEL_ID)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(NotificationCompat.CATEGORY_SERVICE)
                        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        .setCustomContentView(remoteViews)
                        .setCustomBigContentView(remoteViewsExpand)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setAutoCancel(true)

                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // The fixed id means each new cloud notice replaces the one still shown.
                    notificationManager.notify(NOTIFICATION_CLOUD_ID, builder.build())
                }
                // Called only after notify returns, so the broadcast stays open for the whole
                // image load and post.
                pendingResult?.finish()
            }
        }
    }
}
