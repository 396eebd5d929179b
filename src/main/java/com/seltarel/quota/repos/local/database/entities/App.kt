/*
 * Room table of tracked apps, with per-app daily settings stored as Int codes. It also flattens
 * itself into a Parcel and rebuilds itself from one through CREATOR, and both walk the eleven
 * fields in the same order.
 */
package com.seltarel.quota.repos.local.database.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class App(@PrimaryKey(autoGenerate = true) var id : Long,
               val name : String,
               val packageName : String,
               val quotaDurationEveryDay: Int, //每天的时长
               val keepMode: Int, //记账时机模式
               val remindTimeInterval: Int, //提醒时间间隔
               val stopWatch: Int, //计时模式，倒计时，顺计时
               val enable: Int, //是否启用
               val logic_delete: Int, //逻辑删除标记
               val autoClose: Int, //自动关闭模式
               val useLastRemainingTime: Int//剩余时间使用最新的，还是使用上一次的剩余时间
): Parcelable {
    @Ignore
    constructor(name: String,
                packageName: String,
                quotaDurationEveryDay: Int = 0,
                keepMode: Int,
                remindTimeInterval: Int = 0,
                enable: Int = 1) :
            this(0,
                name,
                packageName,
                quotaDurationEveryDay,
                keepMode,
                remindTimeInterval,
                0,
                enable,
                0,
                0,
                0
            )

    override fun describeContents() = 0

    /**
     * The field order here is the wire format, so adding, removing or moving a write needs the
     * same change in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeString(name)
            writeString(packageName)
            writeInt(quotaDurationEveryDay)
            writeInt(keepMode)
            writeInt(remindTimeInterval)
            writeInt(stopWatch)
            writeInt(enable)
            writeInt(logic_delete)
            writeInt(autoClose)
            writeInt(useLastRemainingTime)
        }
    }

    companion object CREATOR : Parcelable.Creator<App> {
        /**
         * readString()!! throws if a null string was written. name and packageName are non-null,
         * so a parcel made by writeToParcel never holds a null there.
         */
        override fun createFromParcel(parcel: Parcel): App = App(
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
        )
        override fun newArray(size: Int): Array<App?> = arrayOfNulls(size)
    }
}
