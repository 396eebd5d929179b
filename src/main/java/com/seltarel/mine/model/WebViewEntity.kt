/*
 * Parcelable pair of a URL and a title, written and read as two strings in a fixed order.
 */
package com.seltarel.mine.model

import android.os.Parcel
import android.os.Parcelable

data class WebViewEntity(val url: String, val title: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewEntity> = ParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(title)
    }

    class ParcelCreator : Parcelable.Creator<WebViewEntity> {

        /**
         * Reads the fields in the order writeToParcel wrote them; a null string fails the !!
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): WebViewEntity =
            WebViewEntity(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<WebViewEntity?> = arrayOfNulls(size)

    }
}
