/*
 * Gives other modules a way to refresh every placed AppUseRankWidget, exposed as an ARouter
 * service. init must be called with a Context first. Until then context stays null and both
 * refresh methods do nothing. refreshAllWidgets redraws each widget directly through the shared
 * updater. sendWidgetUpdateBroadcast posts ACTION_APPWIDGET_UPDATE to the provider, so its
 * onReceive also reloads the list data.
 */
package com.seltarel.appwidget.arouter.serviceimpl

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.seltarel.appwidget.widget.userank.AppUseRankWidget
import com.seltarel.widgetexport.service.WidgetController

@Route(path = "/widget_export_service/widget_controller")
class WidgetControllerImpl : WidgetController {

    var context: Context? = null

    override fun refreshAllWidgets() {
        context?.let { ctx ->
            val appWidgetManager = AppWidgetManager.getInstance(ctx)
            val componentName = ComponentName(ctx, AppUseRankWidget::class.java)
            appWidgetManager.getAppWidgetIds(componentName).forEach { appWidgetId ->
                AppUseRankWidget.updater.updateWidget(ctx, appWidgetManager, appWidgetId)
            }
        }
    }

    override fun sendWidgetUpdateBroadcast() {
        context?.let { ctx ->
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).apply {
                component = ComponentName(ctx, AppUseRankWidget::class.java)
                setPackage(ctx.packageName)
            }
            ctx.sendBroadcast(intent)
        }
    }
    override fun init(context: Context?) {
        this.context = context
    }

}
