/*
 * Opens one of two bundled HTML pages, the privacy policy or the user agreement, in
 * WebViewActivity when another module asks through this ARouter service path. Each public method
 * pairs a local asset URL with a localized title in a WebViewEntity. It then hands the entity to
 * startActivity, which puts it in a Bundle and launches the screen.
 */
package com.seltarel.main.arouter.serviceimpl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.seltarel.exportmain.service.AgreementService
import com.seltarel.main.R
import com.seltarel.main.model.WebViewEntity
import com.seltarel.main.ui.activity.WebViewActivity

@Route(path = "/main_export_service/agreement")
class AgreementServiceImpl : AgreementService {

    /**
     * Nothing needs setting up, so the ARouter init hook is left empty.
     */
    override fun init(context: Context) {
    }

    override fun showPrivacyPolicy(context: Context) {
        val data = context.getString(R.string.main_user_privacy_name).let { title ->
            WebViewEntity("file:///android_asset/user_privacy.html", title)
        }
        startActivity(context, data)
    }

    override fun showUserAgreement(context: Context) {
        val data = context.getString(R.string.main_user_agreement_name).let { title ->
            WebViewEntity("file:///android_asset/user_agreement.html", title)
        }
        startActivity(context, data)
    }

    private fun startActivity(ctx: Context, data: WebViewEntity) {
        Intent(ctx, WebViewActivity::class.java).also { intent ->
            Bundle().also {
                // The launched activity has to read the entity back under this same key.
                it.putParcelable("web_data", data)
                intent.putExtras(it)
            }
            ctx.startActivity(intent)
        }
    }

}
