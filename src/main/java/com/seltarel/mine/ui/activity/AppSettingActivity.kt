package com.seltarel.mine.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.seltarel.coreui.base.ImmersionActivity
import com.seltarel.utils.AppUtils
import app.mine.databinding.SettingsBinding
import di.SettingsEntryPoint
import ext.onClick
import ext.resolve

class AppSettingActivity : ImmersionActivity<SettingsBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createBinding(): SettingsBinding {
        return SettingsBinding.inflate(layoutInflater)
    }

    /**
     * Returning false lets content draw under the status bar, with the toolbar as the inset
     * target.
     */
    override fun isFitWindow(): Boolean {
        return false
    }

    override fun getImmersionTargetView(): View {
        return binding.toolBar
    }

    override fun doBusiness() {

    }

    override fun initClickListener() {
        binding.toolBar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // These listeners are empty, so toggling a switch is not saved and the next visit shows
        // the stored value again.
        binding.firstSwitch.setOnCheckedChangeListener { _, isChecked ->

        }
        binding.secondSwitch.setOnCheckedChangeListener { _, isChecked ->

        }
        binding.residentInformItem.onClick {
            startActivity(Intent(this, ResidentInfoSettingActivity::class.java))
        }
        binding.dataBackupItem.onClick {
            startActivity(Intent(this, DataBackupActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Switch states are read once when the view is built, so changes made elsewhere show only
        // after the activity is recreated.
        binding.firstSwitch.isChecked =
            resolve(AppUtils.getApplication(), SettingsEntryPoint::class.java).getSettings().isFirstEnabled()
        binding.secondSwitch.isChecked =
            resolve(AppUtils.getApplication(), SettingsEntryPoint::class.java).getSettings().isSecondEnabled()

    }

    override fun observerData() {}

    override fun initDataBeforeView(savedInstanceState: Bundle?) {}
}
