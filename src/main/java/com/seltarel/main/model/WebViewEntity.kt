/*
 * Carries a page URL and title between Android components as a Parcelable: writeToParcel writes
 * url then title, and CREATOR rebuilds the entity by reading them back in that order.
 */
package com.seltarel.main.model

import android.os.Parcel
import android.os.Parcelable

data class WebViewEntity(val url: String, val title: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<WebViewEntity> {

        override fun createFromParcel(parcel: Parcel): WebViewEntity {
            // Reads must follow the write order, url then title, or the fields swap.
            return WebViewEntity(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WebViewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
