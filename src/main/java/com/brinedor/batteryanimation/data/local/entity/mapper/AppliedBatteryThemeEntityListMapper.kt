/*
 * Converts whole lists of applied battery themes between the domain type and the Room entity, one
 * element at a time, keeping order and size.
 */
package com.brinedor.batteryanimation.data.local.entity.mapper

import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.local.entity.AppliedBatteryThemeEntity

object AppliedBatteryThemeEntityListMapper : EntityMapper<List<AppliedBatteryTheme>, List<AppliedBatteryThemeEntity>> {
    override fun asEntity(domain: List<AppliedBatteryTheme>): List<AppliedBatteryThemeEntity> {
        // Arguments are passed by position, so they must follow the entity constructor's parameter
        // order; an empty list yields an empty list.
        return domain.map { AppliedBatteryThemeEntity(it.id, it.imageUrl, it.imagePath, it.category, it.closeMethod, it.duration, it.ringtoneId, it.themeColor, it.style) }
    }

    override fun asDomain(entity: List<AppliedBatteryThemeEntity>): List<AppliedBatteryTheme> {
        // Same positional order as asEntity, so a round trip returns equal field values.
        return entity.map { AppliedBatteryTheme(it.id, it.imageUrl, it.imagePath, it.category, it.closeMethod, it.duration, it.ringtoneId, it.themeColor, it.style) }
    }
}
