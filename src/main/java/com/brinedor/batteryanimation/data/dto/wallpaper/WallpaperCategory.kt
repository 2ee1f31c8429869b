/*
 * A wallpaper category record that Moshi decodes through a generated adapter, using empty strings
 * for missing fields. It crosses Android component boundaries through the writeToParcel and
 * CREATOR pair below.
 */
package com.brinedor.batteryanimation.data.dto.wallpaper

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wallpapers are filtered by the category name; "All" (id "0") is added on the client.
 */
@JsonClass(generateAdapter = true)
data class WallpaperCategory(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "type")
    val type: String = "",
) : Parcelable {

    /**
     * The order written here is the order createFromParcel reads: id, then name, then type.
     * Changing one side without the other mixes up the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WallpaperCategory> {
        override fun createFromParcel(parcel: Parcel): WallpaperCategory {
            // orEmpty turns a null read into the same empty default that the JSON decoding uses.
            return WallpaperCategory(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )
        }

        override fun newArray(size: Int): Array<WallpaperCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WallpaperCategory> = Creator()
    }
}
