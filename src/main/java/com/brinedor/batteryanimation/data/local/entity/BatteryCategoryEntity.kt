/*
 * Room row for table battery_category_list, keyed by id, with createdDate defaulting to
 * construction time in epoch milliseconds.
 */
package com.brinedor.batteryanimation.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "battery_category_list")
data class BatteryCategoryEntity(
    @PrimaryKey
    var id: String = "",
    var name: String = "",
    var type: String = "",
    var createdDate: Long = System.currentTimeMillis()
)
