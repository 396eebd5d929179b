package com.seltarel.main.ui.activity

import android.os.Bundle
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.seltarel.coreui.R
import com.seltarel.coreui.base.ImmersionActivity
import com.seltarel.main.model.WebViewEntity
import com.seltarel.utils.AppUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import databinding.MainActivityThirdLoginBinding
import ext.onClick
import extensions.replaceText
import movement.ClickableMovementMethod
import span.ColorClickSpan
import toast.showToast

/**
 * Registered as an ARouter route, so it can be opened by path as well as by class.
 */
@Route(path = "/main/third_login")
class ThirdLoginActivity : ImmersionActivity<ViewDataBinding>() {

    lateinit var mWxApi: IWXAPI

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Binds this activity as the layout's "ac" variable so data-bound expressions can call into
     * it.
     */
    override fun inflateBinding(): ViewDataBinding {
        return MainActivityThirdLoginBinding.inflate(layoutInflater).apply {
            ac = this@ThirdLoginActivity
        }
    }

    /**
     * The API object must exist before any click can reach initClickListener, which uses it
     * unguarded.
     */
    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        // Debug builds use a separate WeChat app registration
        mWxApi = if (AppUtils.isDebug()) {
            WXAPIFactory.createWXAPI(this, "YOUR_WX_DEBUG_APP_ID", false)
        } else {
            WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        }
    }

    override fun initClickListener() {
        (binding as MainActivityThirdLoginBinding).loginByWechatBtn.onClick {
            // The agreement checkbox gates login: nothing is sent to WeChat until it is checked.
            if ((binding as MainActivityThirdLoginBinding).loginCb.isChecked) {
                // Without the WeChat app installed, sendReq has nothing to hand the request to, so
                // a toast is shown instead.
                if (mWxApi.isWXAppInstalled) {
                    val req = SendAuth.Req()
                    // "snsapi_userinfo" asks for profile access, not just a silent openid; the
                    // state string comes back with the auth result.
                    req.scope = "snsapi_userinfo"
                    req.state = "timesaver"
                    mWxApi.sendReq(req)
                } else {
                    showToast(getString(R.string.pla_install_wechat))
                }
            } else {
                showToast(getString(com.seltarel.main.R.string.main_agreement_tip))
            }
        }
        (binding as MainActivityThirdLoginBinding).loginCb.onClick {
            // Tapping the checkbox text must still flip it, since its movement method consumes
            // touches for the link spans.
            (it as CheckBox).toggle()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        (binding as MainActivityThirdLoginBinding).loginCb.movementMethod = ClickableMovementMethod.getInstance()
        (binding as MainActivityThirdLoginBinding).loginCb.text = getString(R.string.pla_login_agreement_tip).replaceText("隐私政策") {
            ColorClickSpan(ContextCompat.getColor(this, R.color.primary)) {
                WebViewActivity.launcher.launch(
                    this,
                    WebViewEntity("file:///android_asset/user_privacy.html", "隐私政策")
                )
            }
        }.replaceText("服务协议") {
            ColorClickSpan(ContextCompat.getColor(this, R.color.primary)) {
                WebViewActivity.launcher.launch(
                    this,
                    WebViewEntity("file:///android_asset/user_agreement.html", "服务协议")
                )
            }
        }
    }



    override fun observerData() {

    }

    override fun doBusiness() {
    }


}
