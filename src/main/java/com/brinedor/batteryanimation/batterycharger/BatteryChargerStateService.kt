/*
 * Runs as a foreground service that listens to power, screen and battery broadcasts through one
 * receiver registered at runtime, and publishes the charger state as LiveData to clients that bind
 * to it. Connecting power, or turning the screen on while still connected, sets Connected and can
 * open the charging activity. Disconnecting sets Disconnected. Battery-changed broadcasts trigger
 * a one-time completion sound, and low or okay broadcasts post or cancel a low-battery
 * notification. Each start command reposts the foreground notification and arms an alarm for a
 * scheduler receiver five minutes later. onDestroy unregisters the receiver and releases the
 * player.
 */
package com.brinedor.batteryanimation.batterycharger

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_BATTERY_LOW
import android.content.Intent.ACTION_BATTERY_OKAY
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.BatteryManager
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData

import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.isNougatPlus
import com.brinedor.batteryanimation.isOreoPlus
import com.brinedor.batteryanimation.ui.features.MainActivity
import com.brinedor.batteryanimation.utils.EventLogger
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.notificationManager

import timber.log.Timber

class BatteryChargerStateService() : Service() {

    private val TAG = "BatteryChargerStateService"

    /**
     * Holds DisconnectedFinishChargingScreen until the first power or screen broadcast changes it.
     * It is written with setValue from onReceive, which runs on the main thread for a receiver
     * registered this way.
     */
    val connectCharger = MutableLiveData<ChargerState>(ChargerState.DisconnectedFinishChargingScreen)

    /**
     * Kept between plays so that the next play and onDestroy can release it. It stays null when
     * voice is disabled or create fails.
     */
    private var mediaPlayer: MediaPlayer? = null

    /** Starts true so that a battery already full when the service starts plays no sound. */
    private var wasBatteryFull = true

    /**
     * Lazy because the system service can only be looked up after the service context is attached,
     * which happens after field initializers run.
     */
    private val alarmManager: AlarmManager by lazy {
        getSystemService(ALARM_SERVICE) as AlarmManager
    }

