/*
 * Marker interface with no members; AppliedBatteryTheme and NativeAdsCustomize both implement it.
 */
package com.brinedor.batteryanimation.data.dto.animation

interface AppliedBattery
