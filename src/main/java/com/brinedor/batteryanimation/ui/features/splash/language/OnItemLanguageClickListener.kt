/*
 * Receives the tapped language and its adapter position from LanguageAdapter.
 */
package com.brinedor.batteryanimation.ui.features.splash.language

interface OnItemLanguageClickListener {
    fun onItemLanguageClick(item: Language, position: Int)
}
