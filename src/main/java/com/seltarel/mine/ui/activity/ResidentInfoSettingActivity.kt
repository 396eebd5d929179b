/*
 * Lets the user edit the text stored under app_resident_inform_text in a search-style input field.
 * When the view is created, the saved text, empty by default, is filled into the field unless it
 * is blank. Toolbar menu taps go to a ResultDispatcher built with this activity and 3, and the
 * navigation button goes back.
 */
package com.seltarel.mine.ui.activity

import android.os.Bundle
import android.view.View
import app.callbacks.ResultDispatcher
import com.seltarel.coreui.base.ImmersionActivity
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import app.mine.databinding.SearchBinding
import di.MineComponent
import app.util.SharedPrefsUtils

class ResidentInfoSettingActivity : ImmersionActivity<SearchBinding>() {
    override fun isFitWindow() = false

    override fun getImmersionTargetView(): View = binding.toolbar

    override fun initDataBeforeView(savedState: Bundle?) {}
    override fun initView(savedState: Bundle?) {
        super.initView(savedState)
        EntryPointAccessors.fromApplication(AppUtils.getContext(), MineComponent::class.java).getSettingRepository()
        val info =
            SharedPrefsUtils.getPreference(
                AppUtils.getContext(),
                "app_resident_inform_text",
                "",
            ) as String

        // A saved value made only of whitespace is treated as absent, so the field stays empty.
        if (info.isNotBlank()) {
            binding.searchInput.setText(info)
        }
    }

    override fun initClickListener() {
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Handling of the menu tap, including any saving, belongs to the ResultDispatcher.
        binding.toolbar.setOnMenuItemClickListener(ResultDispatcher(this, 3))
    }

    override fun observerData() {}

    override fun doBusiness() {}

    override fun inflateBinding(): SearchBinding {
        return SearchBinding.inflate(layoutInflater)
    }
}
