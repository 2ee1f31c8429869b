/*
 * Robolectric tests of the charging screen flow. The charger state service reacts to power,
 * battery-status and low-battery broadcasts. With a stored theme, it opens
 * BatteryChargingActivity, which closes by tap, by timer or on unplug. applyTheme must write the
 * theme into SharedPreferencesExt before a screen is built. runService must run before any
 * broadcast, so the service's receivers exist and the screen can bind to it. Each step then moves
 * the main looper on with settle, so posted and delayed work runs.
 */
package com.brinedor.batteryanimation.batterycharger

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.BatteryManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.ThemeColor
import com.brinedor.batteryanimation.settle
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview.BatteryThemeViewClassic
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview.BatteryThemeWrapperView
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
class ChargingScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A theme as the apply flow stores it: its image downloaded into app storage. */
    private fun applyTheme(closeMethod: Int = 1, duration: Int = -1): AppliedBatteryTheme {
        // overwrite = true lets one test apply a theme twice, as two tests here do.
        val image = File(app.filesDir, "theme_3d_1.png")
        File("stubs/contentserver/media/theme_3d_1.png").copyTo(image, overwrite = true)
        return AppliedBatteryTheme(
            id = "1", imagePath = image.absolutePath, closeMethod = closeMethod, duration = duration,
            themeColor = ThemeColor("red", "#FF0000", "#EE0000"), style = BatteryThemeWrapperView.STYLE_CLASSIC
        ).also { SharedPreferencesExt.appliedBatteryTheme = it }
    }

    /** The service as startService runs it, bindable by the charging screen. */
    private fun runService(): ServiceController<BatteryChargerStateService> {
        // create() then startCommand(0, 1) runs onCreate and onStartCommand with start id 1, as a
        // startService call would.
        val controller = Robolectric.buildService(BatteryChargerStateService::class.java).create().startCommand(0, 1)
        val binder = controller.get().onBind(Intent(app, BatteryChargerStateService::class.java))
        // Registers this binder for the component, so a later bindService from the charging screen
        // receives this service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BatteryChargerStateService::class.java), binder)
        return controller
    }

    private fun deliver(action: String) {
        app.sendBroadcast(Intent(action))
        // 500 ms of looper time lets the receivers run, along with anything they post.
        settle(500)
    }

    private fun chargingScreen(intent: Intent = Intent(app, BatteryChargingActivity::class.java)) =
        Robolectric.buildActivity(BatteryChargingActivity::class.java, intent).setup().get().also { settle(500) }

    /**
     * A down and an up at the same point, 50 ms apart, make one short tap. downAt sets the event
     * times, so two taps can be placed a chosen interval apart.
     */
    private fun BatteryChargingActivity.tap(downAt: Long) {
        dispatchTouchEvent(MotionEvent.obtain(downAt, downAt, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        dispatchTouchEvent(MotionEvent.obtain(downAt, downAt + 50, MotionEvent.ACTION_UP, 100f, 100f, 0))
    }

    @Test
    fun plugInOpensTheAppliedThemeAndUnplugClosesIt() {
        applyTheme()
        runService()

        deliver(Intent.ACTION_POWER_CONNECTED)
        // The service starts the screen itself, and a start from a non-activity context needs
        // FLAG_ACTIVITY_NEW_TASK, which is checked below.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BatteryChargingActivity::class.java.name, started.component?.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val screen = chargingScreen(started)
        // The wrapper holds the chosen style as its first child. The test expects the classic
        // style, with the theme's first colour, #FF0000, as the colour of the percentage text.
        val style = screen.findViewById<BatteryThemeWrapperView>(R.id.battery_theme_view).getChildAt(0)
        assertTrue(style is BatteryThemeViewClassic)
        assertEquals(Color.RED, style.findViewById<TextView>(R.id.txt_battery_percentage).currentTextColor)
        val background = screen.findViewById<ImageView>(R.id.img_background)
        // The background image loads off the main thread. This loop polls up to 200 times,
        // sleeping 50 ms of real time and settling 50 ms of looper time each round, which allows
        // about 10 s before the assertion fails.
        for (i in 0 until 200) {
            if (background.drawable is BitmapDrawable) break
            Thread.sleep(50)
            settle(50)
        }
        assertTrue(background.drawable is BitmapDrawable)

        deliver(Intent.ACTION_POWER_DISCONNECTED)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun plugInWithoutAnAppliedThemeOpensNothing() {
        // With no theme stored, the service still records Connected but starts no screen.
        val service = runService().get()
        deliver(Intent.ACTION_POWER_CONNECTED)
        assertEquals(ChargerState.Connected, service.connectCharger.value)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun tapClosesTheScreenOnlyByItsCloseMethod() {
        applyTheme(closeMethod = 1)
        val oneTap = chargingScreen()
        // With closeMethod 1, the first tap finishes the screen.
        oneTap.tap(SystemClock.uptimeMillis())
        assertTrue(oneTap.isFinishing)

        applyTheme(closeMethod = 2)
        val twoTaps = chargingScreen()
        // With closeMethod 2, a single tap leaves the screen open, and a second tap 150 ms after
        // the first finishes it.
        val first = SystemClock.uptimeMillis()
        twoTaps.tap(first)
        assertFalse(twoTaps.isFinishing)
        twoTaps.tap(first + 150)
        assertTrue(twoTaps.isFinishing)
    }

    @Test
    fun durationClosesTheScreenButRepeatKeepsIt() {
        // frames run only as the test moves the clock, so the endless animation does not move it on
        ShadowChoreographer.setPaused(true)
        // The chargingScreen helper already settles 500 ms. At 4.9 s of looper time the screen
        // with duration 5 is still open, and after 200 ms more, at 5.1 s, it is finishing.
        applyTheme(duration = 5)
        val timed = chargingScreen()
        settle(4_400)
        assertFalse(timed.isFinishing)
        settle(200)
        assertTrue(timed.isFinishing)

        // With duration -1, 31 s of looper time pass and the screen stays open.
        applyTheme(duration = -1)
        val repeat = chargingScreen()
        settle(31_000)
        assertFalse(repeat.isFinishing)
    }

    @Test
    fun fullChargeSoundPlaysOnceWhenChargingCompletes() {
        SharedPreferencesExt.isVoiceEnabled = true
        // Every media source reports a length of 1000 ms, and the create listener records each new
        // player, so players.size counts how many times the sound was set up.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        fun battery(status: Int) = Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status)

        // already full when the service starts
        app.sendStickyBroadcast(battery(BatteryManager.BATTERY_STATUS_FULL))
        // A FULL status already sticky when the service starts creates no player, as the zero
        // count below asserts.
        runService()
        settle(500)
        assertEquals(0, players.size)

        // Of the sequence CHARGING, FULL, FULL, only the step from charging to full creates a
        // player. The repeated FULL adds none, so the count is one.
        for (status in listOf(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_STATUS_FULL)) {
            app.sendBroadcast(battery(status))
            settle(500)
        }
        assertEquals(1, players.size)
    }

    @Test
    fun repeatedStartKeepsOneChargingOverlay() {
        val windowManager = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        // Two start commands on one service still leave one view in the window manager, and
        // destroy removes it.
        val window = Robolectric.buildService(ChargingWindowService::class.java).create().startCommand(0, 1).startCommand(0, 2)
        assertEquals(1, windowManager.views.size)
        window.destroy()
        assertEquals(0, windowManager.views.size)
    }

    @Test
    fun lowBatteryNoticeOnlyWithTheReminderOn() {
        runService()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // The flag is changed between broadcasts, so each ACTION_BATTERY_LOW is judged by the
        // value set just before it.
        SharedPreferencesExt.isShouldRemindLowBattery = false
        deliver(Intent.ACTION_BATTERY_LOW)
        assertNull(notifications.getNotification(BatteryChargerStateService.LOW_BATTERY_NOTIFICATION_ID))

        SharedPreferencesExt.isShouldRemindLowBattery = true
        deliver(Intent.ACTION_BATTERY_LOW)
        val notice = notifications.getNotification(BatteryChargerStateService.LOW_BATTERY_NOTIFICATION_ID)
        assertNotNull(notice)
        // The notice is posted on the LOW_BATTERY_REMINDER channel. ACTION_BATTERY_OKAY then
        // removes it under the same id.
        assertEquals("LOW_BATTERY_REMINDER", notice.channelId)

        deliver(Intent.ACTION_BATTERY_OKAY)
        assertNull(notifications.getNotification(BatteryChargerStateService.LOW_BATTERY_NOTIFICATION_ID))
    }
}
