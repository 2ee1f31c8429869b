/*
 * Room row for the wallpaper_list table, keyed by id; every field has a default, and createdDate
 * takes the clock reading when the row object is built.
 */
package com.brinedor.batteryanimation.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brinedor.batteryanimation.data.dto.wallpaper.WallpaperCategory

@Entity(tableName = "wallpaper_list")
data class WallpaperEntity(
    @PrimaryKey
    val id: String = "",
    val image: String = "",
    val name: String? = "",
    val thumb: String = "",
    val category: WallpaperCategory = WallpaperCategory(),
    val createdDate: Long = System.currentTimeMillis()
)
