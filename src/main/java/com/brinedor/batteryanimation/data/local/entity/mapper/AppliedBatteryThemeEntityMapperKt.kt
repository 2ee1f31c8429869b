/*
 * Extension shortcuts for the applied battery theme mappers. Overloads resolve by receiver type,
 * so list receivers reach the list mapper and single items reach the single mapper.
 */
package com.brinedor.batteryanimation.data.local.entity.mapper

import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.local.entity.AppliedBatteryThemeEntity

fun List<AppliedBatteryTheme>.asEntity() = AppliedBatteryThemeEntityListMapper.asEntity(this)

fun List<AppliedBatteryThemeEntity>.asDomain() = AppliedBatteryThemeEntityListMapper.asDomain(this)

fun AppliedBatteryTheme.asEntity() = AppliedBatteryThemeEntityMapper.asEntity(this)

fun AppliedBatteryThemeEntity.asDomain() = AppliedBatteryThemeEntityMapper.asDomain(this)
