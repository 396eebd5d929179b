/*
 * Serves InstalledAppsActivity in two roles: as an item-child click listener it removes a selected
 * app, and as an observer it stores the logged-in user info. AppSelectionClickListener reads the
 * stored mLoginUserInfo for its restriction check.
 */
package app.injection;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.export.UserInfoExport;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.quota.binding.SwipeListBinding;

import com.seltarel.quota.ui.activity.InstalledAppsActivity;

public final class InstalledAppsListener implements Observer, OnItemChildClickListener {
    public final InstalledAppsActivity activity;

    @Override
    public final void onItemChildClick(BaseQuickAdapter remindListAdapter2, View view, int i) {
        InstalledAppsActivity activity = this.activity;
        // The item is removed by adapter position i before the size check, so removing the only
        // entry leaves size 0 and hides the list and save menu.
        remindListAdapter2.removeAt(i);
        // Hide the selection area once the last selected app is removed
        if (remindListAdapter2.getData().size() == 0) {
            ((SwipeListBinding) activity.getBinding()).contentList.setVisibility(View.GONE);
            activity.setSaveMenuVisible(false);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        InstalledAppsActivity activity = this.activity;
        // The observed value must be a UserInfoExport, and each change replaces the earlier one.
        UserInfoExport userInfo = (UserInfoExport) obj;
        activity.mLoginUserInfo = userInfo;
    }

    public InstalledAppsListener(InstalledAppsActivity installedAppsActivity) {
        this.activity = installedAppsActivity;
    }
}
