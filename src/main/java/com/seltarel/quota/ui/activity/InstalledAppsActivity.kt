/*
 * Lets the user pick installed apps for the keep task passed in through the "quota_task" extra. A
 * four-column grid lists installed apps, and AppSelectionClickListener handles taps on them.
 * Picked apps appear in a horizontal three-row grid backed by selectedApps. Swipe-to-refresh and
 * doBusiness both go through refreshData, which asks the view model for the installed apps. The
 * results come back through the LiveData observed in observerData. The toolbar's next/save item
 * starts hidden, and its clicks go to a KeepTaskActionHandler built for the task's keep mode.
 */
package com.seltarel.quota.ui.activity

import quota.adapter.InstalledAppsAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.quota.binding.SwipeListBinding
import app.callbacks.KeepTaskActionHandler
import com.seltarel.quota.R
import com.seltarel.quota.adatper.SelectAppsAdapter
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.model.vo.AppInfoEntity
import com.seltarel.quota.model.vo.KeeperTaskEntity
import com.seltarel.quota.ui.viewmodel.InstallAppViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.export.AppInfoExport
import app.export.UserInfoExport
import app.injection.AppSelectionClickListener
import app.injection.InstalledAppsListener
import app.injection.InstalledAppsObserver
import app.injection.SearchTextWatcher

@AndroidEntryPoint
class InstalledAppsActivity : Hilt_InstalledAppsActivity<SwipeListBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    val viewModel: InstallAppViewModel by viewModels()

    lateinit var mInstallAppListAdapter: InstalledAppsAdapter

    lateinit var mKeeperTaskEntity: KeeperTaskEntity

    lateinit var mInstalledAppsInfo: ArrayList<AppInfoEntity>

    lateinit var mLoginUserInfo: UserInfoExport

    @JvmField
    var mKeptAppCount: Int = 0

    lateinit var mAppInfoExport: AppInfoExport

    /**
     * Passed to mSelectedAppsAdapter as its data in initView.
     */
    var selectedApps = ArrayList<AppInfoEntity>()

    lateinit var mSelectedAppsAdapter: SelectAppsAdapter

    override fun inflateBinding(): SwipeListBinding =
        SwipeListBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@InstalledAppsActivity
        }


    override fun onResume() {
        super.onResume()
        // User info is reloaded each time the screen resumes, and the result comes back through
        // userInfoLiveData.
        viewModel.refreshUserInfo()
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        mSelectedAppsAdapter = SelectAppsAdapter().apply {
            // Starts the selected-apps adapter with no rows before the list is attached.
            data.clear()
            notifyDataSetChanged()
        }
        with(intent){
            // A missing extra makes the !! throw here, which stops the activity during setup.
            mKeeperTaskEntity = getParcelableExtra("quota_task")!!
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.apply {
            // The spinner shows at once because doBusiness starts loading right after setup.
            swipeRefresh.isRefreshing = true
            swipeRefresh.setOnRefreshListener(this@InstalledAppsActivity)

            // The same grid manager is passed to both the RecyclerView and the adapter.
            val layoutManager = GridLayoutManager(this@InstalledAppsActivity, 4)
            mInstallAppListAdapter = InstalledAppsAdapter(this@InstalledAppsActivity, layoutManager)

            recyclerView.apply {
                this.layoutManager = layoutManager
                this.adapter = mInstallAppListAdapter
            }
            mInstallAppListAdapter.itemClickListener = AppSelectionClickListener(this@InstalledAppsActivity)


            // Selected apps are laid out as a horizontal grid of three rows
            val contentLayoutManager = GridLayoutManager(this@InstalledAppsActivity, 3)
            contentLayoutManager.orientation = RecyclerView.HORIZONTAL
            contentList.apply {
                this.layoutManager = contentLayoutManager
                adapter = mSelectedAppsAdapter
            }
            mSelectedAppsAdapter.setNewInstance(selectedApps)
            mSelectedAppsAdapter.setOnItemChildClickListener(InstalledAppsListener(this@InstalledAppsActivity))

            val taskType = mKeeperTaskEntity.keepMode

            toolbar.apply {
                // The next/save item stays hidden until something calls setSaveMenuVisible(true).
                setSaveMenuVisible(false)
                // TimeLockMode finishes on this screen, so the item reads as save; other modes
                // continue to a next step.
                if (taskType == KeepMode.TimeLockMode) {
                    menu.findItem(R.id.quota_menu_step_next)
                        .setTitle(getString(R.string.quota_menu_save))
                } else {
                    menu.findItem(R.id.quota_menu_step_next)
                        .setTitle(getString(R.string.quota_menu_step_next))
                }
                setNavigationOnClickListener { onBackPressed() }
                // A null keepMode makes taskType!! throw here.
                setOnMenuItemClickListener(KeepTaskActionHandler(taskType!!, this@InstalledAppsActivity))
            }
            searchEdit.addTextChangedListener(SearchTextWatcher(this@InstalledAppsActivity))
        }
    }

    override fun observerData() {
        viewModel.run {
            // Installable apps and app info go to two InstalledAppsObserver instances, told apart
            // by their second argument.
            installableAppsLiveData.observe(this@InstalledAppsActivity, InstalledAppsObserver(this@InstalledAppsActivity,0))
            userInfoLiveData.observe(this@InstalledAppsActivity,InstalledAppsListener(this@InstalledAppsActivity))
            keepListCount.observe(this@InstalledAppsActivity) { mKeptAppCount = it }
            appInfoLiveData.observe(this@InstalledAppsActivity, InstalledAppsObserver(this@InstalledAppsActivity,1))
        }
    }


    override fun doBusiness() {
        refreshData()
    }

    override fun getImmersionTargetView(): View = binding.toolbar
    override fun isFitWindow(): Boolean = false

    override fun initClickListener() {

    }

    fun refreshData(){
        // A swipe has already turned on the spinner; calls from doBusiness turn it on here.
        if (!binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = true
        }
        viewModel.getInstalledAppList()
    }

    override fun onRefresh() {
        refreshData()
    }

    fun setSaveMenuVisible(visible: Boolean) {
        // Assumes the toolbar menu is inflated and contains quota_menu_step_next; otherwise
        // findItem returns null and this throws.
        binding.toolbar.menu.findItem(R.id.quota_menu_step_next).isVisible = visible
    }

}
