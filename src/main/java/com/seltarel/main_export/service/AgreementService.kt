/*
 * Routed provider contract that opens the user agreement or privacy policy from a context.
 */
package com.seltarel.main_export.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface AgreementService : IProvider {
    fun showUserAgreement(context: Context)
    fun showPrivacyPolicy(context: Context)
}
