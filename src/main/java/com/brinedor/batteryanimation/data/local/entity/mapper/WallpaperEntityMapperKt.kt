/*
 * Extension shortcuts that forward wallpaper lists to WallpaperEntityMapper in either direction.
 */
package com.brinedor.batteryanimation.data.local.entity.mapper

import com.brinedor.batteryanimation.data.dto.wallpaper.Wallpaper
import com.brinedor.batteryanimation.data.local.entity.WallpaperEntity

fun List<Wallpaper>.asEntity() = WallpaperEntityMapper.asEntity(this)

fun List<WallpaperEntity>.asDomain() = WallpaperEntityMapper.asDomain(this)
