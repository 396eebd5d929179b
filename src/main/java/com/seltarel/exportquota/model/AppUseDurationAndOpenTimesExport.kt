/*
 * Parcelable record of one app's id, name, package name, use duration and open times.
 * writeToParcel and the CREATOR companion must agree on field order and types, because a Parcel
 * carries no field names.
 */
package com.seltarel.exportquota.model

import android.os.Parcel
import android.os.Parcelable

// 当前app使用时长
data class AppUseDurationAndOpenTimesExport (
    val id : Long,
    val name : String,
    val package_name : String,
    val useDuration: Int,
    val openTimes: Int
) : Parcelable {

    /**
     * This order is the wire format: createFromParcel reads back long, string, string, int, int,
     * so reordering or retyping one side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(package_name)
        parcel.writeInt(useDuration)
        parcel.writeInt(openTimes)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppUseDurationAndOpenTimesExport> {
        override fun createFromParcel(parcel: Parcel): AppUseDurationAndOpenTimesExport {
            // The !! asserts that the strings written from the non-null name and package_name come
            // back non-null, and a null read throws NullPointerException.
            return AppUseDurationAndOpenTimesExport(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray( size: Int ): Array<AppUseDurationAndOpenTimesExport?> {
            return arrayOfNulls(size)
        }
    }
}
