/*
 * Binds each watched app row to a list item: icon, name, watch switch, keep-mode label, a usage
 * line and an actions area, with list changes compared by LatestAppDiffCallback. onBindItemLayout
 * fills the views and installs the listeners, and spendTimeToday builds the usage text from the
 * row's totals for today and its keep mode. showActions is read on every bind, so a change to it
 * shows only on items bound after the change.
 */
package com.seltarel.quota.adatper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import base.BaseBindingAdapter;

import com.seltarel.quota.R;
import com.seltarel.quota.model.KeepMode;
import com.seltarel.quota.model.KeepMode.GuardMode;
import com.seltarel.quota.model.KeepMode.HostMode;
import com.seltarel.quota.model.WatchStatus;
import com.seltarel.quota.repos.local.database.bean.AppsWithLatestUseRecordAndOpenTimes;
import com.seltarel.utils.PackageUtils;

import app.quota.binding.WatcherItemBaseBinding;
import quota.adapter.AppCheckListener;
import quota.adapter.LatestAppDiffCallback;
import ext.ViewClickKt;

/**
 * 已经设置的被监视app列表
 */
public final class KeeperAppListAdapter extends BaseBindingAdapter {
    /**
     * Used to load each row's icon by package name.
     */
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public OnItemSwitchListener listener;
    public boolean showActions;

    /**
     * Callback type for a switch toggle, carrying the new checked state and the row it belongs to.
     */
    public interface OnItemSwitchListener {
        void onSwitchChanged(boolean isChecked,AppsWithLatestUseRecordAndOpenTimes item);
    }

    public KeeperAppListAdapter(Context context,LifecycleOwner lifecycleOwner) {
        // The base class inflates this layout for every row and uses the diff callback to compare
        // old and new lists.
        super(R.layout.quota_item_keeper_app_list, LatestAppDiffCallback.INSTANCE);
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onBindItemLayout(Object _item, ViewDataBinding b, int position) {
        AppsWithLatestUseRecordAndOpenTimes item = (AppsWithLatestUseRecordAndOpenTimes) _item;
        WatcherItemBaseBinding li = (WatcherItemBaseBinding) b;
        // When no icon comes back, the image view is left as it was.
        Drawable drawable = PackageUtils.INSTANCE.getAppIcon(context, item.getPackageName());
        if (drawable != null){
            li.ivAppIcon.setImageDrawable(drawable);
        }

        // Lets layout expressions in the binding follow this owner's lifecycle.
        li.setLifecycleOwner(lifecycleOwner);

        li.tvAppName.setText(item.getName());
        // The switch accepts input only when enable equals 1.
        li.switchWatch.setEnabled(item.getEnable() == 1);
        // The old listener is detached before setChecked, so setting the state of a reused view
        // does not fire the listener bound for a previous row.
        li.switchWatch.setOnCheckedChangeListener(null);
        // Checked means stopWatch equals the Open status code.
        li.switchWatch.setChecked(item.getStopWatch() == WatchStatus.Open.INSTANCE.getCode());
        // Attached only after the state is set, so it reacts to user toggles; it gets this
        // adapter, the position and the row.
        AppCheckListener appCheckListener = new AppCheckListener(this,position, item);
        li.switchWatch.setOnCheckedChangeListener(appCheckListener);

        spendTimeToday(li, item);

        // Any keep_mode value other than the three known modes leaves the label empty.
        li.tvKeepMode.setText(item.getKeepMode() == GuardMode.INSTANCE.getValue() ?
                GuardMode.INSTANCE.getName()
                : item.getKeepMode() == HostMode.INSTANCE.getValue() ? HostMode.INSTANCE.getName() : item.getKeepMode() == KeepMode.TimeLockMode.INSTANCE.getValue() ? KeepMode.TimeLockMode.INSTANCE.getName() : "");
        if (showActions) {
            li.layoutActions.setVisibility(View.VISIBLE);
        } else
            li.layoutActions.setVisibility(View.GONE);

        ViewClickKt.setClickAction(
                li.getRoot(),
                new KeeperAppListAdapterInitClickListener1(KeeperAppListAdapter.this,item,position)
        );

        ViewClickKt.setClickAction(
                li.layoutActions,
                new KeeperAppListAdapterInitClickListener2(KeeperAppListAdapter.this,item,position)
        );
    }

    /**
     * Picks a format string by keep mode and divides spend time by 60 with floor, so 150 becomes
     * 2; values 1 to 59 use the separate under-one-minute string. Host mode rounds the remaining
     * time up instead: 150 gives 150 / 60 + 1 = 3, while 120 gives exactly 2. For any other mode
     * the text stays empty.
     */
    private void spendTimeToday(WatcherItemBaseBinding li, AppsWithLatestUseRecordAndOpenTimes item) {
        String spendTimeStr = "";
        if (item.getKeepMode() == GuardMode.INSTANCE.getValue()) {
            if (item.getSpendTimeToday() == 0) {
                spendTimeStr = item.getApp().getString(R.string.quota_spend_time_today);
                spendTimeStr = String.format(spendTimeStr, 0);

            } else {
                if (item.getSpendTimeToday() >= 1 && item.getSpendTimeToday() <= 59) {
                    spendTimeStr = item.getApp().getString(R.string.quota_use_not_enough_one_minutes);
                    spendTimeStr = String.format(spendTimeStr, 0);
                } else {
                    spendTimeStr = item.getApp().getString(R.string.quota_spend_time_today);
                    spendTimeStr = String.format(spendTimeStr, item.getSpendTimeToday() / 60);
                }
            }
        } else if (item.getKeepMode() == KeepMode.HostMode.INSTANCE.getValue()) {
            int minutes = item.getRemainingTimeToday() % 60 == 0 ? item.getRemainingTimeToday() / 60 : item.getRemainingTimeToday() / 60 + 1;
            spendTimeStr = item.getApp().getString(R.string.quota_app_use_info);
            spendTimeStr = String.format(
                    spendTimeStr,
                    item.getSpendTimeToday() / 60,
                    minutes
            );
        } else if (item.getKeepMode() == KeepMode.TimeLockMode.INSTANCE.getValue()) {
            if (item.getSpendTimeToday() == 0) {
                spendTimeStr = item.getApp().getString(R.string.quota_spend_time_today);
                spendTimeStr = String.format(spendTimeStr, 0);
            } else{
                // Unlike guard mode, this string is used without String.format.
                if (item.getSpendTimeToday() >= 1 && item.getSpendTimeToday() <= 59) {
                    spendTimeStr = item.getApp().getString(R.string.quota_use_not_enough_one_minutes);
                }else{
                    spendTimeStr = item.getApp().getString(R.string.quota_spend_time_today);
                    spendTimeStr = String.format(spendTimeStr, item.getSpendTimeToday() / 60);
                }
            }
        }

        // Today's open count is appended in every mode, so when the usage string is empty the text
        // starts with the comma.
        li.tvUseInfo.setText(new StringBuilder().append(spendTimeStr)
                .append(",打开").append(item.getOpenTimesToday()).append("次").toString());
    }

}
