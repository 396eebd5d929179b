/*
 * Receives two kinds of observed data for InstalledAppsActivity, chosen by the mode passed to the
 * constructor. SearchTextWatcher filters the installed-app list that is stored in
 * mInstalledAppsInfo. AppSelectionClickListener shows the contact string from the stored
 * AppInfoExport when the limit is reached.
 */
package app.injection;

import androidx.lifecycle.Observer;
import quota.adapter.InstalledAppsAdapter;

import app.export.AppInfoExport;
import app.quota.binding.SwipeListBinding;

import com.seltarel.quota.ui.activity.InstalledAppsActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class InstalledAppsObserver implements Observer {
    public final int mode;
    public final InstalledAppsActivity activity;

    // mode 0 receives the installed app list, any other mode the app info export
    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    InstalledAppsActivity activity = this.activity;
                    // The value must be an ArrayList of apps. It is kept in full for search and
                    // also shown, and the swipe-refresh spinner is stopped because the load has
                    // finished.
                    ArrayList list = (ArrayList) obj;
                    activity.mInstalledAppsInfo = list;
                    ((SwipeListBinding) activity.getBinding()).swipeRefresh.setRefreshing(false);
                    InstalledAppsAdapter adapter = activity.mInstallAppListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mInstallAppListAdapter");
                        throw null;
                    }
                    adapter.submitList(list);
                    return;
                }
            default:
                {
                    InstalledAppsActivity activity = this.activity;
                    // Any mode other than 0 casts to AppInfoExport, so the mode must match the
                    // data being observed or this cast fails.
                    AppInfoExport appInfoExport = (AppInfoExport) obj;
                    activity.mAppInfoExport = appInfoExport;
                    return;
                }
        }
    }

    public InstalledAppsObserver(InstalledAppsActivity installedAppsActivity, int mode) {
        this.mode = mode;
        this.activity = installedAppsActivity;
    }
}
