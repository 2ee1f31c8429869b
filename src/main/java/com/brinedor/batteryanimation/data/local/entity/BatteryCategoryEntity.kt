package com.brinedor.batteryanimation.data.local.entity

/**
 * createdDate defaults to construction time; copy() keeps the existing value.
 */
data class BatteryCategoryEntity(
    var id: String = "",
    var name: String = "",
    var type: String = "",
    var createdDate: Long = System.currentTimeMillis()
)
