/*
 * ARouter provider contract for showing the user agreement and the privacy policy from a given
 * Context.
 */
package com.seltarel.exportmain.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface AgreementService : IProvider {
    /**
     * 显示用户协议
     */
    fun showUserAgreement(context: Context)

    /**
     * 显示隐私政策
     */
    fun showPrivacyPolicy(context: Context)
}
