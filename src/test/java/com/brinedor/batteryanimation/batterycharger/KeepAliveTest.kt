/*
 * Tests what keeps the charger state service running. The service goes to the foreground and
 * schedules an AlarmManager alarm whose firing restarts it. MainActivity enqueues a periodic
 * unique work, PersistentCallWorker, whose worker also broadcasts a restart. startedServices
 * drains Robolectric's queue of started services, so a call before a step throws earlier starts
 * away and the next call sees only that step's starts.
 */
package com.brinedor.batteryanimation.batterycharger

import android.app.AlarmManager
import android.content.Intent
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.brinedor.batteryanimation.settle
import com.brinedor.batteryanimation.ui.features.MainActivity
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class KeepAliveTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.toList()

    @Test
    fun serviceRunsInForegroundAndItsAlarmRestartsIt() {
        val service = Robolectric.buildService(BatteryChargerStateService::class.java).create().startCommand(0, 1).get()
        // 1001 is the id the service passes when it goes to the foreground.
        assertEquals(1001, shadowOf(service).lastForegroundNotificationId)

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.peekNextScheduledAlarm()!!
        val ahead = alarm.triggerAtMs - System.currentTimeMillis()
        // The alarm must fall between 4 and 5 minutes after the wall-clock time read here.
        assertTrue(ahead in TimeUnit.MINUTES.toMillis(4)..TimeUnit.MINUTES.toMillis(5))
        // Drains the starts recorded so far, so the assertion below sees only the one the alarm
        // causes.
        startedServices()

        alarms.fireAlarm(alarm)
        settle(500)
        assertEquals(listOf(BatteryChargerStateService::class.java.name), startedServices().map { it.component?.className })

        // the receiver answers only its own action
        app.sendBroadcast(Intent(app, BatterySchedulerReceiver::class.java).setAction("other"))
        settle(500)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun homeSchedulesTheWorkerWhoseBroadcastStartsTheService() {
        SharedPreferencesExt.isFirstInstall = false
        ShadowSettings.setCanDrawOverlays(true)
        // androidx.startup builds WorkManager at app start; its provider does not run under Robolectric
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build()))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle(500)
        // MainActivity's own broadcast starts the service at once
        assertTrue(startedServices().any { it.component?.className == BatteryChargerStateService::class.java.name })

        // single() asserts exactly one unique work under that name, and its repeat interval must
        // be 15 minutes.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PersistentCallWorker").get().single()
        assertEquals(TimeUnit.MINUTES.toMillis(15), work.periodicityInfo?.repeatIntervalMillis)

        // the worker waits 10 s on its own clock, then broadcasts
        var restarted = emptyList<Intent>()
        // The worker's 10 s wait runs on real time. This loop polls up to 100 times at 200 ms,
        // about 20 s, and settles the looper each round so the worker's broadcast is delivered.
        for (i in 0 until 100) {
            if (restarted.isNotEmpty()) break
            Thread.sleep(200)
            settle(10)
            restarted = startedServices()
        }
        assertEquals(BatteryChargerStateService::class.java.name, restarted.single().component?.className)
        WorkManager.getInstance(app).cancelUniqueWork("PersistentCallWorker")
    }
}
