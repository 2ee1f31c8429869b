package com.brinedor.batteryanimation.data.local.entity

import com.brinedor.batteryanimation.data.dto.wallpaper.WallpaperCategory

/**
 * createdDate defaults to construction time; mappers that omit it stamp now.
 */
data class WallpaperEntity(
    val id: String = "",
    val image: String = "",
    val name: String? = "",
    val thumb: String = "",
    val category: WallpaperCategory = WallpaperCategory(),
    val createdDate: Long = System.currentTimeMillis()
)
