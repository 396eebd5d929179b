/*
 * Describes one noise track and makes it Parcelable so the service can receive it as the "noise"
 * intent extra. writeToParcel and Creator.createFromParcel must keep the same field order: id, the
 * three strings, then free.
 */
package com.seltarel.uiwhitenoise.repos.bean.response

import android.os.Parcel
import android.os.Parcelable

data class Noise(
    val id: Int,
    val title: String,        // 标题
    val coverImageUrl: String,  // 封面图片地址
    val noiseUrl: String,      //音频
    var free: Int,       //是否限制
) : Parcelable {
    /**
     * Computed once at construction and never parceled, so it is rebuilt from free when read back;
     * free = 1 gives true, 0 gives false. Changing free later leaves limit as it was.
     */
    var limit: Boolean = free == 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            writeString(title)
            writeString(coverImageUrl)
            writeString(noiseUrl)
            writeInt(free)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.seltarel.uiwhitenoise.repos.bean.response.Noise> = Creator()
    }

    class Creator : Parcelable.Creator<com.seltarel.uiwhitenoise.repos.bean.response.Noise> {
        /**
         * Reads in writeToParcel's order; the !! makes a null string throw instead of producing a
         * Noise.
         */
        override fun createFromParcel(parcel: Parcel): com.seltarel.uiwhitenoise.repos.bean.response.Noise {
            return parcel.run {
                com.seltarel.uiwhitenoise.repos.bean.response.Noise(
                    this.readInt(),
                    this.readString()!!,
                    this.readString()!!,
                    this.readString()!!,
                    this.readInt(),
                )
            }
        }

        override fun newArray(size: Int): Array<com.seltarel.uiwhitenoise.repos.bean.response.Noise?> {
            return arrayOfNulls(size)
        }

    }


}
