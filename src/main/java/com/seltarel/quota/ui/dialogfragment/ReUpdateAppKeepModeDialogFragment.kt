/*
 * Lets the user change how an App is kept, choosing among guard, host and time-lock modes, and
 * edit its reminder list in a dialog. The dialog is a RecyclerView whose adapter gets the mode
 * form as its header and, for guard and host modes, an add/compute footer view. The current mode
 * lives in mKeepModeCode: it is read from the App argument, changed by the toggle group, and read
 * by the footer click handler and by updateKeepTask. Durations are kept in seconds on App and
 * reminders but edited in minutes, so values are divided by 60 on display and multiplied by 60 on
 * submit. Reminders are loaded through UpdateTaskViewModel and reach the adapter via the
 * remindListView observer.
 */
package com.seltarel.quota.ui.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.quota.binding.BaseCreateKeepTaskFormBinding
import app.quota.binding.RecyclerBaseBinding
import com.google.android.material.button.MaterialButton
import com.seltarel.coreui.base.dialog.CenterInDialogFragment
import com.seltarel.quota.R
import com.seltarel.quota.adatper.UpdateRemindListAdapter
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.model.vo.RemindEntity
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.ui.viewmodel.UpdateTaskViewModel
import ext.onClick
import ext.showToast
import remind.RemindItem

