/*
 * A WorkManager job that waits ten seconds, sends the battery-stats scheduler action to
 * BatterySchedulerReceiver, waits ten more seconds and then reports success.
 */
package com.brinedor.batteryanimation.batterycharger

import android.content.Context
import android.content.Intent

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.delay

class PersistentCallWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {
    companion object {
        const val TAG = "PersistentCallWorker"
    }

    override suspend fun doWork(): Result {
        // The delay suspends without blocking a thread. If the work is cancelled during either
        // wait, it throws and skips the remaining steps.
        delay(10000)
        // The intent names the receiver class, so the broadcast goes to that receiver only.
        val intent = Intent(applicationContext, BatterySchedulerReceiver::class.java)
        intent.action = BatterySchedulerReceiver.ACTION_SCHEDULER_BATTERY_STATS
        applicationContext.sendBroadcast(intent)
        delay(10000)
        return Result.success()
    }
}
