/*
 * Runs a floating time-lock window. show() opens it once, clears the custom-minute field and
 * starts a coroutine that puts the clock in the title every second. It then labels three preset
 * minute buttons from a comma-separated setting and shows or hides a reminder line. hide()
 * dismisses the window and cancels that clock job. Every lateinit view, the window and
 * mApplication must be assigned before show() or hide() is called.
 */
package com.seltarel.quota.service.zalvato.floatingviewmanager

import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.exportmine.service.TimeLockSettingInfoService
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.umeng.analytics.MobclickAgent
import floating.FloatingPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.logD
import com.seltarel.quota.repos.local.database.entities.RemindItem
import floatwindow.FloatingView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeLockFloatingViewProvider : FloatingPresenter() {

    /**
     * The remind update from the presenter is ignored here.
     */
    override fun updateRemind(
        appInfo: App,
        appUseRecord: AppUseRecord,
        remindItems: List<RemindItem>?
    ) = Unit

    lateinit var mTimeLockFloatingView: FloatingView
    val mTag = this::class.java.simpleName
    /**
     * Set by each show() that opens the window and cancelled by hide(), so only one clock loop
     * runs per visible window.
     */
    private var timeJob: Job? = null
    lateinit var mApplication: Application

    /*****************view****************/
    lateinit var mCancelBtn: Button
    lateinit var confirmBtn: Button
    lateinit var autoCloseSw: Switch
    lateinit var useLastRemainingTimeSw: Switch
    lateinit var mMinutedBtnOne: Button
    lateinit var mMinutedBtnTwo: Button
    lateinit var mMinutedBtnThree: Button
    lateinit var mCustomTimeEd: EditText
    /**
     * show() reads indices 0 to 2, so the setting needs at least three entries: "5,10,15" labels
     * the buttons "5分钟", "10分钟" and "15分钟". Fewer entries throw IndexOutOfBoundsException.
     */
    lateinit var mCustomTimeValues: List<String>
    lateinit var titleTv: TextView
    lateinit var mRemindTv: TextView
    /*****************view end****************/

    interface MinuteSelectListener {
        fun onMinuteSelected(minute: Int)
    }

    var minuteSelectListener: MinuteSelectListener? = null

    interface CancelCallback {
        fun cancel()
    }

    var cancelCallback: CancelCallback? = null

    /**
     * The cast requires the button's parent to be a LinearLayout. Assigning the params back makes
     * the view apply the new margin.
     */
    fun resetCancelMargin() {
        (mCancelBtn.layoutParams as LinearLayout.LayoutParams).apply {
            rightMargin = 0
            mCancelBtn.layoutParams = this
        }
    }

    /** Refreshes the title with the current system time while the window is showing. */
    private fun getSystemTime(): Job = scope.launch(dispatcher) {
        while (isActive) {
            // 24-hour format, so 14:05:09 is shown rather than 2:05:09.
            titleTv.text = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
            delay(1000L)
        }
    }

    override fun hide() {
        // This guard makes repeated hide() calls harmless: dismiss and cancel run only while the
        // window is visible.
        if (mTimeLockFloatingView.isShowing) {
            mTimeLockFloatingView.dismiss()
            timeJob?.cancel()
            logD(mTag, "时间锁悬浮窗已经关闭")
        }
    }

    override fun show() {
        // Without this guard, a second show() would start another clock job and lose the handle to
        // the first.
        if (!mTimeLockFloatingView.isShowing) {
            mTimeLockFloatingView.show()
            mCustomTimeEd.text.clear()
            timeJob = getSystemTime()

            // The cast throws ClassCastException if the route resolves to another type.
            val timeLockSettingInfoService = ARouter.getInstance()
                .build("/mine_export_service/time_lock_setting_info")
                .navigation() as TimeLockSettingInfoService
            mCustomTimeValues = timeLockSettingInfoService.getTimeLockStartTime().split(",")
            mMinutedBtnOne.text = "${mCustomTimeValues[0]}分钟"
            mMinutedBtnTwo.text = "${mCustomTimeValues[1]}分钟"
            mMinutedBtnThree.text = "${mCustomTimeValues[2]}分钟"

            val timeLockRemindText =
                (ARouter.getInstance().build("/mine_export_service/time_lock_setting_info")
                    .navigation() as TimeLockSettingInfoService).getTimeLockRemindText()
            // A blank remind text is hidden entirely instead of showing an empty line.
            if (!timeLockRemindText.isBlank()) {
                mRemindTv.visibility = View.VISIBLE
                mRemindTv.text = timeLockRemindText
            } else {
                mRemindTv.visibility = View.GONE
            }
            logD(mTag, "时间锁浮窗已经启动")

            val eventName = "time_lock_floating_show"
            MobclickAgent.onEvent(mApplication, eventName)
        }
    }
}
