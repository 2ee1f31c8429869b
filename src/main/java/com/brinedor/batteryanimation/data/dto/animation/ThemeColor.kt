/*
 * Names a color set with core and stroke color strings, which default to white values. It parcels
 * its three strings in declaration order. AppliedBatteryTheme writes and reads it inline within
 * its own parcel, so this order must stay in step with createFromParcel.
 */
package com.brinedor.batteryanimation.data.dto.animation

import android.os.Parcel
import android.os.Parcelable

data class ThemeColor(
    val name: String = "white",
    val coreColor: String = "#FFFFFF",
    val strokeColor: String = "#EDEDED"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(coreColor)
        parcel.writeString(strokeColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ThemeColor> {
        override fun createFromParcel(parcel: Parcel): ThemeColor {
            return ThemeColor(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )
        }

        override fun newArray(size: Int): Array<ThemeColor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeColor> = Creator()
    }
}
