/*
 * Memberless AppliedBattery implementation; as a plain class, it compares by identity.
 */
package com.brinedor.batteryanimation.data.dto.animation

class NativeAdsCustomize: AppliedBattery
