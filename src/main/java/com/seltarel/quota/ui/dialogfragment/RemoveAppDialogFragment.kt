/*
 * Confirmation dialog for removing an app from monitoring. initDataBeforeView reads the app id and
 * inflates the message layout. initView attaches that layout and sets the warning text. Confirming
 * asks the view model to remove the app, then dismisses the dialog.
 */
package com.seltarel.quota.ui.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.seltarel.quota.R
import com.seltarel.quota.ui.viewmodel.RemoveAppViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.quota.binding.TextBaseBinding

@AndroidEntryPoint
class RemoveAppDialogFragment : Hilt_RemoveAppDialogFragment() {
    private val mVm by viewModels<RemoveAppViewModel>()
    /**
     * Starts at -1 and is overwritten from the arguments in initDataBeforeView.
     */
    private var appId: Long? = -1
    private lateinit var contentBinding: TextBaseBinding
    override fun initDataBeforeView(bundle: Bundle?) {
        // requireArguments throws when there are no arguments, and getLong returns 0 if APP_ID is
        // absent.
        appId = requireArguments().getLong(APP_ID)
        // Inflated with no parent; it is attached only in initView through addContentView.
        contentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.quota_dialog_message,
            null,
            false
        )
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        addContentView(contentBinding.root)
        contentBinding.textView.text = "将应用移除监控后其预设提醒也会被清空"
    }

    override fun setupLayoutWidthAndHeight(): Pair<Int, Int> {
        // 80% of the stored width, with height wrapping the message content.
        return Pair(
            (mWidthAndHeight!!.first * 0.8).toInt(),
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun initClickListener() {
        setOnConfirmClickListener {
            // Removal is requested before dismissing; the dialog does not wait for any result.
            mVm.removeAppFromKeepTask(appId!!)
            it.dismiss()
        }
    }

    override fun observerData() {

    }

    companion object {
        const val APP_ID = "app_id"
    }
}
