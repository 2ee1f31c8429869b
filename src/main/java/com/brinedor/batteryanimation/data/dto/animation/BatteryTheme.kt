/*
 * Holds one theme entry parsed from JSON by a generated Moshi adapter, which uses the defaults for
 * missing keys, and parcels it for passing between components. name, thumb and category may be
 * null. The strings are written directly, while the nullable category gets an int flag first: 0
 * means absent and 1 means present. createFromParcel checks this flag before it hands off to
 * BatteryCategory.CREATOR.
 */
package com.brinedor.batteryanimation.data.dto.animation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatteryTheme(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "image")
    val image: String = "",
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "thumb")
    val thumb: String? = "",
    @Json(name = "category")
    val category:BatteryCategory? = BatteryCategory(),
) : Parcelable {
    class Creator : Parcelable.Creator<BatteryTheme> {
        override fun createFromParcel(parcel: Parcel): BatteryTheme {
            return BatteryTheme(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString(),
                // A leading 0 marks a missing category
                if (parcel.readInt() == 0) null else BatteryCategory.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BatteryTheme?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatteryTheme> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(thumb)
        val category = this.category
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
