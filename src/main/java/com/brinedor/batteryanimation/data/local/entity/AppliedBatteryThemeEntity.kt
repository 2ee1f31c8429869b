package com.brinedor.batteryanimation.data.local.entity

import android.os.Parcelable
import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import com.brinedor.batteryanimation.data.dto.animation.ThemeColor
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type, BatteryCategory and ThemeColor
 * included, must be parcelable. createdDate stamps construction time.
 */
@Parcelize
data class AppliedBatteryThemeEntity(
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
