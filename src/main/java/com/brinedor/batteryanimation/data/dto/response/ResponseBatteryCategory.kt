/*
 * Carries a response of a status code and a list of BatteryCategory items, read from the JSON
 * fields code and data, and moves it through an Android Parcel. writeToParcel writes the code,
 * then the list size, then each category through its own writer. Creator reads them back in that
 * same order, so a change to one side needs the same change on the other.
 */
package com.brinedor.batteryanimation.data.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import com.squareup.moshi.Json

data class ResponseBatteryCategory(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "data")
    val data: List<BatteryCategory> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        // The count tells createFromParcel how many categories to decode. An empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(data.size)
        for (category in data) {
            category.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResponseBatteryCategory> {
        override fun createFromParcel(parcel: Parcel): ResponseBatteryCategory {
            val code = parcel.readInt()
            val size = parcel.readInt()
            val data = ArrayList<BatteryCategory>(size).apply {
                for (i in 0 until size) {
                    add(BatteryCategory.CREATOR.createFromParcel(parcel))
                }
            }
            return ResponseBatteryCategory(code, data)
        }

        override fun newArray(size: Int): Array<ResponseBatteryCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ResponseBatteryCategory> = Creator()
    }
}
