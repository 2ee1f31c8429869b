/*
 * A category record that a Moshi-generated adapter decodes from JSON. Each field falls back to an
 * empty string when absent, and the record moves between Android components as a hand-written
 * Parcelable.
 */
package com.brinedor.batteryanimation.data.dto.animation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Themes are grouped under a category by equality, so id, name and type all take part.
 */
@JsonClass(generateAdapter = true)
data class BatteryCategory(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "type")
    val type: String = "",
) : Parcelable {

    /**
     * Fields are written in the order id, name, type. createFromParcel reads them back in the same
     * order, so reordering either side silently swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BatteryCategory> {
        override fun createFromParcel(parcel: Parcel): BatteryCategory {
            // A null string read from the parcel becomes an empty string, which matches the
            // constructor defaults used by the JSON path.
            return BatteryCategory(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )
        }

        override fun newArray(size: Int): Array<BatteryCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatteryCategory> = Creator()
    }
}
