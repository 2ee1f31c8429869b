/*
 * Groups battery themes under their categories, giving one entry per category in the order of the
 * category list.
 */
package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.CategoryWithBatteryThemes

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

private suspend fun FlowCollector<List<CategoryWithBatteryThemes>>.emitCategoriesWithThemes(
    categories: List<BatteryCategory>,
    themes: List<BatteryTheme>
) {
    emit(combineCategoriesWithThemes(categories, themes))
}

/**
 * Filters the whole theme list once for each category, using BatteryCategory equality. A category
 * with no matching theme still gets an entry with an empty list, and themes whose category is not
 * in the list are dropped. With 3 categories and 10 themes that is 30 comparisons.
 */
fun combineCategoriesWithThemes(
    categories: List<BatteryCategory>,
    themes: List<BatteryTheme>
): List<CategoryWithBatteryThemes> {
    val result = categories.map { category ->
        val themesByCategory = themes.filter { it.category == category }
        Timber.tag("dataset").d("themesByCategory ${themes.size}")
        CategoryWithBatteryThemes(category = category, batteryThemes = themesByCategory)
    }
    Timber.tag("dataset").d("result ${result.size}")

    return result
}
