/*
 * Language entry: display title, locale code compared on bind, flag drawable.
 */
package com.brinedor.batteryanimation.ui.features.splash.language

data class Language(
    val title: String,
    val localeCode: String,
    val flag: Int
)
