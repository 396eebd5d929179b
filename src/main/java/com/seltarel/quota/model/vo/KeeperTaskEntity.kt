/*
 * Task pairing an optional keep mode with a mutable app list, parceled as the mode, then a count,
 * then each app inline. writeParcelable records the mode's class, so the matching KeepMode
 * singleton's CREATOR is found when reading. A null mode comes back as null.
 */
package com.seltarel.quota.model.vo

import android.os.Parcel
import android.os.Parcelable
import com.seltarel.quota.model.KeepMode

/**
 * 托管任务
 */
data class KeeperTaskEntity(
    var keepMode: KeepMode? = null,
    var appList: MutableList<AppInfoEntity>
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(keepMode,flags)
        out.writeInt(appList.size)
        appList.forEach {
            // Apps are written without a class marker, so the reader must call
            // AppInfoEntity.CREATOR directly, once per counted entry.
            it.writeToParcel(out,flags)
        }
    }
    companion object{
        @JvmField
        val CREATOR=object :Parcelable.Creator<KeeperTaskEntity>{
            override fun createFromParcel(parcel: Parcel): KeeperTaskEntity {
                val keepMode = parcel.readParcelable<KeepMode?>(KeeperTaskEntity::class.java.classLoader)
                val len=parcel.readInt()
                // Capacity is preset to the count; a count of 0 skips the loop and gives an empty
                // list.
                val appList= ArrayList<AppInfoEntity>(len)

                for (i in 0 until len){
                    val app = AppInfoEntity.CREATOR.createFromParcel(parcel)
                    appList.add(app)
                }
               return KeeperTaskEntity(keepMode, appList)
            }

            override fun newArray(size: Int): Array<KeeperTaskEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
