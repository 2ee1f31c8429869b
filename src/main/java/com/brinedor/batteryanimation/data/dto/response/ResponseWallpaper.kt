/*
 * Holds a response's JSON code and data fields: a status number and a list of Wallpaper items.
 */
package com.brinedor.batteryanimation.data.dto.response

import com.brinedor.batteryanimation.data.dto.wallpaper.Wallpaper
import com.squareup.moshi.Json

data class ResponseWallpaper(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "data")
    val data: List<Wallpaper> = listOf()
)
