/*
 * Carries a url and title between Android components as a Parcelable; writeToParcel writes url
 * then title, and CREATOR reads them back in that same order.
 */
package com.seltarel.quota.model.vo

import android.os.Parcel
import android.os.Parcelable

data class WebViewEntity(
    val url:String,
    val title:String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewEntity> = Creator()
    }

    class Creator : Parcelable.Creator<WebViewEntity> {
        override fun createFromParcel(source: Parcel): WebViewEntity {
            return WebViewEntity(source.readString()!!,source.readString()!!)
        }

        override fun newArray(size: Int): Array<WebViewEntity?> {
            return arrayOfNulls(size)
        }

    }
}
