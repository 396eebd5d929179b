/*
 * Feeds an app-widget list with today's per-app usage. onCreate and onDataSetChanged both fetch a
 * repository through the Hilt entry point and load the usage list for today's date as yyyy-MM-dd.
 * getCount, getViewAt and onDestroy read the shared mDataList, which is null until onCreate runs,
 * and they throw if it is still null. getViewAt turns one entry into a row with the app icon and a
 * text giving minutes and open count.
 */
package widget.rank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.seltarel.appwidget.R;
import com.seltarel.exportquota.model.AppUseDurationAndOpenTimesExport;
import com.seltarel.utils.AppUtils;
import com.seltarel.utils.PackageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import dagger.hilt.android.EntryPointAccessors;

import entrypoint.WidgetEntryPoint;

import ext.DrawableExtKt;

import kotlin.jvm.internal.Intrinsics;

import widget.AppUsageRepository;

public final class AppUsageRankRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Holds today's entries as AppUseDurationAndOpenTimesExport objects; each refresh replaces it
     * with a new list rather than merging.
     */
    public ArrayList mDataList;

    /**
     * The context is not kept; the app context from AppUtils is used instead.
     */
    public AppUsageRankRemoteViewsFactory(Context context) {
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getCount() {
        ArrayList arrayList = this.mDataList;
        if (arrayList != null) {
            return arrayList.size();
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataList");
        throw null;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final long getItemId(int position) {
        // Ids are the row positions, and hasStableIds reports them as stable.
        return position;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getLoadingView() {
        // Returning null lets the widget host show its default loading view.
        return null;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getViewTypeCount() {
        return 1;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final boolean hasStableIds() {
        return true;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onCreate() {
        AppUsageRepository appUsageRepository = EntryPointAccessors.fromApplication(AppUtils.getApp(), WidgetEntryPoint.class).appUsageRepository();
        // The locale sets the calendar and format conventions; the date itself follows the
        // device's default time zone.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(today, "format.format(calendar.time)");
        this.mDataList = (ArrayList) appUsageRepository.getUsageByDate(today);
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDataSetChanged() {
        // Unlike the other members, this one tolerates a null list and clears the old list only if
        // one exists before loading again.
        AppUsageRepository appUsageRepository = EntryPointAccessors.fromApplication(AppUtils.getApp(), WidgetEntryPoint.class).appUsageRepository();
        ArrayList arrayList = this.mDataList;
        if (arrayList != null) {
            arrayList.clear();
        }
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(today, "format.format(calendar.time)");
        this.mDataList = (ArrayList) appUsageRepository.getUsageByDate(today);
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDestroy() {
        ArrayList arrayList = this.mDataList;
        if (arrayList != null) {
            arrayList.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataList");
            throw null;
        }
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getViewAt(int i) {
        ArrayList arrayList = this.mDataList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataList");
            throw null;
        }
        // An empty list yields null for the row; an index past the end throws from ArrayList.get.
        if (arrayList.size() <= 0) {
            return null;
        }
        ArrayList list = this.mDataList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataList");
            throw null;
        }
        AppUseDurationAndOpenTimesExport appUseDurationAndOpenTimesExport = (AppUseDurationAndOpenTimesExport) list.get(i);
        Bitmap iconBitmap = null;
        // If no icon is found, the bitmap stays null and the image view is given null.
        Drawable appIcon = PackageUtils.INSTANCE.getAppIcon(AppUtils.getApp(), appUseDurationAndOpenTimesExport.getPackage_name());
        if (appIcon != null) {
            iconBitmap = DrawableExtKt.drawableToBitmap(appIcon);
        }
        RemoteViews remoteViews = new RemoteViews(AppUtils.getApp().getPackageName(), R.layout.widget_item_app_use_rank_list);
        int iconImg = R.id.iconImg;
        remoteViews.setImageViewBitmap(iconImg, iconBitmap);
        // Under RemoteViews rules, an empty fill-in intent adds no extras to the collection's
        // pending-intent template.
        remoteViews.setOnClickFillInIntent(iconImg, new Intent());
        // Integer division treats the duration as milliseconds: 59,999 gives 59 seconds and takes
        // the '<1分' branch, while 125,000 gives 125 seconds and shows 2 minutes.
        int durationSeconds = appUseDurationAndOpenTimesExport.getUseDuration() / 1000;
        if (durationSeconds < 60) {
            // Under a minute the text is the '<1分' prefix, then the open count, then the appended
            // character; for example 3 opens gives '<1分3' followed by that character.
            remoteViews.setTextViewText(R.id.useDuration, new StringBuilder("<1分").append(appUseDurationAndOpenTimesExport.getOpenTimes()).append((char) 27425).toString());
        } else {
            int secondsPerMinute = 60;
            // Minutes are truncated, not rounded: 179 seconds shows 2.
            remoteViews.setTextViewText(R.id.useDuration, (durationSeconds / secondsPerMinute) + "分" + appUseDurationAndOpenTimesExport.getOpenTimes() + "次");
        }
        return remoteViews;
    }
}
