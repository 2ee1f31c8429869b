/*
 * Extension shortcuts that forward list receivers to BatteryCategoryEntityMapper in either
 * direction.
 */
package com.brinedor.batteryanimation.data.local.entity.mapper

import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import com.brinedor.batteryanimation.data.local.entity.BatteryCategoryEntity

fun List<BatteryCategory>.asEntity() = BatteryCategoryEntityMapper.asEntity(this)

fun List<BatteryCategoryEntity>.asDomain() = BatteryCategoryEntityMapper.asDomain(this)
