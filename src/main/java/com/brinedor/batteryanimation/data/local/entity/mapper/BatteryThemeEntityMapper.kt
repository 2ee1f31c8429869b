/*
 * Converts lists of battery themes to and from Room entities, copying each field by position and
 * never storing a missing category.
 */
package com.brinedor.batteryanimation.data.local.entity.mapper

import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.data.local.entity.BatteryThemeEntity

object BatteryThemeEntityMapper : EntityMapper<List<BatteryTheme>, List<BatteryThemeEntity>> {
    override fun asEntity(domain: List<BatteryTheme>): List<BatteryThemeEntity> {
        return domain.map {
            // A null category becomes a default BatteryCategory, so a theme saved without one
            // reads back from asDomain with that default object instead of null.
            BatteryThemeEntity(it.id, it.image, it.name, it.thumb, it.category ?: BatteryCategory())
        }
    }

    override fun asDomain(entity: List<BatteryThemeEntity>): List<BatteryTheme> {
        return entity.map {
            BatteryTheme(it.id, it.image, it.name, it.thumb, it.category)
        }
    }
}
