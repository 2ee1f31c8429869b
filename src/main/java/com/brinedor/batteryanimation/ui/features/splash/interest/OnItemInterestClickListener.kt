/*
 * Callbacks the interest adapter fires when a tile toggles on or off.
 */
package com.brinedor.batteryanimation.ui.features.splash.interest

interface OnItemInterestClickListener {
    fun onItemInterestSelect(category: InterestCategory)
    fun onItemInterestUnselect(category: InterestCategory)
}
