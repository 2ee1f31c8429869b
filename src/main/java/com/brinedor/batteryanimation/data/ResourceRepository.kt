/*
 * Holds the app's built-in lookup tables for theme colors, style numbers and bundled ringtones,
 * plus two mutable fields shared across the process.
 */
package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.animation.CategoryWithBatteryThemes
import com.brinedor.batteryanimation.data.dto.animation.ThemeColor

object ResourceRepository {

    /**
     * Each entry pairs a name with two hex color strings.
     */
    val colorList =
        listOf(
            ThemeColor("white", "#FFFFFF", "#EDEDED"),
            ThemeColor("black", "#272020", "#C2C2C2"),
            ThemeColor("gray", "#858585", "#C2C2C2"),
            ThemeColor("yellow", "#FFD567", "#FFEAB3"),
            ThemeColor("orange", "#FA574D", "#FDABA6"),
            ThemeColor("magenta", "#FF3797", "#FF9BCB"),

            ThemeColor("purple", "#4A51EC", "#A4A8F6"),
            ThemeColor("blue", "#43A0F6", "#A1CFFB"),
            ThemeColor("green", "#16CC5F", "#8AE6AF")
        )

    val styleList = listOf(1, 2, 3, 5, 6, 7, 8)


    /**
     * Ringtone IDs 1 to 7 resolve to bundled raw audio resources, and the same IDs key the title
     * and duration maps.
     */
    val ringtoneIDMapToRaw = mapOf(
        1 to R.raw.lalala,
        2 to R.raw.letmedownslowly,
        3 to R.raw.levitatingdualipa,
        4 to R.raw.lollipop,
        5 to R.raw.venom,
        6 to R.raw.rasputin,
        7 to R.raw.twophuthonkaiz,
    )

    /**
     * Ringtone ID is serving 3 aim: ring, load duration and load name
     * It's important to have a map from ID to realDuration of bundle ringtone
     * Get ringtone source and name
     */

    val ringtoneIDMapToTitle = mapOf(
        0 to "None",
        1 to "La La La",
        2 to "Let me down slowly",
        3 to "Levitating - Dua Lipa",
        4 to "Lollipop",
        5 to "Venom",
        6 to "Rasputin",
        7 to "More than two minutes - KAIZ"
    )

    /**
     * Durations are mm:ss strings. ID 0 has a title, None, but no raw or duration entry, so
     * lookups for it in those two maps return null.
     */
    val ringtoneIDMapToDuration = mapOf(
        1 to "00:23",
        2 to "00:15",
        3 to "00:13",
        4 to "00:14",
        5 to "00:20",
        6 to "00:15",
        7 to "00:11",
    )

    /**
     * These fields are mutable and process-wide with no synchronization, so any writer changes
     * what every reader sees. batteryPercent starts at 80.
     */
    var categoryWithBatteryThemes: List<CategoryWithBatteryThemes> = emptyList()
    var batteryPercent = 80
}
