/*
 * Converts lists of battery categories to and from Room entities by copying id, name and type for
 * each element, keeping the list order.
 */
package com.brinedor.batteryanimation.data.local.entity.mapper

import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import com.brinedor.batteryanimation.data.local.entity.BatteryCategoryEntity

object BatteryCategoryEntityMapper :
    EntityMapper<List<BatteryCategory>, List<BatteryCategoryEntity>> {
    override fun asEntity(domain: List<BatteryCategory>): List<BatteryCategoryEntity> {
        return domain.map {
            // Positional copy; an empty input list gives an empty output list.
            BatteryCategoryEntity(it.id, it.name, it.type)
        }
    }

    override fun asDomain(entity: List<BatteryCategoryEntity>): List<BatteryCategory> {
        return entity.map {
            // Exact inverse of asEntity, so field values survive a round trip.
            BatteryCategory(it.id, it.name, it.type)
        }
    }
}
