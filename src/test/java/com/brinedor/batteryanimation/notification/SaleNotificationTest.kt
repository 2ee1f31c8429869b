/*
 * Tests the sale notice. A broadcast with ACTION_SALE reaches MyFirebaseReceiver, which posts a
 * notice only when an image URL is given and fetches that image for the expanded view. Tapping the
 * expanded view opens SplashActivity with CLICK_FROM_NOTIFY_CLOUD_MESSAGE set, and once that
 * activity is set up, the notice is gone.
 */
package com.brinedor.batteryanimation.notification

import android.app.NotificationManager
import android.content.Intent
import android.widget.FrameLayout
import com.brinedor.batteryanimation.settle
import com.brinedor.batteryanimation.ui.features.splash.SplashActivity
import com.brinedor.batteryanimation.waitUntil
import contentserver.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SaleNotificationTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * setPackage makes the broadcast explicit to this app. imageUrl may be null, which the first
     * case uses.
     */
    private fun sale(imageUrl: String?) = Intent(MyFirebaseReceiver.ACTION_SALE).setPackage(app.packageName)
        .putExtra(MyFirebaseReceiver.TITLE_NOTIFI, "Sale")
        .putExtra(MyFirebaseReceiver.BODY_NOTIFI, "50% off")
        .putExtra(MyFirebaseReceiver.URL_IMAGE_NOTIFI, imageUrl)
        .putExtra(MyFirebaseReceiver.TEXT_BUTTON, "Open")

    @Test
    fun saleBroadcastPostsTheNoticeWhoseTapOpensSplashWhichCancelsIt() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // With no image URL, nothing is posted under NOTIFICATION_CLOUD_ID after 500 ms.
        app.sendBroadcast(sale(null))
        settle(500)
        assertNull(notifications.getNotification(NOTIFICATION_CLOUD_ID))

        // ContentServer.start() returns the base address, and the media path is appended to it.
        app.sendBroadcast(sale(ContentServer.start() + "media/theme_3d_1.png"))
        // The image is fetched off the main thread, so the test polls for up to 10 s rather than
        // relying on one fixed settle.
        waitUntil("the sale notice", 10_000) { notifications.getNotification(NOTIFICATION_CLOUD_ID) != null }
        val notice = notifications.getNotification(NOTIFICATION_CLOUD_ID)
        assertNotNull(notice)
        assertEquals(NOTIFICATION_CLOUD_CHANNEL_ID, notice.channelId)

        // tap the expanded notice as the system shows it
        val expanded = notice.bigContentView.apply(app, FrameLayout(app))
        assertNotNull(expanded.findViewById<android.widget.ImageView>(com.brinedor.batteryanimation.R.id.img_content).drawable)
        expanded.performClick()
        // Settling lets the click's pending intent start its activity before the queue is read.
        settle(500)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getBooleanExtra(MyFirebaseReceiver.CLICK_FROM_NOTIFY_CLOUD_MESSAGE, false))

        Robolectric.buildActivity(SplashActivity::class.java, opened).setup()
        settle(500)
        assertNull(notifications.getNotification(NOTIFICATION_CLOUD_ID))

        // an image that can't be had leaves the notice without one
        app.sendBroadcast(sale(ContentServer.start() + "media/missing.png"))
        // A missing image still ends in a notice posted under the same id.
        waitUntil("the notice without an image", 10_000) { notifications.getNotification(NOTIFICATION_CLOUD_ID) != null }
        assertNotNull(notifications.getNotification(NOTIFICATION_CLOUD_ID))
    }
}
