/*
 * Runs MainActivity under Robolectric with the content server started, and before each test opens
 * the settings screen from home. The tests check two things: that each settings switch writes its
 * preference and logs one analytics event, and that the share, feedback, privacy and rate buttons
 * start the expected activities. The host and settings accessors are getters, so each read finds
 * the fragment that is primary at that moment. Started intents are drained from the shadow
 * application queue, so each check sees only its own launches.
 */
package com.brinedor.batteryanimation.ui.features.settings

import android.content.Intent
import android.view.View
import android.widget.Checkable
import androidx.navigation.fragment.NavHostFragment
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.settle
import com.brinedor.batteryanimation.ui.features.MainActivity
import com.brinedor.batteryanimation.ui.features.home.HomeFragment
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import contentserver.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SettingTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity
    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * Resolved on every read: after leaving and re-entering settings a new SettingFragment is
     * primary, and a cached reference would point at the old one.
     */
    private val settings get() = host.childFragmentManager.primaryNavigationFragment as SettingFragment

    /**
     * Pulls intents until nextStartedActivity returns null, so a call both lists and empties the
     * launches since the previous call.
     */
    private fun startedScreens(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * Analytics calls are read back from the log under this tag, keeping only the message texts.
     */
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    @Before
    fun openSettingsFromHome() {
        ContentServer.start()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        (host.childFragmentManager.primaryNavigationFragment as HomeFragment).binding.btnSettings.performClick()
        settle()
        // Fails the setup early if the settings button did not reach the settings destination.
        assertEquals(R.id.settingFragment, host.navController.currentDestination?.id)
        // Drains launches made during startup so the single() calls in the tests see only their
        // own intent.
        startedScreens()
    }

    @Test
    fun switchesAreStoredForTheChargingScreenAndShownAgain() {
        // Each switch is a function of the fragment rather than a view, so it can be looked up
        // again on the new fragment after navigation.
        val stored = listOf<Pair<(SettingFragment) -> Checkable, () -> Boolean>>(
            { s: SettingFragment -> s.binding.swShowPercent } to { SharedPreferencesExt.isBatteryPercentageShow },
            { s: SettingFragment -> s.binding.sw24hTime } to { SharedPreferencesExt.is24HourModeEnabled },
            { s: SettingFragment -> s.binding.swDateTime } to { SharedPreferencesExt.isShowTime },
            { s: SettingFragment -> s.binding.swChargingIcon } to { SharedPreferencesExt.isShowChargingIcon },
        )
        // Cleared so the event check below sees only the four toggles.
        ShadowLog.clear()
        for ((switch, pref) in stored) {
            // Every switch must start checked; toggling then must store false right away.
            assertEquals(true, switch(settings).isChecked)
            switch(settings).toggle()
            settle()
            assertEquals(false, pref())
        }
        // After percent display is turned off, its status label shows the hide string.
        assertEquals(app.getString(R.string.hide), settings.binding.txtShowPercentBatteryStatus.text)
        // each change is logged once
        assertEquals(
            listOf("Set_Click_%Battery", "Set_Click_24hours", "Set_Click_Date", "Set_Click_ChargeIcon"),
            events().filter { it.startsWith("event Set_Click") }.map { it.removePrefix("event ").substringBefore(" ") }
        )

        settings.binding.btnBack.performClick()
        settle()
        // Re-entering builds a fresh fragment, so the unchecked states below come from the stored
        // preferences.
        host.navController.navigate(R.id.settingFragment)
        settle()
        for ((switch, _) in stored) assertEquals(false, switch(settings).isChecked)
        assertEquals(app.getString(R.string.hide), settings.binding.txtDateTimeStatus.text)
    }

    @Test
    fun rateShareFeedbackAndPrivacyOpenTheirPages() {
        settings.binding.btnShareApp.performClick()
        // The share button starts a chooser; the real ACTION_SEND sits in its EXTRA_INTENT, and
        // single() fails on zero or several launches.
        val share = startedScreens().single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))

        settings.binding.btnFeedback.performClick()
        val mail = startedScreens().single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Feedback opens a mailto intent with no recipient in its data.
        assertEquals("mailto:", mail.dataString)

        settings.binding.btnPrivacy.performClick()
        assertEquals(Intent.ACTION_VIEW, startedScreens().single().action)

        // five stars open the store page
        settings.binding.btnRate.performClick()
        val rating = ShadowDialog.getLatestDialog()
        rating.findViewById<View>(R.id.btn_rate5).performClick()
        rating.findViewById<View>(R.id.submit).performClick()
        // The five-star submit opens the app's store page as the intent data.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", startedScreens().single().dataString)
    }
}
