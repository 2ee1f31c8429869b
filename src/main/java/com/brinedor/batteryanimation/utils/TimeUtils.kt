/*
 * Formats a millisecond duration as zero-padded hours:minutes:seconds, dropping leftover
 * milliseconds; 3,725,000 ms gives 01:02:05.
 */
package com.brinedor.batteryanimation.utils

object TimeUtils {
    fun convertMillisecondsToTime(milliseconds: Long): String {
        val totalSeconds = milliseconds / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }
}
