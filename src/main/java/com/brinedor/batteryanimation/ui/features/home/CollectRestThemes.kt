/*
 * Rebuilds the home list's category sections on each rest-theme emission. The emitted categories
 * are copied, the one saved under FIRST_THEME is swapped to the front, and a stable sort lifts
 * four named categories above the rest. Each category becomes a Groupie item, with an ad and
 * header before the first and a second ad before the third, and the built list replaces the
 * section's contents.
 */
package com.brinedor.batteryanimation.ui.features.home

import com.orhanobut.hawk.Hawk
import com.brinedor.batteryanimation.data.dto.animation.CategoryWithBatteryThemes
import com.brinedor.batteryanimation.ui.features.home.groupie.ItemCategoryWithThemes
import com.brinedor.batteryanimation.ui.features.home.groupie.ItemHeaderHome
import com.brinedor.batteryanimation.ui.features.home.groupie.ItemNativeAdsHome
import com.xwray.groupie.Group

suspend fun HomeFragment.collectRestThemes() {
    mainViewModel.restThemeFlow.collect {
        val list = ArrayList<CategoryWithBatteryThemes>()
        list.clear()
        list.addAll(it)

        // Move the user's first chosen category to the front
        for ((index, value) in list.withIndex()) {
            // This is a swap, not a move: the old first category takes the matched index. With no
            // match, the order is unchanged.
            if (Hawk.get("FIRST_THEME", "") == value.category.name) {
                val temp = list[0]
                list[0] = list[index]
                list[index] = temp
                break
            }
        }

        // The sort is stable, so the saved category stays first only among equals; any Football,
        // Anime, Animals or Sports category, in that order, comes before it.
        val sortedThemes = list
            .sortedWith(
                compareByDescending<CategoryWithBatteryThemes> { category -> category.category.name == "Football" }
                    .thenByDescending { category -> category.category.name == "Anime" }
                    .thenByDescending { category -> category.category.name == "Animals" }
                    .thenByDescending { category -> category.category.name == "Sports" }
            )

        val groupieList = mutableListOf<Group>()
        sortedThemes.forEachIndexed { i, category ->
            when (i) {
                0 -> {
                    val itemNativeAds1 = ItemNativeAdsHome(nativeAdsViewModel, nativeAds2ViewModel)
                    nativeAdsViewModel.nativeHome?.let { nativeHome1 ->
                        itemNativeAds1.setNativeAds(
                            nativeHome1
                        )
                    }
                    groupieList.add(itemNativeAds1)
                    groupieList.add(ItemHeaderHome())
                    groupieList.add(ItemCategoryWithThemes(category, this))
                }
                // This ad comes from the second view model; with fewer than three categories it is
                // never added.
                2 -> {
                    val itemNativeAds2 = ItemNativeAdsHome(nativeAdsViewModel, nativeAds2ViewModel)
                    nativeAds2ViewModel.nativeHome?.let { nativeHome2 ->
                        itemNativeAds2.setNativeAds(
                            nativeHome2
                        )
                    }
                    groupieList.add(itemNativeAds2)
                    groupieList.add(ItemCategoryWithThemes(category, this))
                }
                else -> {
                    groupieList.add(ItemCategoryWithThemes(category, this))
                }
            }
        }

        chargeAnimationSection.update(groupieList)

    }
}
