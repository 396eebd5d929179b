/*
 * Shows a floating timer window with an app's icon and a time text that depends on the app's keep
 * mode. Guard mode shows minutes used, host mode shows minutes left of the daily quota, and
 * time-lock mode shows its own remaining-time strings. Each time the window opens, show chooses
 * the layout and styling from the time-count setting service. For that reason, updateRemind looks
 * up its views in the current content view on every call instead of caching them. mApplication and
 * mTimeCountFloatingView must be assigned before any method runs.
 */
package floating

import android.app.Application
import android.widget.ImageView
import android.widget.TextView
import bindingadapter.ShapeBindingAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.exportmine.service.TimeCountSettingInfoService
import com.seltarel.quota.R
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.utils.AppUtils
import com.seltarel.utils.PackageUtils
import com.umeng.analytics.MobclickAgent
import floatwindow.FloatingView
import logging.logD
import com.seltarel.quota.repos.local.database.entities.RemindItem

/**
 * 计时悬浮窗
 */
class TimeCountFloatingReminder : FloatingPresenter() {

    val mTag = TimeCountFloatingReminder::class.java.simpleName

    lateinit var mApplication: Application
    lateinit var mTimeCountFloatingView: FloatingView

    /**
     * Holds the most recently chosen layout; show overwrites it every time the window opens.
     */
    var layoutRes = R.layout.quota_view_time_count_floating;

    override fun show() {
        if (!mTimeCountFloatingView.isShowing) {
            val setting =
                ARouter.getInstance().build("/mine_export_service/time_count_setting_info").navigation() as
                        TimeCountSettingInfoService
            // When the time count is enabled the landscape layout is used; otherwise the default
            // layout is used.
            if (setting.isTimeCountEnabled()) {
                //横向布局
                layoutRes = R.layout.quota_view_time_count_floating_landscape
            } else {
                layoutRes = R.layout.quota_view_time_count_floating
            }
            mTimeCountFloatingView.setLayout(layoutRes)
            val timeCountVisible = setting.isTimeCountVisible()
            val timeCountInterval = setting.getTimeCountInterval()
            val timeCountLimit = setting.getTimeCountLimit()
            val timeCountMode = setting.getTimeCountMode()
            // Styling applies only while the count is visible. A zero interval or mode value
            // counts as unset and leaves the layout's own background or text colour unchanged.
            // timeCountMode is passed as a colour int. timeCountLimit becomes the background
            // alpha, which Android reads in the 0 to 255 range.
            if (timeCountVisible) {
                if (timeCountInterval != 0) {
                    ShapeBindingAdapter.setShape(mTimeCountFloatingView.contentView, null, null, timeCountInterval, 6, 0, 0, 0, 0)
                    mTimeCountFloatingView.contentView.background.alpha = timeCountLimit
                }
                if (timeCountMode != 0) {
                    // The !! throws if the chosen layout has no timeTv view.
                    mTimeCountFloatingView.contentView.findViewById<TextView>(R.id.timeTv)!!.setTextColor(timeCountMode)
                }
            }
            mTimeCountFloatingView.show()
            MobclickAgent.onEvent(mApplication, "time_count_floating_show")
            logD(mTag, "计时悬浮窗已经启动")
        }
    }

    override fun updateRemind(
        appInfo: App,
        appUseRecord: AppUseRecord,
        reminds: List<RemindItem>?,
    ) {
        //已经使用的时间
        val spendTimeToday = appUseRecord.spendTimeToday
        val remain = appUseRecord.remainingTimeToday
        val keepMode = appInfo.keepMode


        val appIcon =
            PackageUtils.getAppIcon(com.seltarel.utils.AppUtils.getApp(), appInfo.packageName)
        val view = mTimeCountFloatingView.contentView
        // Views are found on each call because show sets the layout again. The !! throws if the
        // current layout lacks either id.
        val appIconImg = view.findViewById<ImageView>(R.id.appIconImg)!!
        val timeTv = view.findViewById<TextView>(R.id.timeTv)!!
        appIconImg.setImageDrawable(appIcon)
        // Keep modes other than these three leave the time text unchanged, though the icon is
        // still updated.
        if (keepMode == KeepMode.GuardMode.value) {
            //计时模式
            if (spendTimeToday < 60) {
                val quota = mApplication.getString(R.string.quota_use_not_enough_one_minutes)
                timeTv.text = quota
            } else {
                val quota = mApplication.getString(R.string.quota_spend_time_today)
                val min = spendTimeToday / 60
                val result = String.format(quota, min)
                timeTv.text = result
            }
        } else if (keepMode == KeepMode.HostMode.value) {
            //主机模式
            if (remain > 0) {
                if (remain < 60) {
                    val quota = mApplication.getString(R.string.quota_remain_not_enough_one_minutes)
                    timeTv.text = quota
                } else {
                    val quota = mApplication.getString(R.string.quota_remain_time)
                    // Remaining time is rounded up: 61 seconds shows 2 and 120 shows 2, so the
                    // displayed minutes are never fewer than what is left.
                    val remainTime = if (remain % 60 == 0) {
                        remain / 60
                    } else {
                        remain / 60 + 1
                    }
                    val result = String.format(quota, remainTime)
                    timeTv.text = result
                }
            } else if (remain == 0) {
                // Zero remaining shows the used-up text. A negative remain matches no branch and
                // leaves the previous text in place.
                timeTv.text = mApplication.getString(R.string.quota_used_up)
            }
        } else if (keepMode == KeepMode.TimeLockMode.value) {
            // Time-lock mode uses the same 60-second threshold and upward rounding as host mode,
            // with its own strings.
            if (remain > 0) {
                if (remain < 60) {
                    val quota = mApplication.getString(R.string.quota_this_time_not_enough_one_minutes)
                    timeTv.text = quota
                } else {
                    val quota = mApplication.getString(R.string.quota_time_lock_remain_time)
                    val remainTime = if (remain % 60 == 0) {
                        remain / 60
                    } else {
                        remain / 60 + 1
                    }
                    val str = String.format(quota, remainTime)
                    timeTv.text = str
                }
            } else if (remain == 0) {
                timeTv.text = mApplication.getString(R.string.quota_time_lock_used_up)
            }
        }
    }

    /**
     * Dismisses the window only if it is showing, so repeated calls do nothing.
     */
    override fun hide() {
        if (mTimeCountFloatingView.isShowing) {
            mTimeCountFloatingView.dismiss()
            logD(mTag, "计时悬浮窗已经关闭")
        }
    }
}
