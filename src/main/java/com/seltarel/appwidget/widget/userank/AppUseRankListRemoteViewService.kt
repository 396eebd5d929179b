/*
 * Serves the widget's list by building a new AppUsageRankRemoteViewsFactory from the application
 * context. The incoming intent is not read.
 */
package com.seltarel.appwidget.widget.userank

import android.content.Intent
import android.widget.RemoteViewsService
import widget.rank.AppUsageRankRemoteViewsFactory

class AppUseRankListRemoteViewService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return AppUsageRankRemoteViewsFactory(applicationContext)
    }

}
