package com.brinedor.batteryanimation.data.local.entity

/**
 * createdDate is read from the clock whenever a caller omits it.
 */
data class WallpaperCategoryEntity(
    var id: String = "",
    var name: String = "",
    var type: String = "",
    var createdDate: Long = System.currentTimeMillis()
)
