/*
 * Converts lists of wallpapers to and from Room entities by copying id, image, name, thumb and
 * category for each element.
 */
package com.brinedor.batteryanimation.data.local.entity.mapper

import com.brinedor.batteryanimation.data.dto.wallpaper.Wallpaper
import com.brinedor.batteryanimation.data.local.entity.WallpaperEntity

object WallpaperEntityMapper : EntityMapper<List<Wallpaper>, List<WallpaperEntity>> {

    override fun asEntity(domain: List<Wallpaper>): List<WallpaperEntity> {
        return domain.map {
            // createdDate is not passed, so each entity is stamped with the time of this mapping
            // call.
            WallpaperEntity(it.id, it.image, it.name, it.thumb, it.category)
        }
    }

    override fun asDomain(entity: List<WallpaperEntity>): List<Wallpaper> {
        return entity.map {
            // createdDate is dropped here, because the domain object is built without it.
            Wallpaper(it.id, it.image, it.name, it.thumb, it.category)
        }
    }
}
