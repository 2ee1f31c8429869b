/*
 * Extension shortcuts that forward battery theme lists to BatteryThemeEntityMapper in either
 * direction.
 */
package com.brinedor.batteryanimation.data.local.entity.mapper

import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.data.local.entity.BatteryThemeEntity

fun List<BatteryTheme>.asEntity() = BatteryThemeEntityMapper.asEntity(this)

fun List<BatteryThemeEntity>.asDomain() = BatteryThemeEntityMapper.asDomain(this)
