/*
 * Room row for table wallpapers_category_list, shaped like BatteryCategoryEntity but kept in its
 * own table, with mutable fields.
 */
package com.brinedor.batteryanimation.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wallpapers_category_list")
data class WallpaperCategoryEntity(
    @PrimaryKey
    var id: String = "",
    var name: String = "",
    var type: String = "",
    var createdDate: Long = System.currentTimeMillis()
)
