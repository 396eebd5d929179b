/*
 * Flattens an app's keep settings, together with today's spent time, remaining time and open
 * count, into one Parcelable row. All fourteen constructor values go through the parcel in
 * declaration order: one long, two strings, then eleven ints. The Parcel constructor must read
 * them in exactly that sequence, or every later field receives the wrong value.
 */
package com.seltarel.quota.repos.local.database.bean

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.seltarel.utils.AppUtils

data class AppsWithLatestUseRecordAndOpenTimes(
    var id: Long,
    val name: String,
    val packageName: String,
    val quotaDurationEveryDay: Int,
    val keepMode: Int,
    val remindTimeInterval: Int,
    val stopWatch: Int,
    val enable: Int,
    val logicDelete: Int,
    val autoClose: Int,
    val useLastRemainingTime: Int,
    val spendTimeToday: Int,
    var remainingTimeToday: Int,
    val openTimesToday: Int
): Parcelable {

    /**
     * Declared in the body, so it is not parcelled and is left out of equals, hashCode, toString
     * and copy. Every instance, including one rebuilt from a parcel, fetches it again from
     * AppUtils.getApp() when it is constructed.
     */
    val app: Application = AppUtils.getApp()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppsWithLatestUseRecordAndOpenTimes> {
            override fun createFromParcel(parcel: Parcel): AppsWithLatestUseRecordAndOpenTimes {
                return AppsWithLatestUseRecordAndOpenTimes(parcel)
            }

            override fun newArray(size: Int): Array<AppsWithLatestUseRecordAndOpenTimes?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(packageName)
        parcel.writeInt(quotaDurationEveryDay)
        parcel.writeInt(keepMode)
        parcel.writeInt(remindTimeInterval)
        parcel.writeInt(stopWatch)
        parcel.writeInt(enable)
        parcel.writeInt(logicDelete)
        parcel.writeInt(autoClose)
        parcel.writeInt(useLastRemainingTime)
        parcel.writeInt(spendTimeToday)
        parcel.writeInt(remainingTimeToday)
        parcel.writeInt(openTimesToday)
    }

    override fun describeContents(): Int {
        return 0
    }
}
