/*
 * Edits the time lock defaults: the default time value, the reminder text and the exit-notify
 * flag. initDataBeforeView loads the three values into fields and initView copies them into the
 * form. The save menu item writes all three to SharedPrefsUtils and then leaves. Going back
 * through navigation discards any edits.
 */
package com.seltarel.mine.ui.activity

import android.os.Bundle
import android.view.View
import com.seltarel.coreui.base.ImmersionActivity
import com.seltarel.mine.R
import com.seltarel.utils.AppUtils
import app.util.SharedPrefsUtils
import app.mine.databinding.ReminderBindingBase
import util.appSettings

class TimeLockSettingActivity : ImmersionActivity<ReminderBindingBase>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * These are lateinit, so initDataBeforeView must fill them before initView reads them;
     * otherwise the read throws UninitializedPropertyAccessException.
     */
    lateinit var mTimeValues: String
    lateinit var mRemindCopywriter: String
    var remindEnabled: Boolean = true

    /**
     * 初始化View
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A blank stored value leaves the field as the layout defines it instead of setting empty
        // text.
        if (mTimeValues.isNotBlank())
            binding.timeEd.setText(mTimeValues)
        if (mRemindCopywriter.isNotBlank())
            binding.remindEd.setText(mRemindCopywriter)
        binding.openExitNotifySw.isChecked = remindEnabled
    }

    override fun initClickListener() {

        binding.toolBar.setOnMenuItemClickListener {
            if (it.itemId == R.id.mine_save) {
                // 保存页面上数据
                SharedPrefsUtils.putPreference(AppUtils.getApp(), "time_lock_default_value", binding.timeEd.text.toString())
                SharedPrefsUtils.putPreference(
                    AppUtils.getApp(),
                    "time_lock_remind",
                    binding.remindEd.text.toString()
                )
                SharedPrefsUtils.putPreference(AppUtils.getApp(), "time_lock_app_exit_notify", binding.openExitNotifySw.isChecked)

                onBackPressedDispatcher.onBackPressed()
            }
            // Returning true marks every menu click as handled, including items other than save.
            true
        }
        binding.toolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        mTimeValues = appSettings().getTimeLockDefaultValue()
        // Read straight from preferences with "" as the default; the cast throws
        // ClassCastException if that key holds something other than a String.
        mRemindCopywriter =
            SharedPrefsUtils.getPreference(
                AppUtils.getApp(),
                "time_lock_remind",
                ""
            ) as String
        remindEnabled = appSettings().isTimeLockExitNotify()
    }

    override fun observerData() {

    }

    override fun doBusiness() {}

    override fun getImmersionTargetView(): View = binding.toolBar

    fun isStatusBarDarkFont(): Boolean = false

    override fun inflateBinding(): ReminderBindingBase {
        val binding = ReminderBindingBase.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding
    }
}
