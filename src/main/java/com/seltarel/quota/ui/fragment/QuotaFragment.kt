/*
 * Hosts the quota screen. initView puts a KeeperPagerAdapter, built on childFragmentManager, into
 * the binding's viewPager. initClickListener opens PermissionIndicatorActivity from the permission
 * row and SaverModeActivity from the create button. @AndroidEntryPoint makes Hilt inject through
 * the generated Hilt_QuotaFragment base.
 */
package com.seltarel.quota.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import quota.adapter.KeeperPagerAdapter
import app.quota.binding.MainTabsBinding
import com.seltarel.quota.R
import com.seltarel.quota.ui.activity.PermissionIndicatorActivity
import com.seltarel.quota.ui.activity.SaverModeActivity
import com.seltarel.quota.ui.viewmodel.QuotaViewModel
import dagger.hilt.android.AndroidEntryPoint
import ext.onClick
import ext.startActivity
import v4.AppScopeViewModel

@AndroidEntryPoint
class QuotaFragment : Hilt_QuotaFragment<MainTabsBinding>(R.layout.quota_fragment_quota) {
    override fun openLazyLoad(): Boolean = true

    override fun openLog(): Boolean = true

    private val mVm: QuotaViewModel by viewModels()
    /**
     * by lazy defers the lookup of the application-scoped AppScopeViewModel until it is first
     * read.
     */
    private val mAppVm by lazy { getApplicationScopeViewModel(AppScopeViewModel::class.java) }

    companion object

    override fun initDataBeforeView(bundle: Bundle?) {
    }

    override fun initView(bundle: Bundle?) {
        initViewPager()
    }

    private fun initViewPager() {
        // childFragmentManager ties the page fragments to this fragment rather than to the
        // activity, so they follow its lifecycle.
        binding.viewPager.adapter =
            KeeperPagerAdapter(childFragmentManager)
    }

    override fun doBusiness() {
    }

    override fun initClickListener() {
        binding.permissionLayout.onClick {
            startActivity(PermissionIndicatorActivity::class)
        }
        binding.createButton.onClick {
            startActivity(SaverModeActivity::class)
        }
    }

    override fun observerData() {
    }
}
