/*
 * Launches two independent collectors in the given scope, which feed the theme categories and the
 * theme list into their adapters.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun SuccessfullyFragment.observeThemeLists(scope: CoroutineScope) {
    scope.launch {
        successfullyViewModel.themeCategories.collect {
            // Empty emissions are skipped here and below, so each adapter keeps its last non-empty
            // items.
            if (it.isNotEmpty()) {
                moreThemeCategoryAdapter?.setItems(it)
            }
        }
    }

    scope.launch {
        successfullyViewModel.listTheme.collect { themes ->
            if (themes.isNotEmpty()) {
                otherThemeAdapter.submitList(themes as MutableList<BatteryTheme>)
            }
        }
    }
}
