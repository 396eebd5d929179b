/*
 * Shows a settings screen with two switches, each saved as a boolean shared preference, and two
 * rows that open further settings screens. initView sets each switch from the values read through
 * appSettings(). The listeners then write every change back under a fixed key. No data is
 * observed.
 */
package com.seltarel.mine.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.seltarel.coreui.base.ImmersionActivity
import app.mine.databinding.SettingsBinding
import app.util.SharedPrefsUtils
import ext.onClick
import util.appSettings

class AppSettingActivity : ImmersionActivity<SettingsBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun inflateBinding(): SettingsBinding {
        return SettingsBinding.inflate(layoutInflater)
    }

    override fun isFitWindow(): Boolean {
        return false
    }

    override fun getImmersionTargetView(): View {
        return binding.toolbar
    }

    override fun doBusiness() {

    }

    override fun initClickListener() {
        // Going back through the dispatcher lets any registered back callbacks run first.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Each toggle is saved at once; the service reads the same keys through AppSettingService.
        binding.firstSwitch.setOnCheckedChangeListener { _, isChecked ->
            SharedPrefsUtils.putPreference(this, "show_sys_app", isChecked)
        }
        // The second switch stores its state under its own key, separate from the first.
        binding.secondSwitch.setOnCheckedChangeListener { _, isChecked ->
            SharedPrefsUtils.putPreference(this, "hide_self_in_recent_list", isChecked)
        }
        binding.residentInformItem.onClick {
            // Explicit intents with no extras leave this screen on the back stack under the new
            // one.
            startActivity(Intent(this, ResidentInfoSettingActivity::class.java))
        }
        binding.dataBackupItem.onClick {
            startActivity(Intent(this, DataBackupActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The switches start from the stored values, so reopening the screen shows what was last
        // saved.
        binding.firstSwitch.isChecked =
            appSettings().isShowSysApp()
        binding.secondSwitch.isChecked =
            appSettings().isHideSelfInRecentList()

    }

    override fun observerData() {}

    override fun initDataBeforeView(savedInstanceState: Bundle?) {}
}
