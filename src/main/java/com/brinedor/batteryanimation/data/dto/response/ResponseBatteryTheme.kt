/*
 * Holds a response's JSON code and data fields: a status number and a list of BatteryTheme items.
 */
package com.brinedor.batteryanimation.data.dto.response

import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.squareup.moshi.Json

data class ResponseBatteryTheme(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "data")
    val data: List<BatteryTheme> = listOf()
)
