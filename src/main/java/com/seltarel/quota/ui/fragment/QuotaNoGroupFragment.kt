/*
 * Shows a paged list of watched apps and lets the user open an app's usage record, switch its
 * watch status, and, in edit mode, remove it or change its keep mode through dialogs. The adapter
 * is built in initDataBeforeView and then attached to the RecyclerView in initView, while
 * doBusiness feeds it PagingData collected from the view model's keepAppList. A load-state
 * listener toggles the empty view and the edit button. alwaysPerform refreshes the permission red
 * point and, like every userInfo change, asks the view model to check watched apps against the
 * user's app restriction.
 */
package com.seltarel.quota.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.export.UserInfoExport
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ItemChildClickCallback
import callback.ItemClickCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.seltarel.quota.R
import com.seltarel.quota.adatper.KeeperAppListAdapter
import com.seltarel.quota.model.WatchStatus
import com.seltarel.main.model.WebViewEntity
import com.seltarel.quota.repos.local.database.bean.AppsWithLatestUseRecordAndOpenTimes
import com.seltarel.quota.ui.activity.AppUseRecordActivity
import com.seltarel.quota.ui.activity.PermissionIndicatorActivity
import com.seltarel.quota.ui.activity.SaverModeActivity
import com.seltarel.quota.ui.activity.WebViewActivity
import com.seltarel.quota.ui.dialogfragment.RemoveAppDialogFragment
import com.seltarel.quota.ui.dialogfragment.UpdateAppKeepModeDialogFragment
import com.seltarel.quota.ui.viewmodel.QuotaViewModel
import app.quota.binding.ViewBindingBase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import permission.PermissionRequest

