/*
 * Handles a tap on an installed app in InstalledAppsActivity by adding it to the selected-apps
 * adapter, unless it is already selected or a restricted user has reached the limit. It reads
 * state shared through the activity: the selected adapter, mKeptAppCount, and mLoginUserInfo and
 * mAppInfoExport, which the observers in this package fill in. When the limit is reached it copies
 * a contact string to the clipboard and shows a dialog whose confirm button is handled by
 * WeChatDialogListener. Whatever happened, it ends by showing the selection list and save menu
 * when the selection is not empty.
 */
package app.injection;

import android.view.View;

import com.seltarel.coreui.base.dialog.TextDialogFragment;
import app.quota.binding.SwipeListBinding;
import kotlin.collections.CollectionsKt;
import app.util.ClipboardUtils;
import app.export.AppInfoExport;
import app.export.UserInfoExport;
import com.seltarel.quota.R;
import com.seltarel.quota.model.vo.AppInfoEntity;
import com.seltarel.quota.ui.activity.InstalledAppsActivity;

import callback.ItemClickCallback;
import com.seltarel.quota.adatper.SelectAppsAdapter;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the activity it acts on, so one instance can serve every item tap.
 */
public final class AppSelectionClickListener implements ItemClickCallback<AppInfoEntity> {
    public final InstalledAppsActivity activity;

    public AppSelectionClickListener(InstalledAppsActivity installedAppsActivity) {
        this.activity = installedAppsActivity;
    }

    @Override
    public final void onItemClick(View view, AppInfoEntity appInfoEntity) {
        InstalledAppsActivity activity = this.activity;
        SelectAppsAdapter selectedAdapter = activity.mSelectedAppsAdapter;
        if (selectedAdapter == null) {
            // Each activity field read here raises an uninitialized-property error while it is
            // still null; the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mSelectedAppsAdapter");
            throw null;
        }
        Iterator iterator = selectedAdapter.getData().iterator();
        boolean alreadySelected = false;
        int index = 0;
        // Scans the whole selection and compares package names, so a different object with the
        // same package still counts as already selected.
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AppInfoEntity selected = (AppInfoEntity) item;
            if (Intrinsics.areEqual(appInfoEntity.getPackageName(), selected.getPackageName())) {
                alreadySelected = true;
            }
            index = nextIndex;
        }
        // The labeled block lets the limit branch leave early with break selection, which skips
        // addData but still reaches the visibility step below.
        selection: {
            if (!alreadySelected) {
                UserInfoExport userInfo = activity.mLoginUserInfo;
                if (userInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLoginUserInfo");
                    throw null;
                }
                // Limited users may only keep a fixed number of apps
                if (userInfo.appRestriction == 1) {
                    int keptCount = activity.mKeptAppCount;
                    SelectAppsAdapter adapter = activity.mSelectedAppsAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedAppsAdapter");
                        throw null;
                    }
                    // The limit counts apps already kept plus those selected now, before the new
                    // one is added: 3 kept and 2 selected give 5, so with restrictionCount 5 the
                    // tap is refused, while with 6 the app is added.
                    int total = adapter.getData().size() + keptCount;
                    UserInfoExport limitInfo = activity.mLoginUserInfo;
                    if (limitInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLoginUserInfo");
                        throw null;
                    }
                    if (total >= limitInfo.restrictionCount) {
                        AppInfoExport appInfoExport = activity.mAppInfoExport;
                        if (appInfoExport == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAppInfoExport");
                            throw null;
                        }
                        String contact = appInfoExport.wxOfficialAccount;
                        // The same contact string is copied to the clipboard and fills the format
                        // placeholder in the limit message.
                        ClipboardUtils.copyText(contact);
                        String format = activity.getString(R.string.quota_keep_app_reach_limit);
                        String message = String.format(format, Arrays.copyOf(new Object[]{contact}, 1));
                        WeChatDialogListener listener = new WeChatDialogListener(activity);
                        new TextDialogFragment(null, message, "\u53d6\u6d88", "\u6253\u5f00\u5fae\u4fe1", listener, null)
                                .show(activity.getSupportFragmentManager(), null);
                        break selection;
                    }
                }
                SelectAppsAdapter adapter = activity.mSelectedAppsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedAppsAdapter");
                    throw null;
                }
                adapter.addData(appInfoEntity);
            }
        }
        SelectAppsAdapter adapter = activity.mSelectedAppsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSelectedAppsAdapter");
            throw null;
        }
        // This step only ever shows the list and save menu; InstalledAppsListener hides them when
        // a removal empties the selection.
        if (adapter.getData().size() > 0) {
            ((SwipeListBinding) activity.getBinding()).contentList.setVisibility(View.VISIBLE);
            activity.setSaveMenuVisible(true);
        }
    }
}
