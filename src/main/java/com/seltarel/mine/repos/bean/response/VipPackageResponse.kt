/*
 * Observable VIP package entry with a price in hundredths and UI-only selection and background
 * state.
 */
package com.seltarel.mine.repos.bean.response

import androidx.databinding.BaseObservable

import com.seltarel.mine.R

data class VipPackageResponse(
        val Discount:Int,
        val Name: String,
        val Price: Int,
        val State:Int,
        val createTime: String,
        val disc: String,
        val duration: Int,
        val id: Int,
        val updateTime: String,
):BaseObservable(){
    val strPrice:String
        get() {
            // Divides by 100 as a Float, so a Price of 1999 gives "19.99".
            return (Price/100f).toString();
        }

    @Transient
    var checked: Boolean = false

    @Transient
    var background:Int = R.drawable.mine_shape_vip_normal
}