@Route(path = "/quota/quota")
class QuotaNoGroupFragment :
    Hilt_QuotaNoGroupFragment<ViewBindingBase>(R.layout.quota_fragment_quota_nogroup) {
    /**
     * Shared by the list data, the watch status updates and the limit check; the companion's
     * onStatusChanged also reads it, so it is not private.
     */
    val mVm: QuotaViewModel by viewModels()
    private lateinit var mKeeperAppListAdapter: KeeperAppListAdapter
    override fun openLazyLoad(): Boolean = true
    /**
     * Edit mode flag; editTv flips it and copies it into the adapter's showActions.
     */
    private var mEdit: Boolean = false

    private fun initKeepAppListAdapter() {
        // The adapter must exist before initKeeperListRv attaches it and before doBusiness submits
        // data, since reading the lateinit field earlier throws.
        mKeeperAppListAdapter = KeeperAppListAdapter(requireContext(), viewLifecycleOwner)
        mKeeperAppListAdapter.itemClickListener =
            object : ItemClickCallback<AppsWithLatestUseRecordAndOpenTimes> {
                override fun onItemClick(
                    view: View,
                    item: AppsWithLatestUseRecordAndOpenTimes
                ) {
                    // Opens the usage record of the tapped app, passing its id under "app_id".
                    val intent =
                        Intent(requireContext(), AppUseRecordActivity::class.java)
                    intent.putExtras(Bundle().apply {
                        putLong("app_id", item.id)
                    })
                    startActivity(intent)

                }
            }
        mKeeperAppListAdapter.childClickListener =
            object : ItemChildClickCallback<AppsWithLatestUseRecordAndOpenTimes> {
                override fun onItemChildClick(
                    view: View?,
                    item: AppsWithLatestUseRecordAndOpenTimes
                ) {
                    // Only the edit icon reacts; other child clicks are ignored, and the popup is
                    // anchored to that icon.
                    if (view?.id == R.id.editImg) {
                        val popupMenu = PopupMenu(requireContext(), view)
                        val popupMenuView = popupMenu.menu
                        popupMenu.menuInflater.inflate(R.menu.quota_edit_task_menu, popupMenuView)
                        popupMenu.show()
                        // The delete item opens the remove dialog; the mode item opens the edit
                        // dialog.
                        popupMenu.setOnMenuItemClickListener {
                            // Any item other than delete falls through to the edit dialog;
                            // returning true marks the click as handled.
                            if (it.itemId == R.id.menu_item_delete) showRemoveDialog(item) else showEditDialog(item)
                            true
                        }
                    }
                }
            }

        // Shows the empty view once loading has finished without any items
        mKeeperAppListAdapter.addLoadStateListener {
            // Example: once append reports the end and itemCount is 0, the empty view shows and
            // editTv hides; while more pages may still load, the list is treated as non-empty, so
            // a partly loaded list does not show the empty view.
            if (it.append.endOfPaginationReached) {
                if (mKeeperAppListAdapter.itemCount == 0) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.editTv.visibility = View.GONE
                } else {
                    binding.emptyView.visibility = View.GONE
                    binding.editTv.visibility = View.VISIBLE
                }
            } else {
                binding.emptyView.visibility = View.GONE
                binding.editTv.visibility = View.VISIBLE
            }
        }

        mKeeperAppListAdapter.listener = (object :
            KeeperAppListAdapter.OnItemSwitchListener {
            override fun onSwitchChanged(
                isChecked: Boolean,
                item: AppsWithLatestUseRecordAndOpenTimes
            ) {
                // Checked maps to the Open code and unchecked to the Close code, keyed by the app
                // id.
                if (isChecked) {
                    mVm.updateWatchStatus(item.id, WatchStatus.Open.code)
                } else {
                    mVm.updateWatchStatus(item.id, WatchStatus.Close.code)
                }
            }

        })
    }

    /**
     * The edit dialog receives the whole record as a Parcelable under "app"; showing it with
     * childFragmentManager ties it to this fragment.
     */
    fun showEditDialog(appInfo: AppsWithLatestUseRecordAndOpenTimes) {
        val bundle = Bundle()
        bundle.putParcelable("app", appInfo)
        val dialog = UpdateAppKeepModeDialogFragment()
        dialog.arguments = bundle
        dialog.show(childFragmentManager, null)
    }

    fun showRemoveDialog(appInfo: AppsWithLatestUseRecordAndOpenTimes) {
        val dialog = RemoveAppDialogFragment()
        // The remove dialog receives only the app id, under its own APP_ID key.
        dialog.arguments = Bundle().apply { putLong(RemoveAppDialogFragment.APP_ID, appInfo.id) }
        dialog.show(childFragmentManager, null)
    }

    private fun initKeeperListRv() {
        binding.keeperListRv.layoutManager = LinearLayoutManager(requireContext())
        binding.keeperListRv.adapter = mKeeperAppListAdapter
    }

    /**
     * The red point hides only when all three permissions report granted; if any one is missing,
     * it shows.
     */
    private fun setupPermissionRedPointVisibility() {
        val isOverlayGranted = PermissionRequest.isGranted(mContext, Manifest.permission.SYSTEM_ALERT_WINDOW)
        val isUsageStatsGranted =
            PermissionRequest.isGranted(mContext, Manifest.permission.PACKAGE_USAGE_STATS)

        val isIgnoringBattery =
            PermissionRequest.isGranted(mContext, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)

        if (isOverlayGranted && isUsageStatsGranted && isIgnoringBattery) {
            binding.permissionRedPoint.visibility = View.GONE
        } else {
            binding.permissionRedPoint.visibility = View.VISIBLE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initKeeperListRv()
    }

    override fun alwaysPerform() {
        super.alwaysPerform()
        setupPermissionRedPointVisibility()

        // Reads the current userInfo value, so the limit check also runs when no new value has
        // been emitted; a null value does nothing.
        onStatusChanged(this, mVm.userInfo.value)
    }

    override fun initClickListener() {
        binding.permissionIndicatorFl.setOnClickListener {
            startActivity(Intent(requireContext(), PermissionIndicatorActivity::class.java))
        }
        binding.saverModeImg.setOnClickListener {
            startActivity(Intent(requireContext(), SaverModeActivity::class.java))
        }

        binding.editTv.setOnClickListener {
            // Each tap flips edit mode and swaps the label, then rebinds every row, because
            // showActions affects all items at once.
            mEdit = !mEdit

            if (mEdit) {
                binding.editTv.text = "完成"
            } else {
                binding.editTv.text = "编辑"
            }
            mKeeperAppListAdapter.showActions = mEdit
            mKeeperAppListAdapter.notifyDataSetChanged()
        }
        binding.userManualTv.setOnClickListener {
            // Opens the user manual in WebViewActivity, passing the page address and title as a
            // WebViewEntity under "web_data".
            val webentity =
                WebViewEntity(
                    "https://support.qq.com/embed/phone/YOUR_PRODUCT_ID/faqs-list/YOUR_FAQ_LIST_ID",
                    "使用手册"
                )
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("web_data", webentity)
            requireContext().startActivity(intent)//跳内置浏览器
        }
    }

    override fun observerData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        mVm.userInfo.observe(viewLifecycleOwner) { user ->
            onStatusChanged(this, user)
        }
    }

    override fun doBusiness() {
        lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives; the cast
            // is needed because the adapter takes PagingData<Any>.
            mVm.keepAppList.collectLatest {
                @Suppress("UNCHECKED_CAST")
                mKeeperAppListAdapter.submitData(it as PagingData<Any>)
            }
        }

    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        initKeepAppListAdapter()
    }

    companion object {
        /**
         * 用户信息变化时按其应用数量限制检查已监督的应用
         */
        @JvmStatic
        fun onStatusChanged(fragment: QuotaNoGroupFragment, userInfo: UserInfoExport?) {
            // A null user skips the check. Example: appRestriction 1 with restrictionCount 3 calls
            // checkLimitAppLegitimacy(true, 3); any other appRestriction value passes false.
            if (userInfo != null) {
                fragment.mVm.checkLimitAppLegitimacy(userInfo.appRestriction == 1, userInfo.restrictionCount)
            }
        }
    }
}
