/*
 * Room converter that stores a WallpaperCategory as JSON text through a private Moshi adapter:
 * fromString parses a column and fromCategory writes one.
 */
package com.brinedor.batteryanimation.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.brinedor.batteryanimation.data.dto.wallpaper.WallpaperCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject

@ProvidedTypeConverter
class WallpaperCategoryConverter @Inject constructor(moshi: Moshi) {
    private val adapter: JsonAdapter<WallpaperCategory> = moshi.adapter(WallpaperCategory::class.java)

    @TypeConverter
    fun fromString(value: String): WallpaperCategory? {
        return adapter.fromJson(value)
    }

    @TypeConverter
    fun fromCategory(category: WallpaperCategory?): String {
        // BatteryDao's category filter matches the start of this JSON, so it relies on the output
        // opening with the id field.
        return adapter.toJson(category)
    }
}
