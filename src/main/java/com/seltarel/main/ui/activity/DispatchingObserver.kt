package com.seltarel.main.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.model.RemindWay
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.seltarel.mine.ui.activity.RemindWaySettingActivity
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.model.vo.RemindEntity
import com.seltarel.quota.ui.activity.CreateKeepTaskActivity
import com.seltarel.quota.ui.dialogfragment.AppUseHistoryDialogFragment
import com.seltarel.quota.ui.dialogfragment.UpdateAppKeepModeDialogFragment
import com.seltarel.quota.ui.fragment.QuotaNoGroupFragment
import app.export.UserInfoExport
import app.quota.binding.BaseCreateKeepTaskListBinding
import floating.FloatingViewType
import kotlinx.coroutines.launch

/**
 * The number picks both the target's type and the value's type; a mismatch fails with
 * ClassCastException at the first cast.
 */
class DispatchingObserver(
    private val target: Any,
    private val number: Int
) : Observer<Any?>, OnItemClickListener {

    override fun onChanged(t: Any?) {
        when (number) {
            0 -> {
                val activity = target as SplashActivity
                val isLogged = t as Boolean
                if (isLogged) {
                    activity.lifecycleScope.launch {
                        activity.showLoggedInState()
                    }
                } else {
                    activity.lifecycleScope.launch {
                        activity.showLoginState()
                    }
                }
            }

            2 -> {
                (target as CreateKeepTaskActivity).onKeepModeChanged(t as KeepMode)
            }

            3 -> {
                AppUseHistoryDialogFragment.onTodayUseChanged(
                    target as AppUseHistoryDialogFragment,
                    t as List<Nothing>
                )
            }

            4 -> {
                UpdateAppKeepModeDialogFragment.updateRemindList(
                    target as UpdateAppKeepModeDialogFragment,
                    t as MutableList<RemindEntity>
                )
            }

            else -> {
                QuotaNoGroupFragment.onStatusChanged(
                    target as QuotaNoGroupFragment,
                    t as UserInfoExport?
                )
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = target as RemindWaySettingActivity
        val selectItem = adapter.getItem(position) as RemindWay
        // The new item is marked checked before branching, so isChecked is true in each
        // floating-mode branch below.
        selectItem.isChecked = true
        activity.mSelectedRemindWay = selectItem
        adapter.notifyItemChanged(position)
        if (activity.mSelectedRemindWay.floatingMode == FloatingViewType.FullScreenType) {
            if (activity.mSelectedRemindWay.isChecked) {
                activity.mFloatingController.dismissFloatingWindow()
            } else {
                activity.mFloatingController.hideFloatingWindow()
            }
            activity.updateFloatingType(activity.mSelectedRemindWay.floatingMode)
            activity.mFloatingController.removeFloatingWindow()
            activity.mFloatingController.showFloatingWindow()
        } else if (activity.mSelectedRemindWay.floatingMode == FloatingViewType.NotificationType) {
            if (activity.mSelectedRemindWay.isChecked) {
                activity.mFloatingController.refreshFloatingWindow()
            } else {
                activity.mFloatingController.showFloatingWindow()
            }
            activity.updateFloatingType(activity.mSelectedRemindWay.floatingMode)
            activity.mFloatingController.hideFloatingWindow()
            activity.mFloatingController.removeFloatingWindow()
        } else if (activity.mSelectedRemindWay.floatingMode == FloatingViewType.TimeCountType) {
            activity.updateFloatingType(activity.mSelectedRemindWay.floatingMode)
            if (activity.mSelectedRemindWay.isChecked) {
                activity.mFloatingController.createFloatingWindow()
            } else {
                activity.mFloatingController.removeFloatingWindow()
            }
            activity.mFloatingController.hideFloatingWindow()
            activity.mFloatingController.showFloatingWindow()
        }
        // Unchecks the previously selected item unless it is the same row; selectedTypeCode must be
        // a valid position in this adapter.
        if (RemindWaySettingActivity.selectedTypeCode != position) {
            val lastSelectItem = adapter.getItem(RemindWaySettingActivity.selectedTypeCode) as RemindWay
            lastSelectItem.isChecked = false
            val lastIndex = RemindWaySettingActivity.selectedTypeCode
            adapter.notifyItemChanged(lastIndex)
        }
        // Stored on the companion, so the selection is shared by every instance of the settings
        // activity.
        RemindWaySettingActivity.selectedTypeCode = position
    }


}
