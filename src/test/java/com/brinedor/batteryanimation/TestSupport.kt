package com.brinedor.batteryanimation

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.purchase.PurchaseUtils
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper with its clock moved on by [millis]. */
fun settle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Room, fetches and image loads work off the main thread: wait in short real steps, running the main looper between them. */
fun waitUntil(what: String, timeoutMillis: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(50)
        settle(100)
    }
}

/** Billing's stand-in answers unpaid; only a test turns a user premium. */
fun setPremium(premium: Boolean) {
    PurchaseUtils::class.java.getDeclaredField("purchased").apply { isAccessible = true }.set(PurchaseUtils, premium)
}

fun RecyclerView.holder(position: Int): RecyclerView.ViewHolder {
    measure(1080, 1920)
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!
}

/** Clicks the item at [position], or its child [viewId]. */
fun RecyclerView.clickItem(position: Int, viewId: Int? = null) {
    val item = holder(position).itemView
    (viewId?.let { item.findViewById<View>(it) } ?: item).performClick()
}
