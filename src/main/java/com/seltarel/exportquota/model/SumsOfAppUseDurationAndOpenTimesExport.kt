/*
 * Parcelable holding use duration and open times for a range, plus the same two sums for a
 * matching same period. All four are plain ints, and the field order is shared by writing and
 * reading.
 */
package com.seltarel.exportquota.model

import android.os.Parcel
import android.os.Parcelable

// 使用时长和打开次数
data class SumsOfAppUseDurationAndOpenTimesExport(
    val useDuration: Int,
    val openTimes: Int,
    val samePeriodUseDuration: Int,
    val samePeriodOpenTimes: Int
) : Parcelable {

    /**
     * The order is current duration, current opens, same-period duration, then same-period opens.
     * Swapping any two silently mixes the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(useDuration)
        parcel.writeInt(openTimes)
        parcel.writeInt(samePeriodUseDuration)
        parcel.writeInt(samePeriodOpenTimes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SumsOfAppUseDurationAndOpenTimesExport> {
        override fun createFromParcel(parcel: Parcel): SumsOfAppUseDurationAndOpenTimesExport {
            // The four positional reads map one-to-one, in order, onto the constructor parameters.
            return SumsOfAppUseDurationAndOpenTimesExport(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray( size: Int ): Array<SumsOfAppUseDurationAndOpenTimesExport?> {
            return arrayOfNulls(size)
        }
    }
}
