/*
 * Tests the battery tab of MainActivity, driven by sticky ACTION_BATTERY_CHANGED broadcasts and
 * the shadow BatteryManager's charge-time estimate. The tab shows the level over the scale as a
 * percent and follows later broadcasts while it stays open. The time-remaining views show only
 * while charging with an estimate, and the low-battery switch writes SharedPreferencesExt.
 */
package com.brinedor.batteryanimation.ui.features.batteryinfo

import android.content.Intent
import android.os.BatteryManager
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.ResourceRepository
import com.brinedor.batteryanimation.settle
import com.brinedor.batteryanimation.ui.features.MainActivity
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.google.android.material.bottomnavigation.BottomNavigationView
import contentserver.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryInfoTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The broadcast is sticky, so the latest state also reaches a receiver registered afterwards,
     * as the activity's receiver is.
     */
    @Suppress("DEPRECATION")
    private fun sendBatteryState(level: Int, scale: Int, status: Int) = app.sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_PRESENT, true)
            .putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_SCALE, scale)
            .putExtra(BatteryManager.EXTRA_STATUS, status)
    )

    @Test
    fun batteryTabShowsLevelAndChargingStateAndFollowsChanges() {
        ContentServer.start()
        // Level 84 on scale 200 gives 42 percent, which both the shell and the tab must show.
        sendBatteryState(84, 200, BatteryManager.BATTERY_STATUS_CHARGING)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // the shell reads the level once for the theme cards
        assertEquals(42, ResourceRepository.batteryPercent)

        // Selecting the bottom navigation item moves the NavHostFragment to BatteryFragment, which
        // is then read as its primary navigation fragment.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.batteryFragment
        settle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val battery = host.childFragmentManager.primaryNavigationFragment as BatteryFragment
        assertEquals("42%", battery.binding.txtPercent.text.toString())
        assertEquals(app.getString(R.string.charging), battery.binding.txtChargingState.text.toString())

        val batteryManager = shadowOf(app.getSystemService(BatteryManager::class.java))
        // A remaining time of -1 means no estimate. With a discharging status, the time text must
        // then be hidden.
        batteryManager.setChargeTimeRemaining(-1)
        sendBatteryState(41, 100, BatteryManager.BATTERY_STATUS_DISCHARGING)
        settle()
        assertEquals("41%", battery.binding.txtPercent.text.toString())
        assertEquals(app.getString(R.string.discharging), battery.binding.txtChargingState.text.toString())
        assertFalse(battery.binding.txtTimeRemain.isVisible)

        // plugged in while the tab stays open: the estimate shows
        batteryManager.setChargeTimeRemaining(90 * 60_000L)
        sendBatteryState(42, 100, BatteryManager.BATTERY_STATUS_CHARGING)
        settle()
        assertTrue(battery.binding.txtTimeRemain.isVisible)
        assertTrue(battery.binding.txtTimeRemainTitle.isVisible)

        // One toggle leaves the reminder preference false, so the switch starts in the on state.
        battery.binding.swLowBatteryNotice.toggle()
        settle()
        assertFalse(SharedPreferencesExt.isShouldRemindLowBattery)
    }
}
