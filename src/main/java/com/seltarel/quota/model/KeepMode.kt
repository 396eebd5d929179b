/*
 * Three keeping modes as Parcelable singletons, each with a numeric value (1, 2 or 3) and a
 * display name. Each object writes itself to a Parcel as a single int. Its CREATOR reads that int
 * back and returns the same singleton, so identity checks and when-branches still match after
 * crossing a Parcel. CREATOR sits on each object with @JvmField because Android looks for a static
 * CREATOR on the concrete class named in the Parcel.
 */
package com.seltarel.quota.model

import android.os.Parcel
import android.os.Parcelable

sealed class KeepMode : Parcelable {
    abstract val value: Int
    abstract val name: String
    object GuardMode : KeepMode() {
        override val value: Int
            get() = 1
        override val name: String
            get() = "守护"

        override fun describeContents()= 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // One int is written here, and createFromParcel reads and discards it, so both sides
            // must stay in step.
            out.writeInt(1)
        }
        @JvmField
        val CREATOR=object :Parcelable.Creator<GuardMode>{
            override fun createFromParcel(parcel: Parcel): GuardMode {
                // This consumes the int written above; the singleton is returned whatever that int
                // holds.
                parcel.readInt()
                return GuardMode
            }

            override fun newArray(size: Int): Array<GuardMode?> {
               return arrayOfNulls(size)
            }

        }
    }

    object HostMode : KeepMode() {
        override val value: Int
            get() = 2
        override val name: String
            get() = "托管"
        override fun describeContents() =0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR=object :Parcelable.Creator<HostMode>{
            override fun createFromParcel(parcel: Parcel): HostMode {
                parcel.readInt()
                return HostMode
            }

            override fun newArray(size: Int): Array<HostMode?> {
                return arrayOfNulls(size)
            }

        }
    }

    object TimeLockMode : KeepMode() {
        override val value: Int
            get() = 3
        override val name: String
            get() = "时间锁"
        override fun describeContents()= 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
        @JvmField
        val CREATOR=object :Parcelable.Creator<TimeLockMode>{
            override fun createFromParcel(parcel: Parcel): TimeLockMode {
                parcel.readInt()
               return TimeLockMode
            }

            override fun newArray(size: Int): Array<TimeLockMode?> {
               return arrayOfNulls(size)
            }

        }
    }
}
