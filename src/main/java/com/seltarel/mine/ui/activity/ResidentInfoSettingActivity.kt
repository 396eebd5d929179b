package com.seltarel.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.callbacks.ResultDispatcher
import com.seltarel.coreui.base.ImmersionActivity
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import app.mine.databinding.SearchBinding
import di.MineEntryPoint
import listeners.NavigateBackListener
import app.util.SharedPrefsUtils

class ResidentInfoSettingActivity : ImmersionActivity() {
    /**
     * Set only in createBinding, which must run before getImmersionTargetView or initView read it.
     */
    private lateinit var binding: SearchBinding

    override fun isFitWindow() = false

    override fun getImmersionTargetView(): View = binding.toolBar

    override fun initDataBeforeView(savedState: Bundle?) {}
    override fun initView(savedState: Bundle?) {
        super.initView(savedState)
        EntryPointAccessors.fromApplication(AppUtils.context, MineEntryPoint::class.java).getDataStores()
        // Defaults to an empty string when nothing is stored. The cast throws ClassCastException
        // if the key holds another type.
        val info =
            SharedPrefsUtils.getPreference(
                context = AppUtils.context,
                name = "app_resident_inform_text",
                default = "",
            ) as String

        // Blank or whitespace-only stored text is not copied, so the input keeps its inflated
        // content.
        if (info.isNotBlank()) {
            binding.searchInput.setText(info)
        }
    }

    override fun initClickListener() {
        binding.toolBar.setNavigationOnClickListener(NavigateBackListener(this, 1))
        binding.toolBar.setOnMenuItemClickListener(ResultDispatcher(this, 3))
    }

    override fun observerData() {}

    override fun doBusiness() {}

    override fun createBinding(): ViewDataBinding {
        binding = SearchBinding.inflate(layoutInflater)
        return binding
    }
}
