/*
 * Parcelable pair of the total use duration and total open times across apps. The fields are
 * written and read as two ints in the same order.
 */
package com.seltarel.exportquota.model

import android.os.Parcel
import android.os.Parcelable

// 各app使用时长总和
data class AppsTotalUseDurationAndOpenTimesExport(
    val totalUseDuration: Int, val totalOpenTimes: Int
) : Parcelable {

    /**
     * The order is totalUseDuration, then totalOpenTimes, which createFromParcel relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalUseDuration)
        parcel.writeInt(totalOpenTimes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppsTotalUseDurationAndOpenTimesExport> {
        override fun createFromParcel(parcel: Parcel): AppsTotalUseDurationAndOpenTimesExport {
            // The first readInt fills totalUseDuration and the second fills totalOpenTimes,
            // matching the write order.
            return AppsTotalUseDurationAndOpenTimesExport(
                parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppsTotalUseDurationAndOpenTimesExport?> {
            return arrayOfNulls(size)
        }
    }
}
