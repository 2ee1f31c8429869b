/*
 * Room row for the applied_battery_theme table that is also Parcelable, so one object can be both
 * stored and passed between Android components.
 */
package com.brinedor.batteryanimation.data.local.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import com.brinedor.batteryanimation.data.dto.animation.ThemeColor
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "applied_battery_theme")
data class AppliedBatteryThemeEntity(
    @PrimaryKey
    val id: String = "",
    val imageUrl: String = "",
    val imagePath: String = "",
    val category: BatteryCategory = BatteryCategory(),
    val closeMethod: Int = 1,
    val duration: Int = 5,
    val ringtoneId: Int = 1,
    val themeColor: ThemeColor = ThemeColor(),
    val style: Int = 1,
    val createdDate: Long = System.currentTimeMillis()
) : Parcelable
