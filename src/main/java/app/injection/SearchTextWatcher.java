/*
 * Filters the installed-app list in InstalledAppsActivity as the search text changes. It reads the
 * full list in mInstalledAppsInfo and submits either a new filtered list or the full list to
 * mInstallAppListAdapter; this watcher never modifies the stored list. Only onTextChanged does any
 * work, and the other two callbacks are empty.
 */
package app.injection;

import android.text.Editable;
import android.text.TextWatcher;

import quota.adapter.InstalledAppsAdapter;

import com.seltarel.quota.model.vo.AppInfoEntity;
import com.seltarel.quota.ui.activity.InstalledAppsActivity;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final InstalledAppsActivity activity;

    public SearchTextWatcher(InstalledAppsActivity installedAppsActivity) {
        this.activity = installedAppsActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        InstalledAppsActivity activity = this.activity;
        // Nothing to filter until the installed apps have been loaded
        if (activity.mInstalledAppsInfo != null) {
            String query = String.valueOf(charSequence);
            // An empty query submits the full list instead of filtering, so clearing the text
            // shows every app again.
            if (query.length() > 0) {
                InstalledAppsAdapter adapter = activity.mInstallAppListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mInstallAppListAdapter");
                    throw null;
                }
                ArrayList<AppInfoEntity> apps = activity.mInstalledAppsInfo;
                if (apps == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mInstalledAppsInfo");
                    throw null;
                }
                ArrayList<AppInfoEntity> filtered = new ArrayList<>();
                // Matching is a case-insensitive substring test, with both name and query
                // lowercased under Locale.ROOT. For the query "Ma" and the apps "Maps", "Email"
                // and "Notes", the lowercased "ma" is found in "maps" and "email". Those two are
                // kept in their original order and "Notes" is dropped.
                for (AppInfoEntity app : apps) {
                    String name = app.getName();
                    Locale locale = Locale.ROOT;
                    String lowerName = name.toLowerCase(locale);
                    String lowerQuery = query.toLowerCase(locale);
                    if (kotlin.text.StringsKt.contains(lowerName, lowerQuery, false)) {
                        filtered.add(app);
                    }
                }
                adapter.submitList(filtered);
            } else {
                InstalledAppsAdapter adapter = activity.mInstallAppListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mInstallAppListAdapter");
                    throw null;
                }
                ArrayList<AppInfoEntity> apps = activity.mInstalledAppsInfo;
                if (apps == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mInstalledAppsInfo");
                    throw null;
                }
                adapter.submitList(apps);
            }
        }
    }
}
