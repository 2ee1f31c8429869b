/*
 * Hides the premium icon and the no-ads banner when remove-ads is true, and makes them visible
 * again when false.
 */
package com.brinedor.batteryanimation.ui.features.home

import androidx.core.view.isGone
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveAdsCollector(private val fragment: HomeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.ivPremium.isGone = value
        fragment.binding.rlNoAds.isGone = value
    }

}
