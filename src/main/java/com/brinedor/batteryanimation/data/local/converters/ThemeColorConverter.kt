/*
 * Room converter that stores a ThemeColor as JSON text through a Moshi adapter built once per
 * instance: fromString parses the column and fromThemeColor writes it.
 */
package com.brinedor.batteryanimation.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.brinedor.batteryanimation.data.dto.animation.ThemeColor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject

@ProvidedTypeConverter
class ThemeColorConverter @Inject constructor(moshi: Moshi) {
    val adapter: JsonAdapter<ThemeColor> = moshi.adapter(ThemeColor::class.java)

    @TypeConverter
    fun fromString(value: String): ThemeColor? {
        // Malformed JSON in the column makes fromJson throw in place of returning null.
        return adapter.fromJson(value)
    }

    @TypeConverter
    fun fromThemeColor(themeColor: ThemeColor?): String {
        return adapter.toJson(themeColor)
    }
}
