/*
 * Drives a home-screen widget that shows today's and yesterday's total app usage above a ranked
 * list served by AppUseRankListRemoteViewService. onUpdate builds the whole RemoteViews: header
 * texts, the list adapter, and click PendingIntents that broadcast private actions back to this
 * provider. onReceive handles those actions and the standard update action. It invalidates the
 * list data and partially redraws the header texts through the shared companion updater, which
 * reads totals from a repository obtained through a Hilt entry point.
 */
package com.seltarel.appwidget.widget.userank

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.appwidget.R
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import entrypoint.WidgetEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import toast.showToast
import util.DateUtils

/**
 * Implementation of App Widget functionality.
 */
class AppUseRankWidget : AppWidgetProvider() {


    /**
     * Calling super first lets AppWidgetProvider dispatch standard broadcasts to onUpdate and its
     * other callbacks. The when below adds to that, so one system update can lead to both a full
     * rebuild and the partial redraw here.
     */
    override fun onReceive(context: Context?, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            // 更新小部件全部UI
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val componentName = ComponentName(context!!, AppUseRankWidget::class.java)
                // Marks the list's data stale so each widget's RemoteViewsFactory reloads its
                // rows. context must be non-null here, or the !! throws.
                appWidgetManager.notifyAppWidgetViewDataChanged(
                    appWidgetManager.getAppWidgetIds(componentName),
                    R.id.list
                )
                // The header texts are not part of the list adapter, so they are rebuilt
                // separately as a partial update for every placed instance.
                val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                for (appWidgetId in appWidgetIds) {
                    updater.updateWidget(context, appWidgetManager, appWidgetId)
                }
            }
            // 更新小部件全部UI
            ACTION_APPWIDGET_REFRESH -> {
                showToast("数据已更新")
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val componentName = ComponentName(context!!, AppUseRankWidget::class.java)
                appWidgetManager.notifyAppWidgetViewDataChanged(
                    appWidgetManager.getAppWidgetIds(componentName),
                    R.id.list
                )
                val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                for (appWidgetId in appWidgetIds) {
                    updater.updateWidget(context, appWidgetManager, appWidgetId)
                }
            }
            // 打开起始页
            ACTION_GO_SPLASH_ACTIVITY -> {
                // Both the header containers and any list row open the splash route. Extras in the
                // incoming intent, including a row's fill-in data, are not read.
                ARouter.getInstance()
                    .build(SPLASH)
                    .navigation()
            }
            // 列表项点击事件处理
            ACTION_LIST_ITEM_CLICK -> {
                // 点击列表项时要做的操作
                ARouter.getInstance()
                    .build(SPLASH)
                    .navigation()
            }
            else -> {
            }
        }
    }

    /**
     * Builds the complete widget for each id and sends it with updateAppWidget, replacing whatever
     * was shown. The !! assertions mean a null context, manager or id array throws.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds!!) {
            // Construct the RemoteViews object
            val views = RemoteViews(
                context!!.packageName,
                R.layout.widet_app_use_rank_list
            )
            updater.bindTodayUsage(views)
            updater.bindYesterdayUsage(views)

            // 关联ListViewService服务
            val intent = Intent(context, AppUseRankListRemoteViewService::class.java)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Intent.filterEquals ignores extras, so encoding the intent, widget id included, into
            // its data URI keeps each widget's service intent distinct and gives it its own
            // factory.
            intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
            views.setRemoteAdapter(R.id.list, intent)
            // 设置空数据时的显示视图
            views.setEmptyView(R.id.list, R.id.noData);


            // 刷新
            val refreshIntent = Intent().also {
                it.action = ACTION_APPWIDGET_REFRESH
                // The URI is taken before setClass and putExtra run, so it encodes only the action
                // and is the same for every widget id.
                it.data = Uri.parse(it.toUri(Intent.URI_INTENT_SCHEME))
                it.setClass(context, AppUseRankWidget::class.java)
                it.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }
            // All three PendingIntents use request code 0 but stay apart because their actions
            // differ. FLAG_UPDATE_CURRENT swaps in the newest extras when an equal one exists, so
            // widgets share one refresh intent.
            val pendingRefreshIntent = PendingIntent.getBroadcast(
                context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.refreshBtn, pendingRefreshIntent)



            // 打开起始页
            val openBtnIntent = Intent().also {
                it.action = ACTION_GO_SPLASH_ACTIVITY
                it.data = Uri.parse(refreshIntent.toUri(Intent.URI_INTENT_SCHEME))
                it.setClass(context, AppUseRankWidget::class.java)
                it.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }
            val pendingOpenBtnIntent = PendingIntent.getBroadcast(
                context, 0, openBtnIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.todayContainer, pendingOpenBtnIntent)
            views.setOnClickPendingIntent(R.id.yesterdayContainer, pendingOpenBtnIntent)


            // 列表项的点击事件
            val itemClickIntent = Intent().also {
                it.action = ACTION_LIST_ITEM_CLICK
                it.setClass(context, AppUseRankWidget::class.java)
                it.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }

            val pendingItemClickIntent = PendingIntent.getBroadcast(
                context, 0, itemClickIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            // Rows must supply a fill-in intent for this template to fire, so it stays mutable.
            views.setPendingIntentTemplate(R.id.list, pendingItemClickIntent)


            // Instruct the widget manager to update the widget
            appWidgetManager!!.updateAppWidget(appWidgetId, views)
        }
    }

    /**
     * Holds no state, so the one instance in the companion object serves this provider and outside
     * callers alike.
     */
    class WidgetUpdater {

        /**
         * Sends only the two header texts through partiallyUpdateAppWidget, so the adapter and
         * click intents set earlier by onUpdate stay in place.
         */
        fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
            // 创建小部件的RemoteViews实例
            val views = RemoteViews(
                context.packageName,
                R.layout.widet_app_use_rank_list
            )
            bindTodayUsage(views)
            bindYesterdayUsage(views)
            // 更新小部件
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
        }

        /**
         * Writes today's totals, looked up by a yyyy-MM-dd date string, into todayTv. The
         * repository comes from a Hilt entry point because the updater is constructed directly.
         */
        fun bindTodayUsage(views: RemoteViews) {
            val appUsageRepository =
                EntryPointAccessors.fromApplication(AppUtils.getApplication(), WidgetEntryPoint::class.java).appUsageRepository()
            val calendar = Calendar.getInstance(Locale.CHINA)
            val datePattern = "yyyy-MM-dd"
            val date = SimpleDateFormat(datePattern, Locale.CHINA).format(calendar.time)
            val todayDuration = appUsageRepository.getAppsTotalUseDurationAndOpenTimes(date)
            // The total is divided by 1000 and truncated, then shown in whole minutes: 150000
            // gives 150 and "2分", 45000 gives "<1分", and anything under 1000 gives "--" with the
            // open count hidden.
            val durationToSeconds = (todayDuration.totalUseDuration / 1000).toInt()
            if (durationToSeconds == 0) {
                views.setTextViewText(R.id.todayTv, "--")
            } else if (durationToSeconds < 60) {
                views.setTextViewText(R.id.todayTv, "<1分 ${todayDuration.totalOpenTimes}次")
            } else {
                views.setTextViewText(
                    R.id.todayTv,
                    "${durationToSeconds / 60}分 ${todayDuration.totalOpenTimes}次"
                )
            }
        }

        /**
         * Uses the same formatting as bindTodayUsage, writing into yesterdayTv. The date comes
         * from DateUtils using the current day of the year minus one.
         */
        fun bindYesterdayUsage(views: RemoteViews) {
            // 当年的前一天（一年中的第几天减一）
            val yesterday = DateUtils.getDateByDayOfYear(
                DateUtils.getCurrentYear(),
                Calendar.getInstance(Locale.CHINA).get(Calendar.DAY_OF_YEAR) - 1
            )
            val appUsageRepository =
                EntryPointAccessors.fromApplication(AppUtils.getApplication(), WidgetEntryPoint::class.java).appUsageRepository()
            val todayDuration = appUsageRepository.getAppsTotalUseDurationAndOpenTimes(yesterday)
            val durationToSeconds = (todayDuration.totalUseDuration / 1000).toInt()
            if (durationToSeconds == 0) {
                views.setTextViewText(R.id.yesterdayTv, "--")
            } else if (durationToSeconds < 60) {
                views.setTextViewText(R.id.yesterdayTv, "<1分 ${todayDuration.totalOpenTimes}次")
            } else {
                views.setTextViewText(
                    R.id.yesterdayTv,
                    "${durationToSeconds / 60}分 ${todayDuration.totalOpenTimes}次"
                )
            }
        }
    }

    companion object {
        val updater = WidgetUpdater()

        private const val ACTION_APPWIDGET_REFRESH = "com.seltarel.appwidget.REFRESH_WIDGET"
        private const val ACTION_GO_SPLASH_ACTIVITY = "com.seltarel.appwidget.GO_SPLASH_ACTIVITY"
        private const val ACTION_LIST_ITEM_CLICK = "com.seltarel.appwidget.LIST_ITEM_CLICKED"
        private const val SPLASH = "/main/splash_activity"
    }
}
