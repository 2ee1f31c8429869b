/*
 * Describes one wallpaper item from JSON, with four strings and a nested WallpaperCategory, and
 * moves it through an Android Parcel. The strings are written in field order and the category is
 * written inline after them, so Creator must read in that same sequence.
 */
package com.brinedor.batteryanimation.data.dto.wallpaper

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Wallpaper(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "image")
    val image: String = "",
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "thumb")
    val thumb: String = "",
    @Json(name = "category")
    val category: WallpaperCategory = WallpaperCategory()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(thumb)
        category.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Wallpaper> {
        override fun createFromParcel(parcel: Parcel): Wallpaper {
            // Reads follow the write order: id, image, name, thumb, then category. The !! on id,
            // image and thumb throws if the parcel holds null there. Only name may come back null.
            return Wallpaper(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                WallpaperCategory.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Wallpaper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Wallpaper> = Creator()
    }
}
