/*
 * Room converter that stores a BatteryCategory as JSON text through a Moshi adapter built once per
 * injected instance: fromString reads a column back and fromCategory writes one.
 */
package com.brinedor.batteryanimation.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject

@ProvidedTypeConverter
class BatteryCategoryConverter @Inject constructor(moshi: Moshi) {
    val adapter: JsonAdapter<BatteryCategory> = moshi.adapter(BatteryCategory::class.java)

    @TypeConverter
    fun fromString(value: String): BatteryCategory? {
        // Malformed JSON in the column makes fromJson throw in place of returning null.
        return adapter.fromJson(value)
    }

    @TypeConverter
    fun fromCategory(category: BatteryCategory?): String {
        return adapter.toJson(category)
    }
}
