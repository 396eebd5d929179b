/*
 * Routes LiveData updates and list-item clicks to several screens, choosing the branch by the
 * number given at construction. onChanged casts both the stored target and the incoming value to
 * the types that number expects: 0 switches the splash screen between logged-in and login states,
 * 2 rebuilds the reminder list on the task-creation screen, and 3, 4 and every other number, 1
 * included, pass the value to static helpers on dialog or fragment classes. onItemClick serves the
 * reminder-way settings screen only. If number and target do not match, the casts throw
 * ClassCastException.
 */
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
 * The target is held as Any and cast on each call, so one class can serve every screen.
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
                    // Running inside lifecycleScope ties the work to the activity, so it is
                    // cancelled when the activity is destroyed.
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
                val activity = target as CreateKeepTaskActivity
                val it = t as KeepMode
                // Only HostMode builds reminders; any other mode clears the list and hides
                // desc3Tv.
                if (it is KeepMode.HostMode) {
                    // toInt throws NumberFormatException if the field is empty or not a whole
                    // number.
                    val host =
                        (activity.binding as BaseCreateKeepTaskListBinding).header.quotaDurationEd.text.toString()
                            .toInt()
                    val guest =
                        (activity.binding as BaseCreateKeepTaskListBinding).header.intervalEd.text.toString()
                            .toInt()
                    // This guards the division below against zero; when guest is 0 or less, the
                    // list and count are left unchanged.
                    if (guest > 0) {
                        activity.prepareRemindList()
                        // Integer division, for example host 50 and guest 15 gives cycle 3,
                        // producing entries 15, 30 and 45, then a final 50. With host 10 and guest
                        // 15, cycle is 0, the range 1..0 is empty, and the list ends up empty.
                        val cycle = host / guest
                        val listData = mutableListOf<RemindEntity>()
                        for (index in 1..cycle) {
                            val value = RemindEntity(index * guest, "")
                            listData.add(value)
                            // The tail entry is added only on the last pass and only when the
                            // whole cycles fall short of host, so host 45 and guest 15 yields
                            // exactly 15, 30, 45.
                            if (index == cycle && (cycle * guest < host)) {
                                listData.add(RemindEntity(host, ""))
                            }
                        }
                        if (listData.isNotEmpty()) {
                            (activity.binding as BaseCreateKeepTaskListBinding).header.desc3Tv.visibility =
                                View.VISIBLE
                        } else {
                            (activity.binding as BaseCreateKeepTaskListBinding).header.desc3Tv.visibility =
                                View.GONE
                        }
                        activity.updateRemindCount(listData.size.toString())
                        // The adapter is cleared before addData so entries from an earlier
                        // calculation do not stay in the list.
                        activity.mRemindListAdapter.setNewData(null)
                        activity.mRemindListAdapter.addData(listData)
                    }
                } else {
                    activity.mRemindListAdapter.setNewData(null)
                    (activity.binding as BaseCreateKeepTaskListBinding).header.desc3Tv.visibility =
                        View.GONE
                }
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

    /**
     * Marks the tapped row as selected and shows the floating window for its mode. It hides the
     * other two window types, then unchecks the previously selected row.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = target as RemindWaySettingActivity
        val selectItem = adapter.getItem(position) as RemindWay
        // The tapped item is checked before the branches below read isChecked.
        selectItem.isChecked = true
        activity.mSelectedRemindWay = selectItem
        adapter.notifyItemChanged(position)
        // Each mode branch shows its own window and hides the other two, so at most one of the
        // three window kinds stays visible after a tap.
        if (activity.mSelectedRemindWay.floatingMode == FloatingViewType.FullScreenType) {
            if (activity.mSelectedRemindWay.isChecked) {
                activity.mFloatingController.showFullScreenWindow()
            } else {
                activity.mFloatingController.hideFullScreenWindow()
            }
            activity.updateFloatingType(activity.mSelectedRemindWay.floatingMode)
            activity.mFloatingController.hideTimeCountWindow()
            activity.mFloatingController.hideNotificationWindow()
        } else if (activity.mSelectedRemindWay.floatingMode == FloatingViewType.NotificationType) {
            if (activity.mSelectedRemindWay.isChecked) {
                activity.mFloatingController.showNotificationWindow()
            } else {
                activity.mFloatingController.hideNotificationWindow()
            }
            activity.updateFloatingType(activity.mSelectedRemindWay.floatingMode)
            activity.mFloatingController.hideFullScreenWindow()
            activity.mFloatingController.hideTimeCountWindow()
        } else if (activity.mSelectedRemindWay.floatingMode == FloatingViewType.TimeCountType) {
            // For TimeCountType, updateFloatingType is called before the window is shown; the
            // other two branches call it after.
            activity.updateFloatingType(activity.mSelectedRemindWay.floatingMode)
            if (activity.mSelectedRemindWay.isChecked) {
                activity.mFloatingController.showTimeCountWindow()
            } else {
                activity.mFloatingController.hideTimeCountWindow()
            }
            activity.mFloatingController.hideFullScreenWindow()
            activity.mFloatingController.hideNotificationWindow()
        }
        // Unchecks the previously selected item unless it is the same row; selectedTypeCode must be
        // a valid position in this adapter.
        if (RemindWaySettingActivity.selectedTypeCode != position) {
            val lastSelectItem = adapter.getItem(RemindWaySettingActivity.selectedTypeCode) as RemindWay
            lastSelectItem.isChecked = false
            val lastIndex = RemindWaySettingActivity.selectedTypeCode
            adapter.notifyItemChanged(lastIndex)
        }
        // selectedTypeCode is reached through the class rather than an instance, so the selection
        // index outlives this single click.
        RemindWaySettingActivity.selectedTypeCode = position
    }


}
