/*
 * Handles the answer to a WeChat login. doBusiness, and onNewIntent when the running activity
 * receives a new intent, pass the intent to the WeChat API, which calls back onReq or onResp. A
 * granted auth response sends its code to the view model. Its loginState then either opens the
 * main route or closes this activity, and its messages show as toasts. mWxApi must be set in
 * initDataBeforeView before either handler runs, or the lateinit access throws.
 */
package com.seltarel.timesaver.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.utils.AppUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import databinding.MainActivityWxentryBinding
import result.ResponseStatus
import toast.showToast

/**
 * WeChat answers the login request here: the auth code is sent to the app's server, and a
 * successful login opens the main screen.
 */
@AndroidEntryPoint
class WXEntryActivity : Hilt_WXEntryActivity<MainActivityWxentryBinding>(), IWXAPIEventHandler {

    private lateinit var mWxApi: IWXAPI

    private val viewModel: WxEntryViewModel by viewModels()

    override fun inflateBinding(): MainActivityWxentryBinding = MainActivityWxentryBinding.inflate(layoutInflater)

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        // The same app registration as ThirdLoginActivity's request
        mWxApi = if (AppUtils.isDebug()) {
            WXAPIFactory.createWXAPI(this, "YOUR_WX_DEBUG_APP_ID", false)
        } else {
            WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        }
    }

    override fun initClickListener() {
    }

    override fun observerData() {
        viewModel.message.observe(this) { showToast(it) }
        // The activity stays open for any status other than Success or Error, waiting for a later
        // value.
        viewModel.loginState.observe(this) { status ->
            when (status) {
                ResponseStatus.Success -> {
                    ARouter.getInstance().build("/main/main_activity").navigation(this)
                    // Finished after navigating, so Back does not return to this screen.
                    finish()
                }
                ResponseStatus.Error -> finish()
                else -> {}
            }
        }
    }

    override fun doBusiness() {
        mWxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent in step with the intent just handled.
        setIntent(intent)
        mWxApi.handleIntent(intent, this)
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Only a granted login carries a code; a refused or cancelled one ends here.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            viewModel.loginTimeKeeperServer(resp.code)
        } else {
            finish()
        }
    }
}
