/*
 * Carries one app's id, name, package name, use duration and open count, as returned by the usage
 * queries in DatabaseRepository, and can be passed between components as a Parcelable.
 * writeToParcel writes the five fields in declaration order, and the Parcel constructor reads them
 * back in that same order, so the two must change together.
 */
package com.seltarel.quota.repos.local.database.bean

import android.os.Parcel
import android.os.Parcelable

data class AppUseDurationAndOpenTimes(
    val id: Long,
    val name: String,
    val package_name: String,
    val useDuration: Int,
    val openTimes: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppUseDurationAndOpenTimes> {
            override fun createFromParcel(parcel: Parcel): AppUseDurationAndOpenTimes {
                return AppUseDurationAndOpenTimes(parcel)
            }

            override fun newArray(size: Int): Array<AppUseDurationAndOpenTimes?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(package_name)
        parcel.writeInt(useDuration)
        parcel.writeInt(openTimes)
    }

    override fun describeContents(): Int {
        return 0
    }
}
