/*
 * Holds the total use duration and total open count across apps and makes them Parcelable. The two
 * ints are written and read in the same order, total duration first, so both sides must keep that
 * order.
 */
package com.seltarel.quota.repos.local.database.bean

import android.os.Parcel
import android.os.Parcelable

data class AppsTotalUseDurationAndOpenTimes(
    val totalUseDuration: Int,
    val totalOpenTimes: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppsTotalUseDurationAndOpenTimes> {
            override fun createFromParcel(parcel: Parcel): AppsTotalUseDurationAndOpenTimes {
                return AppsTotalUseDurationAndOpenTimes(parcel)
            }

            override fun newArray(size: Int): Array<AppsTotalUseDurationAndOpenTimes?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalUseDuration)
        parcel.writeInt(totalOpenTimes)
    }

    override fun describeContents(): Int {
        return 0
    }
}
