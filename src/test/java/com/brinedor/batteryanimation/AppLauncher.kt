/*
 * Starts the app under Robolectric from its launch intent and follows each activity it starts
 * until no new start comes. It then draws the last activity's window to a PNG and prints the
 * visible fragment tree beneath it.
 */
package com.brinedor.batteryanimation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import contentserver.ContentServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's host part (README): launches the app as a launcher tap would, follows the
 * activities it starts until the screen settles, then writes target/screen.png and prints what
 * is shown. Not a test: the test command does not run it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        ContentServer.start()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        var quietSteps = 0
        // The loop ends only after ten 500 ms looper steps in a row with no new start, which is 5
        // s of simulated quiet. Any new start resets the count, so a screen that forwards to
        // another is followed to the end.
        while (quietSteps < 10) {
            if (intent != null) {
                // The started intent must name an explicit component. Its class is loaded by name
                // so that whichever activity the app starts can be built.
                val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(activityClass, intent).setup().get()
                quietSteps = 0
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            intent = shadowOf(app).nextStartedActivity
            if (intent == null) quietSteps++
        }
        val shown = activity!!
        val root = shown.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view has a zero width
        // or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val fragments = (shown as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().flatMap(::visible)
        println("Shown: ${shown.javaClass.simpleName} with ${fragments.joinToString { it.javaClass.simpleName }}; screen: ${file.absolutePath}")
    }

    /**
     * Walks child fragment managers depth first and drops an invisible fragment together with its
     * whole subtree.
     */
    private fun visible(fragment: Fragment): List<Fragment> =
        if (!fragment.isVisible) emptyList()
        else listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::visible)
}
