package com.seltarel.main.ui.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.main.ui.MainPageChangeListener
import app.util.SharedPrefsUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.main.R
import com.seltarel.main.ui.dialogfragment.NeedsPermissionListDialogFragment
import com.seltarel.main.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.MainActivityMainBinding
import permission.PermissionRequest

/**
 * The tab host: the pager holds the quota, statistics and mine pages, each found by its route, and
 * the bottom navigation follows the pager (MainPageChangeListener) and the pager the navigation.
 */
@AndroidEntryPoint
@Route(path = "/main/main_activity")
class MainActivity : Hilt_MainActivity<MainActivityMainBinding>() {

    private val viewModel: MainViewModel by viewModels()

    /**
     * The list order is the page index: quota 0, statistics 1, mine 2. It must match the
     * bottom-navigation mapping in initClickListener.
     */
    private val pageRoutes = listOf("/quota/quota", "/statistical/chart", "/mine/mine")

    override fun inflateBinding(): MainActivityMainBinding = MainActivityMainBinding.inflate(layoutInflater)

    override fun isFitWindow() = false

    override fun getImmersionTargetView(): View = binding.toolBar

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The limit counts pages on each side of the current one, so 3 keeps all three page
        // fragments alive.
        binding.viewPager.offscreenPageLimit = pageRoutes.size
        binding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pageRoutes.size

            // A page whose module is not in the app has no route and stays empty.
            override fun getItem(position: Int): Fragment =
                ARouter.getInstance().build(pageRoutes[position]).navigation() as? Fragment ?: Fragment()
        }
    }

    override fun initClickListener() {
        binding.viewPager.addOnPageChangeListener(MainPageChangeListener(this))
        binding.bottomNv.setOnItemSelectedListener { item ->
            binding.viewPager.currentItem = when (item.itemId) {
                // Any other item, mine included, selects page 2.
                R.id.quota -> 0
                R.id.statistic -> 1
                else -> 2
            }
            // Returning true marks the tapped item as selected.
            true
        }
    }

    override fun observerData() {
    }

    override fun doBusiness() {
        viewModel.getAppInfo()
        viewModel.refreshToken()
        viewModel.refreshUserInfo()
        showNeedsPermissionDialog()
    }

    /**
     * A permission that the checklist lists is missing: the checklist shows, unless the user has
     * confirmed it before ("show_permission_indicator" stored false).
     */
    private fun showNeedsPermissionDialog() {
        // Any one of the three missing is enough to show the list.
        val missing = listOf(
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.PACKAGE_USAGE_STATS,
            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        ).any { !PermissionRequest.isGranted(this, it) }
        // This defaults to true, so the list shows on every doBusiness until the stored flag turns
        // false.
        if (missing && SharedPrefsUtils.getPreference(this, "show_permission_indicator", true) as Boolean) {
            NeedsPermissionListDialogFragment().show(supportFragmentManager, null)
        }
    }
}