class ReUpdateAppKeepModeDialogFragment :
    Hilt_ReUpdateAppKeepModeDialogFragment<RecyclerBaseBinding>(R.layout.quota_dialog_edittask) {

    /**
     * Set in initDataBeforeView from the parcelable stored under APP.
     */
    private lateinit var mAppInfo: App
    /**
     * Guard mode is used unless the App argument supplies a mode.
     */
    private var mKeepModeCode = KeepMode.GuardMode.value
    lateinit var mHeaderBinding: BaseCreateKeepTaskFormBinding
    lateinit var mRemindListAdapter: UpdateRemindListAdapter
    internal val mVm: UpdateTaskViewModel by viewModels()

    private fun setUpClearTextVisibility(list: List<RemindEntity>) {
        // The clear link shows only when there is at least one stored reminder.
        if (list.isNotEmpty()) {
            mHeaderBinding.clearTv.visibility = View.VISIBLE
        } else {
            mHeaderBinding.clearTv.visibility = View.GONE
        }
    }

    private fun initHeader() {
        // Durations are stored in seconds and shown in minutes
        mHeaderBinding.quotaTimeEd.setText("${mAppInfo.quotaDurationEveryDay / 60}")
        mHeaderBinding.remindIntervalEd.setText("${mAppInfo.remindTimeInterval / 60}")
        // Checks the button for the stored mode and shows only the fields that mode uses.
        if (mKeepModeCode == KeepMode.GuardMode.value) {
            mHeaderBinding.modeStyleDay.isChecked = true
            guardModeViewStatus()
        } else if (mKeepModeCode == KeepMode.HostMode.value) {
            mHeaderBinding.modeStyleDay2.isChecked = true
            hostModeViewStatus()
        } else if (mKeepModeCode == KeepMode.TimeLockMode.value) {
            mHeaderBinding.modeStyleConfirm.isChecked = true
            timeLockViewStatus()
            mRemindListAdapter.S(null)
        }

        mHeaderBinding.modeToggleGroup.addOnButtonCheckedListener { _, checkedListId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            // Guard and host modes reload the app's stored reminders from the view model;
            // time-lock mode does not load any.
            if (checkedListId == R.id.guardBtn || checkedListId == R.id.hostBtn) {
                mRemindListAdapter.S(null)
                mVm.getAppRemindList(mAppInfo.id)
            } else {
                mRemindListAdapter.S(null)
            }
            if (checkedListId == R.id.guardBtn) {
                mKeepModeCode = KeepMode.GuardMode.value
                guardModeViewStatus()
            } else if (checkedListId == R.id.hostBtn) {
                mKeepModeCode = KeepMode.HostMode.value
                hostModeViewStatus()
            } else if (checkedListId == R.id.timeLockBtn) {
                mKeepModeCode = KeepMode.TimeLockMode.value
                timeLockViewStatus()
            }
            // Rebuilt after each mode change so the footer's click handler captures the new mode.
            setFooterForRemindListRv()
        }
        mRemindListAdapter.A(mHeaderBinding.root)
    }

    /**
     * Time-lock mode needs no quota or interval, so every input field and hint is hidden.
     */
    private fun timeLockViewStatus() {
        mHeaderBinding.hintTv.visibility = View.GONE
        mHeaderBinding.hintTv2.visibility = View.GONE
        mHeaderBinding.containerLayout.visibility = View.GONE
        mHeaderBinding.quotaTimeEd.visibility = View.GONE
        mHeaderBinding.remindIntervalEd.visibility = View.GONE
    }

    private fun hostModeViewStatus() {
        mHeaderBinding.hintTv.visibility = View.VISIBLE
        mHeaderBinding.hintTv2.visibility = View.VISIBLE
        mHeaderBinding.containerLayout.visibility = View.VISIBLE
        mHeaderBinding.quotaTimeEd.visibility = View.VISIBLE
        mHeaderBinding.remindIntervalEd.visibility = View.VISIBLE
        // Refills both fields from the stored seconds, so switching modes discards unsaved edits.
        mHeaderBinding.quotaTimeEd.setText((mAppInfo.quotaDurationEveryDay / 60).toString())
        mHeaderBinding.remindIntervalEd.setText((mAppInfo.remindTimeInterval / 60).toString())
    }

    private fun guardModeViewStatus() {
        mHeaderBinding.hintTv.visibility = View.GONE
        mHeaderBinding.quotaTimeEd.visibility = View.GONE
        mHeaderBinding.hintTv2.visibility = View.VISIBLE
        mHeaderBinding.containerLayout.visibility = View.VISIBLE
        mHeaderBinding.remindIntervalEd.visibility = View.VISIBLE
        // Guard mode edits only the reminder interval; the quota field stays hidden.
        mHeaderBinding.remindIntervalEd.setText((mAppInfo.remindTimeInterval / 60).toString())

    }


    /**
     * Needs mRemindListAdapter from initDataBeforeView, which is why initView calls this after
     * initHeader.
     */
    private fun initRemindList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = (mRemindListAdapter)
        mRemindListAdapter.S(null)
        setFooterForRemindListRv()
    }

    @SuppressLint("InflateParams")
    private fun setFooterForRemindListRv() {
        val footerView =
            layoutInflater.inflate(R.layout.quota_footer_add_remind_list, null, false)
        val addBtn = footerView.findViewById<MaterialButton>(R.id.addBtn)
            // Copied into a local so the click lambda keeps the mode that was active when this
            // footer was built.
            val modeCode = mKeepModeCode
            mRemindListAdapter.Q()
        // Time-lock mode gets no footer; only guard and host modes pass the footer view to the
        // adapter.
        if (modeCode == KeepMode.GuardMode.value || modeCode == KeepMode.HostMode.value) {
            mRemindListAdapter.z(footerView)
            addBtn.text =
                if (modeCode == KeepMode.GuardMode.value) "添加提醒" else "计算提醒数量"
            addBtn.onClick {
                if (modeCode == KeepMode.GuardMode.value) {
                    if (!mHeaderBinding.remindIntervalEd.text.isNullOrBlank()) {
                        val timeGap = mHeaderBinding.remindIntervalEd.text.toString().toInt()
                        if (timeGap > 0) {
                            val totalSize = mRemindListAdapter.e.size
                            // The new time is one interval past the last: with size 2 and interval
                            // 10 the entry gets (2 + 1) * 10 = 30 minutes.
                            val newRemindItem = RemindEntity(
                                (totalSize + 1) * timeGap,
                                ""
                            )
                            mRemindListAdapter.y(newRemindItem)
                        }
                    }
                } else if (modeCode == KeepMode.HostMode.value) {
                    val distributeTime = mHeaderBinding.quotaTimeEd.text.toString()
                    val distributeDurationGap = mHeaderBinding.remindIntervalEd.text.toString()
                    // Blank fields end the click without building a list.
                    if (distributeTime.isBlank() || distributeDurationGap.isBlank()) return@onClick
                    val totalTime = distributeTime.toInt()
                    val timeGap = distributeDurationGap.toInt()
                    // Zero values also end the click, so buildRemindList never gets a zero quota
                    // or gap.
                    if (totalTime == 0) return@onClick
                    if (timeGap == 0) return@onClick
                    if (totalTime < timeGap) {
                        showToast("配额时长必须大于提醒时长")
                    }
                    val list = mVm.buildRemindList(
                        totalTime,
                        timeGap
                    )
                    mRemindListAdapter.S(list)
                }
            }
        }
    }

    private fun clearRemindListListener() {
        mHeaderBinding.clearTv.onClick {
            // Asks the view model to clear reminders for this app id and resets the adapter with
            // null.
            mVm.clearRemind(mAppInfo.id)
            mRemindListAdapter.S(null)
        }
    }

    private fun setDateForRemindList() {
        mVm.remindListView.observe(viewLifecycleOwner, Observer { remindEntities ->
            setUpClearTextVisibility(remindEntities)
            // Stored seconds become minutes for display, e.g. 1800 becomes 30.
            val list = remindEntities.map { it.copy(remindTime = it.remindTime / 60) }.toMutableList()
            mRemindListAdapter.S(list)
        })
    }

    override fun doBusiness() {
        super.doBusiness()
        // Starts loading this app's reminders; the result arrives through remindListView, observed
        // in setDateForRemindList.
        mVm.getAppRemindList(mAppInfo.id)
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        try {
            mAppInfo = arguments?.getParcelable<App>(APP) as App
            // The mode code comes from the App argument and replaces the guard-mode default.
            mKeepModeCode = mAppInfo.keepMode
        } catch (e: Exception) {
            loge(e.message.toString())
        }
        // Inflated without a parent because the header is later handed to the adapter in
        // initHeader.
        mHeaderBinding =
            BaseCreateKeepTaskFormBinding.inflate(
                LayoutInflater.from(requireContext()),
                null,
                false
            )
        // Creates the view model before the header binding is set up
        mVm
        mHeaderBinding.setVm()
        mRemindListAdapter = UpdateRemindListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initHeader()
        initRemindList()
    }

    override fun setupLayoutWidthAndHeight(): Pair<Int, Int> {
        val widthAndHeight = mWidthAndHeight!!
        // The dialog takes 80% of the width with wrapped height, e.g. 1080 becomes 864.
        return (widthAndHeight.first.toDouble() * 0.8).toInt() to ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initClickListener() {
        clearRemindListListener()
    }

    override fun observerData() {
        setDateForRemindList()
    }

    companion object {
        /**
         * The argument key where the caller stores the App parcelable.
         */
        const val APP = "app"
    }


    private fun updateKeepTask(it: CenterInDialogFragment<RecyclerBaseBinding>) {
        val item: App
        // Guard mode only needs a non-blank interval; 15 minutes is saved as 900 seconds.
        if (mKeepModeCode == KeepMode.GuardMode.value) {
            val timeGap = mHeaderBinding.remindIntervalEd.text.toString()
            if (timeGap.isBlank()) {
                showToast("提醒间隔必须设置")
                return
            }
            item = mAppInfo.copy(
                keepMode = mKeepModeCode,
                remindTimeInterval = (timeGap.toInt() * 60)
            )
            item.id = (mAppInfo.id)
        } else if (mKeepModeCode == KeepMode.HostMode.value) {
            val distributeTime = mHeaderBinding.quotaTimeEd.text.toString()
            val distributeDurationGap = mHeaderBinding.remindIntervalEd.text.toString()
            if (distributeTime.isBlank()) {
                showToast("配额时长必须设置")
                return
            }

            if (distributeDurationGap.isBlank()) {
                showToast("提醒间隔必须设置")
                return
            }

            // The quota is compared with the interval before the zero checks, so "0" and "5" stop
            // at this toast.
            if (distributeTime.toInt() < distributeDurationGap.toInt()) {
                showToast("配额时长不能小于提醒间隔")
                return
            }

            if (distributeTime.toInt() == 0) {
                showToast("配额时长必须>0")
                return
            }

            if (distributeDurationGap.toInt() == 0) {
                showToast("提醒间隔必须>0")
                return
            }

            // Both minute values go back to seconds, e.g. quota 60 becomes 3600 and interval 10
            // becomes 600.
            item = mAppInfo.copy(
                quotaDurationEveryDay = (distributeTime.toInt() * 60),
                keepMode = mKeepModeCode,
                remindTimeInterval = (distributeDurationGap.toInt() * 60)
            )
            item.id = (mAppInfo.id)
        } else {
            // Time-lock mode keeps the stored quota and interval and changes only the mode.
            item = mAppInfo.copy(
                id = mAppInfo.id,
                quotaDurationEveryDay = mAppInfo.quotaDurationEveryDay,
                keepMode = mKeepModeCode,
                remindTimeInterval = mAppInfo.remindTimeInterval
            )
        }
        val list = ArrayList<RemindItem>()
        val remindList = mRemindListAdapter.e
        val remindListForSubmit =
            remindList.filterTo(ArrayList()) { it.remindContent.isNotBlank() }
        remindListForSubmit.mapTo(list) {
            RemindItem(
                mAppInfo.id,
                (it.remindTime * 60),
                it.remindContent,
                1
            )
        }
        mVm.updateKeepTask(item, list)
        // Closes the passed dialog once the update has been handed to the view model.
        it.dismiss()
    }

}
