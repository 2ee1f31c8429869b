/*
 * Extension shortcuts that forward wallpaper category lists to WallpaperCategoryEntityMapper in
 * either direction, keyed by receiver type.
 */
package com.brinedor.batteryanimation.data.local.entity.mapper

import com.brinedor.batteryanimation.data.dto.wallpaper.WallpaperCategory
import com.brinedor.batteryanimation.data.local.entity.WallpaperCategoryEntity

fun List<WallpaperCategory>.asEntity() = WallpaperCategoryEntityMapper.asEntity(this)

fun List<WallpaperCategoryEntity>.asDomain() = WallpaperCategoryEntityMapper.asDomain(this)
