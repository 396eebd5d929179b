/*
 * Room table of per-app daily usage rows, each tied to an App by app_owner_id. It writes and reads
 * its seven fields through a Parcel in the same mirrored way as App.
 */
package com.seltarel.quota.repos.local.database.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * CASCADE on delete removes an app's records along with the app. CASCADE on update rewrites
 * app_owner_id when that app's id changes. The index serves lookups by owner.
 */
@Entity(
    foreignKeys = [ForeignKey(
    entity = App::class,
    parentColumns = ["id"],
    childColumns = ["app_owner_id"],
    onDelete = ForeignKey.CASCADE,
    onUpdate = ForeignKey.CASCADE
)],
    indices = [Index(value = ["app_owner_id"], unique = false)])
data class AppUseRecord(@PrimaryKey(autoGenerate = true) var id : Long,
                        @ColumnInfo(name = "app_owner_id", index = true) var appOwnerId : Long, //此条记录的拥有者
                        val quotaDurationEveryDay: Int, //今天总共预期的时长
                        val spendTimeToday : Int, //当前应用今日已使用时长
                        val openTimesToday: Int, // 今日已打开次数
                        var remainingTimeToday: Int, //今日剩余时间

                        val createTime: String) : Parcelable {

    /**
     * Builds a new row with id 0 for autoGenerate and with spendTimeToday and openTimesToday at
     * zero. The createTime default is worked out on each call, so it gives the current day
     * formatted as yyyy-MM-dd.
     */
    @Ignore
    constructor(appOwnerId: Long,
                quotaDurationEveryDay: Int = 0,
                remainingTimeToday: Int = 0,
                // 默认为当天日期
                createTime: String =
                    SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                        .format(Calendar.getInstance(Locale.CHINA).time)) : this(
        0,
        appOwnerId,
        quotaDurationEveryDay,
        0,
        0,
        remainingTimeToday,
        createTime)

    override fun describeContents() = 0

    /**
     * Writes the seven fields in the order createFromParcel reads them back, with createTime last
     * as the only string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeLong(appOwnerId)
            writeInt(quotaDurationEveryDay)
            writeInt(spendTimeToday)
            writeInt(openTimesToday)
            writeInt(remainingTimeToday)
            writeString(createTime)
        }
    }

    companion object CREATOR : Parcelable.Creator<AppUseRecord> {
        override fun createFromParcel(parcel: Parcel): AppUseRecord = AppUseRecord(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<AppUseRecord?> = arrayOfNulls(size)
    }
}
