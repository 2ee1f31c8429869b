/*
 * Opens MainActivity with overlay drawing denied, so the permission instruction dialog appears at
 * start. The dialog is found through the fragment tag made from its class's simple name. Tapping
 * "Got it" must start the overlay settings page for this package and close the dialog. Only after
 * that page returns, with the overlay and notifications granted, must the keep-alive broadcast go
 * out. Tapping "No" must start the premium screen and close the dialog.
 */
package com.brinedor.batteryanimation.ui.features.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.brinedor.batteryanimation.settle
import com.brinedor.batteryanimation.ui.features.MainActivity
import com.brinedor.batteryanimation.ui.iap.IAPScreenActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import contentserver.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class PermissionInstructionTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity
    private val tag = PermissionInstructionDialogFragment::class.java.simpleName
    /**
     * The getter returns null once the dialog is dismissed, and the nullable cast lets the tests
     * assert that.
     */
    private val dialog get() = main.supportFragmentManager.findFragmentByTag(tag) as PermissionInstructionDialogFragment?

    private fun startedScreens(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * Checks the shadow application's record of every broadcast for the keep-alive action.
     */
    private fun keepAliveSent() = shadowOf(app).broadcastIntents.any { it.action == "brinedor.batteryanimation.ACTION_SCHEDULER_BATTERY_STATS" }

    @Before
    fun openMainWithoutOverlayPermission() {
        ContentServer.start()
        // on a device the manifest's androidx.startup provider sets WorkManager up; Robolectric runs no providers
        if (runCatching { WorkManager.getInstance(app) }.isFailure) WorkManager.initialize(app, Configuration.Builder().build())
        // Overlays are denied before the activity is built, so the instruction dialog is shown on
        // start.
        ShadowSettings.setCanDrawOverlays(false)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // Screens started during startup are drained, so each test sees only its own starts.
        startedScreens()
    }

    @Test
    fun gotItAsksForTheOverlayThenNotificationsThenStartsTheKeepAlive() {
        dialog!!.binding.btnAgree.performClick()
        settle()

        val overlay = startedScreens().single()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.action)
        // The settings page targets this app through a package: Uri.
        assertEquals(Uri.parse("package:${app.packageName}"), overlay.data)
        assertNull(dialog)
        // Nothing is sent while the overlay permission is still pending.
        assertTrue(!keepAliveSent())

        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Both permissions are granted before the page's result arrives, so the result handler
        // finds both of them in place.
        shadowOf(main).receiveResult(overlay, Activity.RESULT_OK, null)
        settle()
        assertTrue(keepAliveSent())
    }

    @Test
    fun noOffersPremiumAndCloses() {
        dialog!!.binding.btnNo.performClick()
        settle()

        assertEquals(IAPScreenActivity::class.java.name, startedScreens().single().component?.className)
        assertNull(dialog)
    }
}
