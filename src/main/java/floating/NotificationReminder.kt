/*
 * Shows a floating notification window with an app's icon and a usage message, which it picks from
 * today's usage record, the app's keep mode and any configured reminder items. updateRemind sets
 * the icon and text and then calls show. show opens the window only when it is not already
 * showing, sets the display duration from the notification setting service, and logs an analytics
 * event. hide dismisses the window. The lateinit application and view fields must be assigned
 * before updateRemind, show or hide is called, or they throw.
 */
package floating

import android.app.Application
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.exportmine.service.NotificationSettingService
import com.seltarel.quota.R
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.utils.PackageUtils
import com.umeng.analytics.MobclickAgent
import floatwindow.FloatingView
import logging.logD
import com.seltarel.quota.repos.local.database.entities.RemindItem

/**
 * 通知悬浮窗提醒
 */
class NotificationReminder : FloatingPresenter() {

    val mTag = NotificationReminder::class.java.simpleName

    lateinit var mApplication: Application
    lateinit var remindTv: TextView
    lateinit var appIconImg: ImageView
    lateinit var mRemindNotificationFloatingView: FloatingView

    //通知间隔
    var intervalSeconds: Int

    /**
     * Reads the notification level once at construction; show reads the service again on every
     * opening, so this field does not drive the window's duration.
     */
    init {
        val setting =
            ARouter.getInstance().build("/mine_export_service/notification_setting").navigation() as
                    NotificationSettingService
        intervalSeconds = setting.getNotificationLevel()
    }

    override fun show() {
        if (!mRemindNotificationFloatingView.isShowing) {
            val setting =
                ARouter.getInstance().build("/mine_export_service/notification_setting").navigation() as
                        NotificationSettingService
            // The level is multiplied by 1000, so a level of 5 passes 5000 to setDuration.
            mRemindNotificationFloatingView.setDuration(setting.getNotificationLevel() * 1000)
            mRemindNotificationFloatingView.show()
            logD(mTag, "通知悬浮窗已经启动")
            MobclickAgent.onEvent(mApplication, "notification_floating_show")
        }
    }

    override fun updateRemind(
        appInfo: App,
        appUseRecord: AppUseRecord,
        reminds: List<RemindItem>?,
    ) {

        //已经使用的时间
        val spendTimeToday = appUseRecord.spendTimeToday
        val quotaDurationEveryDay = appUseRecord.quotaDurationEveryDay

        val appIcon =
            PackageUtils.getAppIcon(com.seltarel.utils.AppUtils.getApp(), appInfo.packageName)
        // The icon is set before any branch, so it changes even on calls that show no message.
        appIconImg.setImageDrawable(appIcon)
        //管理模式提醒
        if (
            //（1）分时段预警（时段配置优先）
            reminds != null && reminds.isNotEmpty()
        ) {

            // Collects the reminders whose remindTime equals today's spent seconds exactly. Only
            // the first match's content is shown, so among duplicates the earlier one in list
            // order wins.
            val currentTimeRemindList = mutableListOf<RemindItem>()
            for (temp in reminds) {
                if (spendTimeToday == temp.remindTime) {
                    currentTimeRemindList.add(temp)
                }
            }
            if (currentTimeRemindList.isNotEmpty()) {
                remindTv.text = currentTimeRemindList[0].content
                show()
                return
            } else {
                //如果大于配置的时间，根据间隔来通知，否则直接返回
                if (spendTimeToday > reminds.last().remindTime) {
                    // Past the last reminder's time, a message appears only on exact multiples of
                    // remindTimeInterval. reminds.last() is treated as the latest time, so the
                    // list must be ordered by remindTime. An interval of 0 makes the modulo throw
                    // ArithmeticException.
                    if (spendTimeToday % appInfo.remindTimeInterval == 0) {
                        // In guard mode the message gives minutes used, rounded down, so 150
                        // seconds shows 2.
                        if (appInfo.keepMode == KeepMode.GuardMode.value) {
                            val quota = mApplication.getString(R.string.quota_spend_time_today_with_app_name)
                            val result = String.format(
                                quota,
                                appInfo.name,
                                spendTimeToday / 60,
                            )
                            remindTv.text = result
                            show()
                        } else {
                            // Outside guard mode, nothing is shown until today's usage exceeds the
                            // daily quota.
                            if (spendTimeToday > quotaDurationEveryDay) {
                                val extTime = spendTimeToday - quotaDurationEveryDay
                                // Overtime is rounded up to whole minutes: 61 seconds over shows
                                // 2, and 120 seconds over also shows 2.
                                val extTimeMin = if (extTime % 60 == 0) extTime / 60 else extTime / 60 + 1
                                val quota = mApplication.getString(R.string.quota_more_then_quota)
                                val result =
                                    String.format(quota, appInfo.name, extTimeMin)
                                remindTv.text = result
                                show()
                            }
                        }
                    }
                }
            }
        } else {
            // 根据间隔来提醒（不是分时段提醒）
            if (spendTimeToday > 0 && spendTimeToday % appInfo.remindTimeInterval == 0) {
                logD(
                    mTag,
                    "今日${appInfo.name}已使用${spendTimeToday}秒"
                )
                // Host mode reports minutes used while usage is within the quota, and rounded-up
                // overtime once it is beyond. The spendTimeToday > 0 check above stops zero usage,
                // which is a multiple of any interval, from triggering a message.
                if (appInfo.keepMode == KeepMode.HostMode.value) {
                    if (spendTimeToday <= quotaDurationEveryDay) {
                        val quota = mApplication.getString(R.string.quota_spend_time_today_with_app_name)
                        val min = spendTimeToday / 60
                        val result = String.format(quota, appInfo.name, min)
                        remindTv.text = result
                        show()
                    } else {
                        val extTime = spendTimeToday - quotaDurationEveryDay
                        val extTimeMin = if (extTime % 60 == 0) extTime / 60 else extTime / 60 + 1
                        val quota = mApplication.getString(R.string.quota_more_then_quota)
                        val result =
                            String.format(quota, appInfo.name, extTimeMin)
                        remindTv.text = result
                        show()
                    }
                } else {
                    // Every other keep mode reports minutes used, rounded down, whatever the
                    // quota.
                    val quota = mApplication.getString(R.string.quota_spend_time_today_with_app_name)
                    val min = spendTimeToday / 60
                    val result = String.format(quota, appInfo.name, min)
                    remindTv.text = result
                    if (!mRemindNotificationFloatingView.isShowing) {
                        show()
                    }
                }
            }
        }
    }

    /**
     * Dismisses the window only if it is showing, so calling this again after dismissal does
     * nothing.
     */
    override fun hide() {
        if (mRemindNotificationFloatingView.isShowing) {
            mRemindNotificationFloatingView.dismiss()
            logD(mTag, "通知悬浮窗已经关闭")
        }
    }
}
