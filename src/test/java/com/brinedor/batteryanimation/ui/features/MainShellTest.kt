/*
 * Tests MainActivity at startup. With the overlay permission already granted, the instruction
 * dialog is skipped and the keep-alive broadcast goes out. A rating dialog appears on the third
 * launch and never again once the app is rated. Each launch builds a new activity and settles 1000
 * ms, while preferences such as enterAppCount carry over between launches within a test.
 */
package com.brinedor.batteryanimation.ui.features

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.settle
import com.brinedor.batteryanimation.ui.features.permission.PermissionInstructionDialogFragment
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Drains Robolectric's queue of started activities, so each call returns only the starts since
     * the previous call.
     */
    private fun startedScreens(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    /**
     * Rating dialogs are told apart from other shown dialogs by their btn_rate1 view.
     */
    private fun ratingDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.btn_rate1) != null }

    @Before
    fun server() {
        ContentServer.start()
        // on a device the manifest's androidx.startup provider sets WorkManager up; Robolectric runs no providers
        if (runCatching { WorkManager.getInstance(app) }.isFailure) WorkManager.initialize(app, Configuration.Builder().build())
    }

    @Test
    fun withOverlayGrantedTheKeepAliveStartsAtOnceWithoutTheInstructions() {
        ShadowSettings.setCanDrawOverlays(true)
        val main = launch()

        assertNull(main.supportFragmentManager.findFragmentByTag(PermissionInstructionDialogFragment::class.java.simpleName))
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "brinedor.batteryanimation.ACTION_SCHEDULER_BATTERY_STATS" })
    }

    @Test
    fun ratingPromptOnTheThirdLaunchSendsLowRatingsAsFeedbackAndStopsOnceRated() {
        launch()
        launch()
        assertEquals(0, ratingDialogs().size)
        launch()
        val rating = ratingDialogs().single()
        // Throws away the starts from the launches, so the next read holds only the feedback mail.
        startedScreens()

        rating.findViewById<View>(R.id.btn_rate2).performClick()
        rating.findViewById<EditText>(R.id.comment).setText("too dark")
        rating.findViewById<View>(R.id.submit).performClick()
        // The submit opens a chooser. Its EXTRA_INTENT is a SENDTO mail carrying the typed comment
        // as EXTRA_TEXT, as sendFeedBack builds it.
        val mail = startedScreens().single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("too dark", mail.getStringExtra(Intent.EXTRA_TEXT))

        // the fifth launch would ask again, but the app is rated now
        launch()
        launch()
        // Launches four and five add no dialog, and enterAppCount stays at 3, so the counting
        // stops once the app is rated.
        assertEquals(1, ratingDialogs().size)
        assertEquals(3, SharedPreferencesExt.enterAppCount)
    }
}
