/*
 * Room row for table battery_theme_list, keyed by id, where name and thumb are the only nullable
 * columns and category needs a Room type converter.
 */
package com.brinedor.batteryanimation.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory

@Entity(tableName = "battery_theme_list")
data class BatteryThemeEntity(
    @PrimaryKey
    var id: String = "",
    var image: String = "",
    var name: String? = "",
    var thumb: String? = "",
    var category: BatteryCategory = BatteryCategory(),
    var createdDate: Long = System.currentTimeMillis()
)
