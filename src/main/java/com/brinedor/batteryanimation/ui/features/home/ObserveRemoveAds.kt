/*
 * Passes every remove-ads flag emission to RemoveAdsCollector, suspending while the flow is
 * collected.
 */
package com.brinedor.batteryanimation.ui.features.home

import com.brinedor.purchase.PurchaseUtils

suspend fun observeRemoveAds(fragment: HomeFragment) {
    PurchaseUtils.isRemoveAds().collect(RemoveAdsCollector(fragment))
}
