/*
 * Declares two ways a theme view loads its look: from a BatteryTheme over the network, or from a
 * background File.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle

import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import java.io.File

interface IBatteryDataLoader {
    fun loadThemeFromNetwork(batteryTheme: BatteryTheme)
    fun loadThemeFromFile(backgroundFile: File)
}
