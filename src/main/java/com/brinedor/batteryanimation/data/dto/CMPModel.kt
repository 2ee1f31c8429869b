/*
 * Holds two flags, both false unless set, read from JSON through a generated Moshi adapter and
 * passed between Android components as a Parcelable. Each flag is written as an int with status
 * first, and createFromParcel reads them back in that order, treating any nonzero int as true.
 */
package com.brinedor.batteryanimation.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CMPModel(
    @Json(name = "status") val status: Boolean = false,
    @Json(name = "status_dialog") val status_dialog: Boolean = false,
): Parcelable {
    class Creator : Parcelable.Creator<CMPModel> {
        override fun createFromParcel(parcel: Parcel): CMPModel {
            return CMPModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<CMPModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CMPModel> = Creator()
    }

    override fun describeContents(): Int {
        // Only plain ints are written, never file descriptors, so no content flags are reported.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(if (status_dialog) 1 else 0)
    }
}
