/*
 * Shows a full-screen floating window telling the user how long a tracked app has been used, or by
 * how much its quota was exceeded. updateRemind is called with the current usage and decides
 * whether a reminder is due and what it says. show opens the window and close dismisses it.
 * mApplication and mFullScreenFloatingView are lateinit and must be assigned before any call. The
 * text is written only when the window opens, so a window that is already visible keeps its
 * earlier text.
 */
package com.seltarel.quota.service.zalvato.floatingviewmanager

import android.app.Application
import android.content.res.Configuration
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.seltarel.quota.R
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.umeng.analytics.MobclickAgent
import extensions.onClick
import floatwindow.FloatingWindow
import logging.Logger
import provider.FloatingViewProvider
import remind.RemindItem

class FullScreenFloatingViewProvider : FloatingViewProvider() {

    lateinit var mApplication: Application

    val mTag = FullScreenFloatingViewProvider::class.java.simpleName

    lateinit var mFullScreenFloatingView: FloatingWindow<FloatingWindow<*>>

    lateinit var mRemindTv: TextView

    override fun close() {
        if (mFullScreenFloatingView.isShowing) {
            mFullScreenFloatingView.dismiss()
            Logger.log(mTag, "全屏悬浮窗已经关闭")
        }
    }

    /**
     * The layout is chosen from the orientation at the moment of showing. setupView must follow
     * setLayout so that mRemindTv and the close button come from the new content view. The
     * analytics event is logged once per actual opening.
     */
    override fun show() {
        if (mFullScreenFloatingView.isShowing.not()) {
            if (mApplication.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mFullScreenFloatingView.setLayout(R.layout.quota_view_fullscreen_floating_land)
                setupView()
            } else {
                mFullScreenFloatingView.setLayout(R.layout.quota_view_fullscreen_floating)
                setupView()
            }
            mFullScreenFloatingView.show()
            Logger.log(mTag, "全屏悬浮窗已经启动")
            MobclickAgent.onEvent(mApplication, "fullscreen_floating_show")
        }
    }

    /**
     * Usage and quota are both in seconds, and any branch that fires writes text to mRemindTv only
     * after show() has bound it. A remindInterval of zero makes the modulo throw
     * ArithmeticException.
     */
    override fun updateRemind(appInfo: App, appUseRecord: AppUseRecord, remindItems: List<RemindItem>?) {
        val useSeconds = appUseRecord.usedSeconds
        val quota = appUseRecord.quotaSeconds
        when {
            // When there are remind items, only this branch runs. The interval-based branch below
            // is reached only for a null or empty list.
            remindItems.isNullOrEmpty().not() -> {
                val indexList = mutableListOf<RemindItem>()
                for (item in remindItems!!) {
                    // The match is exact, so an item fires only on the tick whose usage equals its
                    // seconds. If several match, the first one's text is used.
                    if (useSeconds == item.seconds) {
                        indexList.add(item)
                    }
                }
                if (indexList.isNotEmpty()) {
                    if (mFullScreenFloatingView.isShowing.not()) {
                        show()
                        mRemindTv.text = indexList[0].text
                    }
                } else {
                    // Past the last item's seconds, reminders repeat on every remindInterval
                    // multiple. With an interval of 300, that means 900, 1200 and so on.
                    if (useSeconds > remindItems.last().seconds) {
                        if (useSeconds % appInfo.remindInterval == 0) {
                            // In guard mode, the total is shown as whole minutes rounded down: 150
                            // s gives 2.
                            if (appInfo.keepMode == KeepMode.GuardMode.value) {
                                val s = mApplication.getString(R.string.quota_spend_time_today_with_app_name)
                                val text = String.format(s, appInfo.appName, useSeconds / 60)
                                if (mFullScreenFloatingView.isShowing.not()) {
                                    show()
                                    mRemindTv.text = text
                                }
                            } else {
                                // In other modes, a reminder appears only once usage exceeds the
                                // quota.
                                if (useSeconds > quota) {
                                    val timeOverSeconds = useSeconds - quota
                                    // The overtime is rounded up to whole minutes. With a quota of
                                    // 1800 and 1930 used, the overtime is 130 s, which gives 3
                                    // minutes, while exactly 120 s gives 2.
                                    val timeOverMinutes =
                                        if (timeOverSeconds % 60 == 0) timeOverSeconds / 60 else timeOverSeconds / 60 + 1
                                    if (mFullScreenFloatingView.isShowing.not()) {
                                        show()
                                        val s = mApplication.getString(R.string.quota_more_then_quota)
                                        val remind = String.format(
                                            s,
                                            appInfo.appName,
                                            timeOverMinutes
                                        )
                                        mRemindTv.text = remind
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // When there is no item list, a reminder fires on each positive multiple of
            // remindInterval.
            useSeconds > 0 && useSeconds % appInfo.remindInterval == 0 -> {
                Logger.log(mTag, "今日${appInfo.appName}已使用${useSeconds}秒")
                // In host mode, usage is shown while within the quota (1799 s shows 29 minutes),
                // and overtime with rounding up once past it.
                if (appInfo.keepMode == KeepMode.HostMode.value) {
                    if (useSeconds <= quota) {
                        val s = mApplication.getString(R.string.quota_spend_time_today_with_app_name)
                        val text = String.format(s, appInfo.appName, useSeconds / 60)
                        if (mFullScreenFloatingView.isShowing.not()) {
                            show()
                            mRemindTv.text = text
                        }
                    } else {
                        val timeOverSeconds = useSeconds - quota
                        val timeOverMinutes =
                            if (timeOverSeconds % 60 == 0) timeOverSeconds / 60 else timeOverSeconds / 60 + 1
                        if (mFullScreenFloatingView.isShowing.not()) {
                            show()
                            val s = mApplication.getString(R.string.quota_more_then_quota)
                            val remind = String.format(s, appInfo.appName, timeOverMinutes)
                            mRemindTv.text = remind
                        }
                    }
                } else {
                    // Modes other than host mode always show usage minutes, whether or not the
                    // quota is exceeded.
                    val s = mApplication.getString(R.string.quota_spend_time_today_with_app_name)
                    val text = String.format(s, appInfo.appName, useSeconds / 60)
                    if (mFullScreenFloatingView.isShowing.not()) {
                        show()
                        mRemindTv.text = text
                    }
                }
            }
        }
    }

    /**
     * Looks up views in the current content view, so it has to run after each setLayout. The close
     * button dismisses the window.
     */
    fun setupView() {
        val contentView: View = mFullScreenFloatingView.getContentView()
        val closeBtn = contentView.findViewById<Button>(R.id.closeBtn)
        mRemindTv = contentView.findViewById(R.id.remindTv)
        closeBtn.onClick {
            close()
        }
    }
}
