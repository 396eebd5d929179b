/*
 * Pairs an App row with one AppUseRecord row, which Room reads through two @Embedded fields. It
 * passes the pair through a Parcel by chaining each part's own writer and creator, app first.
 */
package com.seltarel.quota.repos.local.database.dao.o2o

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Embedded

import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord

data class AppWithRecentUseRecord(
    @Embedded val app : App,
    @Embedded(prefix = "record_") val appUseRecords : AppUseRecord
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        app.writeToParcel(out, flags)
        appUseRecords.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<AppWithRecentUseRecord> {
        override fun createFromParcel(parcel: Parcel) = AppWithRecentUseRecord(
            App.CREATOR.createFromParcel(parcel),
            AppUseRecord.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<AppWithRecentUseRecord?> = arrayOfNulls(size)
    }
}
