/*
 * Converts lists of wallpaper categories to and from Room entities by copying id, name and type
 * for each element, in order.
 */
package com.brinedor.batteryanimation.data.local.entity.mapper

import com.brinedor.batteryanimation.data.dto.wallpaper.WallpaperCategory
import com.brinedor.batteryanimation.data.local.entity.WallpaperCategoryEntity

object WallpaperCategoryEntityMapper :
    EntityMapper<List<WallpaperCategory>, List<WallpaperCategoryEntity>> {
    override fun asEntity(domain: List<WallpaperCategory>): List<WallpaperCategoryEntity> {
        return domain.map {
            // Positional copy; an empty input list gives an empty output list.
            WallpaperCategoryEntity(it.id, it.name, it.type)
        }
    }

    override fun asDomain(entity: List<WallpaperCategoryEntity>): List<WallpaperCategory> {
        return entity.map {
            // Exact inverse of asEntity, so these three fields survive a round trip.
            WallpaperCategory(it.id, it.name, it.type)
        }
    }
}