    /**
     * Every exception is caught and printed, so one bad broadcast cannot crash the service. A null
     * context or intent is ignored.
     */
    private val chargerStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                if (context != null && intent != null) {
                    when (intent.action) {
                        ACTION_BATTERY_OKAY -> actionBatteryOkay(intent)

                        ACTION_BATTERY_LOW -> actionBatteryLow(intent)

                        Intent.ACTION_POWER_CONNECTED -> {
                            Timber.tag(TAG).d("onReceive: ====> ACTION_POWER_CONNECTED")
                            actionPowerConnected()
                        }

                        Intent.ACTION_POWER_DISCONNECTED -> actionDisconnected(ChargerState.Disconnected)

                        // When connected, this writes Connected again, and LiveData still
                        // dispatches it to active observers. In any other state, screen-off
                        // changes nothing.
                        Intent.ACTION_SCREEN_OFF -> {
                            if (connectCharger.value == ChargerState.Connected) {
                                actionDisconnected(ChargerState.Connected)
                            }
                        }

                        // Rerunning the connect path means each screen-on while charging
                        // relaunches the charging activity (if a theme is applied) and logs
                        // another Charge_Uses event.
                        Intent.ACTION_SCREEN_ON -> {
                            Timber.tag(TAG).d("onReceive: ====> ACTION_SCREEN_ON -> connectCharger: value = ${connectCharger.value}")
                            if (connectCharger.value == ChargerState.Connected) {
                                actionPowerConnected()
                            }
                        }

                        // BATTERY_CHANGED is sticky and repeats on every level change. Registering
                        // delivers the current one at once; the sound plays only when the status
                        // turns FULL after that.
                        Intent.ACTION_BATTERY_CHANGED -> actionBatteryFullyCharged(intent)

                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Detects the edge into FULL by comparing with the previous status. For statuses CHARGING,
     * FULL, FULL, only the second broadcast plays the sound. A missing EXTRA_STATUS reads as 0,
     * which counts as not full.
     */
    private fun actionBatteryFullyCharged(intent: Intent) {
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
        Timber.tag("status").d(status.toString())

        val wasFull = wasBatteryFull
        wasBatteryFull = status == BatteryManager.BATTERY_STATUS_FULL
        if (wasBatteryFull && !wasFull) {
            // play alert audio
            if (SharedPreferencesExt.isVoiceEnabled) {
                // Releases the previous player first so a later completion does not stack players.
                mediaPlayer?.release()
                try {
                    // MediaPlayer.create returns null on failure, so the safe calls below simply
                    // skip start and the listener.
                    mediaPlayer = MediaPlayer.create(this, Uri.parse("android.resource://" + packageName + "/" + R.raw.complete_charging))
                    mediaPlayer?.start()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Completion only stops the player. It is released later, either before the next
                // play or in onDestroy.
                mediaPlayer?.setOnCompletionListener {
                    mediaPlayer?.stop()
                }
            }
        }
    }

    private fun actionBatteryOkay(intent: Intent) {
        if (intent.action == ACTION_BATTERY_OKAY) {
            // The cancel is gated by the same preference as posting. If reminders were turned off
            // after a notification was posted, that notification stays.
            if (SharedPreferencesExt.isShouldRemindLowBattery) {
                notificationManager.cancel(LOW_BATTERY_NOTIFICATION_ID)
            }
        }
    }

    private fun actionBatteryLow(intent: Intent) {
        if (intent.action == ACTION_BATTERY_LOW)
            if (SharedPreferencesExt.isShouldRemindLowBattery) {
                // On Oreo and later the sound comes from the channel. Recreating an existing
                // channel does not change its sound or importance, so only the first creation's
                // settings apply. Before Oreo, setSound on the builder supplies the sound instead.
                if (isOreoPlus()) {
                    val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                    val notificationChannel = NotificationChannel(
                        "LOW_BATTERY_REMINDER",
                        "LOW_BATTERY_REMINDER",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    notificationChannel.setSound(
                        Uri.parse("android.resource://${packageName}/${R.raw.low_batter}"),
                        audioAttributes
                    )
                    notificationManager.createNotificationChannel(notificationChannel)
                }

                val notification = NotificationCompat.Builder(this, "LOW_BATTERY_REMINDER")
                    .setSmallIcon(R.drawable.icon_nav_battery_unselected)
                    .setContentTitle("Low battery")
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setOngoing(false)
                    .setAutoCancel(true)
                    .setSound(Uri.parse("android.resource://${packageName}/${R.raw.low_batter}"))
                    .setChannelId("LOW_BATTERY_REMINDER")
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle()).apply {
                        // On Nougat and later, maximum priority is used. Otherwise the category
                        // set above is replaced with the status category.
                        if (isNougatPlus()) {
                            setPriority(NotificationCompat.PRIORITY_MAX)
                        } else {
                            setCategory(NotificationCompat.CATEGORY_STATUS)
                            setOngoing(false)
                        }
                    }.build()
                // The fixed ID makes repeated low-battery broadcasts replace one notification
                // instead of stacking, and lets actionBatteryOkay cancel it.
                notificationManager.notify(LOW_BATTERY_NOTIFICATION_ID, notification)
            }
    }

    /**
     * The state is set before the launch, so observers see Connected even when no theme is applied
     * and no activity opens. NEW_TASK is required because the start comes from a service context
     * rather than an activity.
     */
    private fun actionPowerConnected() {
        connectCharger.value = ChargerState.Connected
        EventLogger.logEvent("Charge_Uses")
        Timber.tag(TAG)
            .d("actionPowerConnected: ------> context = $this --- ${SharedPreferencesExt.appliedBatteryTheme}, ")
        if (SharedPreferencesExt.appliedBatteryTheme != null) {
            Intent(this, BatteryChargingActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                )
                startActivity(this)
            }
        }
    }

    private fun actionDisconnected(chargerState: ChargerState) {
        connectCharger.value = chargerState
    }

    /**
     * The same binder is returned to every client, and getService hands clients the live instance
     * so they can observe connectCharger.
     */
    private val iBinder = BatteryChargerBinder()

    inner class BatteryChargerBinder : Binder() {
        fun getService() = this@BatteryChargerStateService
    }

    override fun onBind(intent: Intent?): IBinder? {
        return iBinder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    override fun onCreate() {
        super.onCreate()

        // BATTERY_CHANGED is sticky, so registering delivers the current battery state at once.
        // wasBatteryFull absorbs that first delivery.
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(ACTION_BATTERY_LOW)
            addAction(ACTION_BATTERY_OKAY)
        }

        // Registered once per service instance and paired with the unregister call in onDestroy.
        registerReceiver(chargerStateReceiver, filter)
    }

    /**
     * START_STICKY lets the system recreate the service after it is killed, calling this again
     * with a null intent. Every call, including repeated starts, reposts the notification and
     * re-arms the alarm.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.tag("ServiceRunning").d("called")
        setUpNotification()
        scheduleNextService()
        return START_STICKY
    }

    private fun scheduleNextService() {
        Timber.tag("ServiceRunning").d("scheduled")
        // Now plus 5 × 60 × 1000 = 300000 ms, which is five minutes of wall-clock time.
        val time = System.currentTimeMillis() + 5 * 60 * 1000
        // The fixed request code with FLAG_UPDATE_CURRENT yields the same PendingIntent each time.
        // Setting the alarm therefore replaces any pending one instead of adding a second.
        val pendingIntent = PendingIntent.getBroadcast(
            this@BatteryChargerStateService,
            1975,
            Intent(
                this@BatteryChargerStateService,
                BatterySchedulerReceiver::class.java
            ).apply {
                action = BatterySchedulerReceiver.ACTION_SCHEDULER_BATTERY_STATS
            },
            FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
        )

        try {
            // RTC_WAKEUP with allow-while-idle lets the alarm fire even in idle mode. On failure
            // the exception is printed and no alarm is armed for this start.
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                time,
                pendingIntent
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpNotification() {
        val notificationManager = getSystemService(
            NotificationManager::class.java
        )
        val channelId = "BatteryChargerAnimationChannel"
        if (isOreoPlus()) {
            val notificationChannel = NotificationChannel(
                channelId,
                "Battery Charger Animation Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // NEW_TASK with CLEAR_TASK makes a tap open MainActivity as a fresh task, discarding any
        // existing activities in it.
        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent = PendingIntent.getActivity(
            this, 0, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentText("Battery Charger Animation is running")
            .setContentTitle("Click to open app")
            .setSmallIcon(R.drawable.icon_nav_battery_unselected)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setAutoCancel(false)
            .setOngoing(true)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // ID 1001 ties the ongoing notification to this service. If startForeground
                // throws, the error is only printed and the service keeps running in the
                // background.
                startForeground(1001, notificationBuilder.build())
            } else {
                startForeground(1001, notificationBuilder.build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the hasLoadReward preference whenever the service is destroyed.
        SharedPreferencesExt.hasLoadReward = false
        unregisterReceiver(chargerStateReceiver)
        // Releases any player left after its last completion, which only stopped it.
        mediaPlayer?.release()

    }

    companion object {
        /**
         * Shared by the post in actionBatteryLow and the cancel in actionBatteryOkay.
         */
        const val LOW_BATTERY_NOTIFICATION_ID = 1806

        /**
         * On Oreo and later, startForegroundService obliges the service to call startForeground
         * soon after. That call is made through onStartCommand and setUpNotification. Start
         * failures are printed and swallowed.
         */
        fun startService(context: Context) {
            try {
                val intent = Intent(context, BatteryChargerStateService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
