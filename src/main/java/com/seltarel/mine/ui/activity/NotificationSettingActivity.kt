package com.seltarel.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import callbacks.MenuItemClickListener
import com.seltarel.coreui.base.ImmersionActivity
import common.NavigationClickListener
import app.mine.databinding.DurationBindingBase
import app.util.SharedPrefsUtils

class NotificationSettingActivity : ImmersionActivity() {

    private var notificationDuration: Int = 0
    /**
     * Assigned only in createBinding. Reading toolBar before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DurationBindingBase
    override fun isFitWindow() = false
    override fun getImmersionTargetView(): View = binding.toolBar

    override fun initDataBeforeView(savedState: Bundle?) {
        // Falls back to 3 when nothing is stored. The cast throws ClassCastException if this key
        // holds a non-Int value.
        notificationDuration =
            SharedPrefsUtils.getPreference(
                context = this,
                name = "notification_show_duration",
                default = 3,
            ) as Int
    }

    override fun initView(savedState: Bundle?) {
        super.initView(savedState)
        binding.durationEd.setText(notificationDuration.toString())

        binding.toolBar.setOnMenuItemClickListener(
            MenuItemClickListener(this, 2),
        )
    }

    override fun initClickListener() {
        binding.toolBar.setNavigationOnClickListener(NavigationClickListener(this, 1))
    }

    override fun observerData() {}

    override fun doBusiness() {}

    override fun createBinding(): ViewDataBinding {
        binding = DurationBindingBase.inflate(layoutInflater)
        // Lets LiveData-bound expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        return binding
    }
}
