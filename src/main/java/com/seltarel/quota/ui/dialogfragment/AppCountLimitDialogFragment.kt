/*
 * Shows a prompt dialog whose message is built from the WeChat official-account id that
 * AppLimitViewModel emits. Confirming copies that id, then opens WeChat or shows a toast.
 * initDataBeforeView must run before initView adds the root and before the observer writes the
 * text, because both read the lateinit contentBinding. Each emission replaces mExport, so confirm
 * always uses the latest id.
 */
package com.seltarel.quota.ui.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.util.ClipboardUtils
import app.util.WeChatUtils
import com.seltarel.quota.R
import com.seltarel.quota.ui.viewmodel.AppLimitViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.export.AppInfoExport
import app.quota.binding.TextBaseBinding
import toast.showToast

@AndroidEntryPoint
class AppCountLimitDialogFragment : Hilt_AppCountLimitDialogFragment() {
    private val mVm: AppLimitViewModel by viewModels()
    /**
     * Set by the appInfoLiveData observer; tapping confirm before the first emission does
     * nothing because it is still uninitialized.
     */
    private lateinit var mExport: AppInfoExport
    private lateinit var contentBinding: TextBaseBinding

    /**
     * Width is 80% of mWidthAndHeight.first, so 1080 gives 864; height wraps the message.
     */
    override fun setupLayoutWidthAndHeight() =
        (mWidthAndHeight!!.first * 0.8).toInt() to WindowManager.LayoutParams.WRAP_CONTENT

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("提示")
        setConfirmText("确定")
        setCancelText("取消")
        addContentView(contentBinding.root)
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        // Inflated without a parent so that addContentView can attach the root later.
        contentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.quota_dialog_message,
            null,
            false
        )
    }

    override fun observerData() {
        super.observerData()
        // Tied to viewLifecycleOwner, so emissions stop reaching the binding once the view is
        // destroyed.
        mVm.appInfoLiveData.observe(viewLifecycleOwner, Observer { export ->
            mExport = export
            contentBinding.textView.text = getString(R.string.quota_keep_app_reach_limit).format(export.wxOfficialAccount)
        })
    }

    override fun initClickListener() {
        // Copies the id, then opens WeChat if it is installed
        setOnConfirmClickListener {
            if (!::mExport.isInitialized) return@setOnConfirmClickListener
            ClipboardUtils.copyText(mExport.wxOfficialAccount)
            if (WeChatUtils.INSTANCE.isWeChatInstalled(requireContext())) {
                WeChatUtils.INSTANCE.openWeChat(requireContext())
            } else {
                showToast("请先安装微信客户端")
            }
            // Dismisses in both branches, including when WeChat is not installed.
            it.dismiss()
        }
    }
}
