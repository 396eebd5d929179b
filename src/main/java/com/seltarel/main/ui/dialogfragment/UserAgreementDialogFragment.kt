package com.seltarel.main.ui.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.seltarel.coreui.R.color
import com.seltarel.coreui.base.dialog.SimpleDialogFragment
import com.seltarel.main.R.layout
import com.seltarel.main.R.string
import com.seltarel.main.model.WebViewEntity
import com.seltarel.main.ui.activity.WebViewActivity
import databinding.MainDialogUserAgreementBinding
import extensions.replaceText
import movement.ClickableMovementMethod
import span.ColorClickSpan

class UserAgreementDialogFragment : SimpleDialogFragment() {

    private lateinit var mContentBinding: MainDialogUserAgreementBinding

    override fun initDataBeforeView(bundle: Bundle?) {
        // The content binding is inflated with no parent before initView, because initView adds
        // its root to the dialog body through addContentView.
        mContentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), layout.main_dialog_user_agreement, null, false
        )
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        hideTitle()
        setConfirmText("同意")
        setCancelText("不同意并退出")
        addContentView(mContentBinding.root)
        // ClickableMovementMethod is set so taps on the ColorClickSpan ranges reach their
        // handlers. Without it the links would not respond.
        mContentBinding.agreementTv.movementMethod = ClickableMovementMethod.getInstance()
        // Each replaceText call turns the matching phrase in the agreement text into a coloured link
        // that opens the bundled HTML asset in WebViewActivity. If the phrase is missing from the
        // string resource, that link is not created.
        mContentBinding.agreementTv.text = getString(string.main_agreement_desc)
            .replaceText("隐私政策") {
                ColorClickSpan(ContextCompat.getColor(requireActivity(), color.primary)) {
                    val entity = WebViewEntity("file:///android_asset/user_privacy.html", "隐私政策")
                    WebViewActivity.launcher.launch(requireActivity(), entity)
                }
            }
            .replaceText("服务协议") {
                ColorClickSpan(ContextCompat.getColor(requireActivity(), color.primary)) {
                    val entity = WebViewEntity("file:///android_asset/user_agreement.html", "服务协议")
                    WebViewActivity.launcher.launch(requireActivity(), entity)
                }
            }
    }

    override fun setupLayoutWidthAndHeight(): Pair<Int, Int> {
        return (mWidthAndHeight!!.first.times(0.9)).toInt() to ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Back and taps outside cannot dismiss the dialog, so the user has to choose agree or
     * disagree.
     */
    override fun cancel(): Boolean = false

    override fun canceledOnTouchOutside(): Boolean = false

    override fun observerData() {
    }
}
