/*
 * Saves each chosen app to the keep list and, unless it is in time-lock mode, attaches the shared
 * reminders and creates or resets today's use record. Keep-list and record-existence checks run on
 * the io dispatcher before the matching update or insert.
 */
package com.seltarel.quota.repos.local.database

import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.quota.repos.local.database.entities.RemindItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.withContext

internal suspend fun DatabaseRepository.createKeepTaskBlock(
    apps: List<App>,
    reminds: List<RemindItem>?
) {
    // Day key in year-month-day form, matching the createTime of use records.
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    for (app in apps) {
        // 保存每个app
        val wastedTime = if(app.keepMode == KeepMode.HostMode.value) app.quotaDurationEveryDay else 0
        // A kept app is rewritten under its existing id, and !! throws if the lookup finds none; a
        // new app takes the id the insert returns.
        val appId = if (withContext(io) { isInKeepList(app.packageName) }) {
            val appInfo = getAppInfoByPackageName(app.packageName)
            insertKeepApp(appInfo!!.copy(quotaDurationEveryDay = wastedTime, keepMode = app.keepMode, remindTimeInterval = app.remindTimeInterval))
            appInfo.id
        } else {
            db.keepListDao().insert(app)
        }
        if(app.keepMode == KeepMode.TimeLockMode.value) {
            // 锁定，则结束
            continue
        }
        // 非锁定模式
        // 保存每个app的提醒，若提醒不为空（即有提醒）
        reminds?.let {
            // Each reminder is copied onto this app's id.
            val remindLst = it.map { oit ->
                RemindItem(oit.remindId, appId, oit.remindTime, oit.content)
            }
            db.settingDao().insertReminds(remindLst)
        }
        // 保存app的使用记录
        val today = date.format(Calendar.getInstance(Locale.CHINA).time)
        if (withContext(io) { haveRecordToady(appId, today) }) {
            // 已经存在
            val record = getRecordForAppByData(appId, today)
            updateAppUseRecord(
                record!!.copy(
                    quotaDurationEveryDay = wastedTime,
                    remainingTimeToday = wastedTime
                )
            )
        } else {
            insertAppUseRecord(
                AppUseRecord(
                    appOwnerId = appId,
                    quotaDurationEveryDay = wastedTime,
                    remainingTimeToday = wastedTime,
                    createTime = today
                )
            )
        }
    }
}
