/*
 * Describes an applied battery theme: image id and sources, a category, several integer settings,
 * a style and a color set. It is parcelable only, with no JSON annotations. BatteryCategory and
 * ThemeColor are written inline into the same parcel and read back inline through their own
 * CREATOR objects.
 */
package com.brinedor.batteryanimation.data.dto.animation

import android.os.Parcel
import android.os.Parcelable

data class AppliedBatteryTheme(
    val id: String = "",
    val imageUrl: String = "",
    val imagePath: String = "",
    val category: BatteryCategory = BatteryCategory(),
    val closeMethod: Int = 1,
    val duration: Int = 5,
    val ringtoneId: Int = 1,
    val themeColor: ThemeColor = ThemeColor(),
    val style: Int = 1,
) : AppliedBattery, Parcelable {

    /**
     * The order of writes here is the wire format, and Creator.createFromParcel reads the same
     * sequence, so adding or reordering a field means changing both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(imagePath)
        // category can't be null here, so it is written with no presence marker, unlike the
        // nullable category in BatteryTheme.
        category.writeToParcel(parcel, flags)
        parcel.writeInt(closeMethod)
        parcel.writeInt(duration)
        parcel.writeInt(ringtoneId)
        themeColor.writeToParcel(parcel, flags)
        parcel.writeInt(style)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppliedBatteryTheme> {
        override fun createFromParcel(parcel: Parcel): AppliedBatteryTheme {
            return AppliedBatteryTheme(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                BatteryCategory.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                ThemeColor.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppliedBatteryTheme?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppliedBatteryTheme> = Creator()
    }
}
