/*
 * Edits one integer preference, notification_show_duration, which reads as 3 when unset. The value
 * is read before the view is built and shown in the text field. It is saved when a toolbar menu
 * item is tapped, after which the screen closes, while the navigation button goes back without
 * saving.
 */
package com.seltarel.mine.ui.activity

import android.os.Bundle
import android.view.View
import com.seltarel.coreui.base.ImmersionActivity
import app.mine.databinding.DurationBindingBase
import app.util.SharedPrefsUtils

class NotificationSettingActivity : ImmersionActivity<DurationBindingBase>() {

    private var notificationDuration: Int = 0
    override fun isFitWindow() = false
    override fun getImmersionTargetView(): View = binding.toolBar

    override fun initDataBeforeView(savedState: Bundle?) {
        // The cast assumes that any value already stored under this key is an Int.
        notificationDuration =
            SharedPrefsUtils.getPreference(
                this,
                "notification_show_duration",
                3,
            ) as Int
    }

    override fun initView(savedState: Bundle?) {
        super.initView(savedState)
        binding.durationEd.setText(notificationDuration.toString())

        binding.toolBar.setOnMenuItemClickListener {
            // 保存后返回；空输入不保存
            binding.durationEd.text.toString().toIntOrNull()?.let {
                SharedPrefsUtils.putPreference(this, "notification_show_duration", it)
            }
            finish()
            true
        }
    }

    override fun initClickListener() {
        binding.toolBar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun observerData() {}

    override fun doBusiness() {}

    override fun inflateBinding(): DurationBindingBase {
        val binding = DurationBindingBase.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding
    }
}
