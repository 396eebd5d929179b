/*
 * App entry with a name, a package, an optional icon and two optional quota amounts, made
 * Parcelable by hand. Fields are written in declaration order, and CREATOR reads them back in that
 * same order, so any change to one side must be matched on the other.
 */
package com.seltarel.quota.model.vo

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

data class AppInfoEntity(
    val name:String,
    val packageName:String,
    val icon:Drawable?=null,
    val times:Int?=0,//额度 次数
    val minutes:Int?=0//额度 分钟
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(packageName)
        // A Drawable cannot be parceled, so the icon is always written as null and is not carried.
        out.writeValue(null)

        // Each nullable int is written as a presence flag followed by the value: times = 5 becomes
        // 1, 5, while null becomes a single 0.
        if (times==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(times)
        }
        if (minutes==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(minutes)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppInfoEntity> {
            override fun createFromParcel(parcel: Parcel): AppInfoEntity {
                // Kotlin evaluates these arguments left to right, so each flag is read before its
                // value. readValue returns the null written for the icon, so the icon is always
                // null after unparceling.
                return AppInfoEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readValue(AppInfoEntity::class.java.classLoader) as Drawable?,
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    if (parcel.readInt()==0) null else parcel.readInt(),
                )

            }

            override fun newArray(size: Int): Array<AppInfoEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
