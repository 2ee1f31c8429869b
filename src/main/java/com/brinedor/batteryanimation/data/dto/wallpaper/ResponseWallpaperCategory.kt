/*
 * Carries a response of a status code and a list of WallpaperCategory items, read from the JSON
 * fields code and data, and flattens it into an Android Parcel. The parcel holds the code, the
 * element count, and then each category as written by its own writeToParcel. createFromParcel
 * reads that same layout, so both sides must stay in step.
 */
package com.brinedor.batteryanimation.data.dto.wallpaper

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ResponseWallpaperCategory(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "data")
    val data: List<WallpaperCategory> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(data.size)
        for (category in data) {
            category.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResponseWallpaperCategory> {
        override fun createFromParcel(parcel: Parcel): ResponseWallpaperCategory {
            val code = parcel.readInt()
            val size = parcel.readInt()
            // The count read just before sizes the list and bounds the loop. A count of 0 yields
            // an empty list.
            val data = ArrayList<WallpaperCategory>(size).apply {
                for (i in 0 until size) {
                    add(WallpaperCategory.CREATOR.createFromParcel(parcel))
                }
            }
            return ResponseWallpaperCategory(code, data)
        }

        override fun newArray(size: Int): Array<ResponseWallpaperCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ResponseWallpaperCategory> = Creator()
    }
}
