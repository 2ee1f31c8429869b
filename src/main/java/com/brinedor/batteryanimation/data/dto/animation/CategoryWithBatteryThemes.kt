/*
 * Pairs a category with its themes; both default to empty values.
 */
package com.brinedor.batteryanimation.data.dto.animation

data class CategoryWithBatteryThemes(
    val category: BatteryCategory = BatteryCategory(),
    val batteryThemes: List<BatteryTheme> = listOf(),
)
