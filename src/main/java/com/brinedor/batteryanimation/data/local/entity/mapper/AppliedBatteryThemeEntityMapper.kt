/*
 * Converts a single applied battery theme between the domain type and its Room entity, copying all
 * nine fields directly.
 */
package com.brinedor.batteryanimation.data.local.entity.mapper

import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.local.entity.AppliedBatteryThemeEntity

object AppliedBatteryThemeEntityMapper : EntityMapper<AppliedBatteryTheme, AppliedBatteryThemeEntity> {
    override fun asEntity(domain: AppliedBatteryTheme): AppliedBatteryThemeEntity {
        // Arguments are passed by position; if two fields of the same type are reordered in the
        // constructor, their values swap silently with no compile error.
        return AppliedBatteryThemeEntity(domain.id, domain.imageUrl, domain.imagePath, domain.category, domain.closeMethod, domain.duration, domain.ringtoneId, domain.themeColor, domain.style)
    }

    override fun asDomain(entity: AppliedBatteryThemeEntity): AppliedBatteryTheme {
        // Mirrors asEntity field for field, so an entity read back equals the domain value that
        // was saved.
        return AppliedBatteryTheme(entity.id, entity.imageUrl, entity.imagePath, entity.category, entity.closeMethod, entity.duration, entity.ringtoneId, entity.themeColor, entity.style)
    }
}
