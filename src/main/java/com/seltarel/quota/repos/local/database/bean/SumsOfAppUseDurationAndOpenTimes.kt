/*
 * Holds summed use duration and open count for one period, plus the same two sums for a comparison
 * period, as returned by getUsageSums. All four are ints written in declaration order.
 */
package com.seltarel.quota.repos.local.database.bean

import android.os.Parcel
import android.os.Parcelable

data class SumsOfAppUseDurationAndOpenTimes(
    val useDuration: Int,
    val openTimes: Int,
    val same_period_use_duration: Int,
    val same_period_open_times: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SumsOfAppUseDurationAndOpenTimes> {
            override fun createFromParcel(parcel: Parcel): SumsOfAppUseDurationAndOpenTimes {
                return SumsOfAppUseDurationAndOpenTimes(parcel)
            }

            override fun newArray(size: Int): Array<SumsOfAppUseDurationAndOpenTimes?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Private, but the companion's CREATOR can still call it. It reads the four ints in the order
     * writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt())

    /**
     * The no-argument constructor sets all four sums to 0.
     */
    constructor() : this(0, 0, 0, 0 )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(useDuration)
        parcel.writeInt(openTimes)
        parcel.writeInt(same_period_use_duration)
        parcel.writeInt(same_period_open_times)
    }

    override fun describeContents(): Int {
        return 0
    }
}
