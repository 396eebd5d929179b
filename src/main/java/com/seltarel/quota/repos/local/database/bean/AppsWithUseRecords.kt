/*
 * Parcelable row pairing an app with fields from its use record, several of which may be null.
 * Nullable ints are written as a presence flag, followed by the value only when one is present.
 * The Parcel constructor mirrors this by reading the flag first and reading a value only when the
 * flag is non-zero.
 */
package com.seltarel.quota.repos.local.database.bean

import android.os.Parcel
import android.os.Parcelable

data class AppsWithUseRecords(
    val id: Long,
    val name: String,
    val packageName: String,
    val quotaDurationEveryDay: Int?,
    val keepMode: Int,
    val remindTimeInterval: Int?,
    val stopWatch: Int,
    val spendTimeToday: Int?,
    val openTimesToday: Int?,
    var remainingTimeToday: Int?,
    val createTime: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppsWithUseRecords> {
            override fun createFromParcel(parcel: Parcel): AppsWithUseRecords {
                return AppsWithUseRecords(parcel)
            }

            override fun newArray(size: Int): Array<AppsWithUseRecords?> {
                return arrayOfNulls(size)
            }
        }
    }

    internal constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(packageName)

        // For example, quotaDurationEveryDay = 30 writes 1 and then 30, while null writes only 0.
        // A null field takes one int and a present one takes two.
        if (quotaDurationEveryDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quotaDurationEveryDay)
        }

        parcel.writeInt(keepMode)

        if (remindTimeInterval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remindTimeInterval)
        }

        parcel.writeInt(stopWatch)

        if (spendTimeToday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(spendTimeToday)
        }

        if (openTimesToday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(openTimesToday)
        }

        if (remainingTimeToday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // remainingTimeToday is a var, so Kotlin does not smart-cast it after the null check
            // and !! is needed.
            parcel.writeInt(remainingTimeToday!!)
        }
        // writeString and readString carry null themselves, so createTime needs no presence flag.
        parcel.writeString(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }
}
