package com.brinedor.batteryanimation.batterycharger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the scheduler broadcast (from the service's alarm, PersistentCallWorker and MainActivity)
 * and (re)starts BatteryChargerStateService.
 */
class BatterySchedulerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent?.action == ACTION_SCHEDULER_BATTERY_STATS) {
            BatteryChargerStateService.startService(context)
        }
    }

    companion object {
        const val ACTION_SCHEDULER_BATTERY_STATS = "brinedor.batteryanimation.ACTION_SCHEDULER_BATTERY_STATS"
    }
}
