/*
 * Category title and image resource id, which doubles as selection key.
 */
package com.brinedor.batteryanimation.ui.features.splash.interest

data class InterestCategory(
    val title: String,
    val resId: Int
)
