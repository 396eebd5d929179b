/*
 * Handles the confirm button of the limit dialog that AppSelectionClickListener shows. It opens
 * the app through WeChatUtils when WeChatUtils reports it installed, and otherwise shows a toast.
 */
package app.injection;

import com.seltarel.coreui.base.dialog.SimpleDialogFragment;
import com.seltarel.quota.ui.activity.InstalledAppsActivity;

import toast.ToastUtils;
import app.util.WeChatUtils;

public final class WeChatDialogListener implements SimpleDialogFragment.OnPositiveClickListener {
    public final InstalledAppsActivity activity;

    @Override
    public final void onPositiveClick(SimpleDialogFragment simpleDialogFragment) {
        WeChatUtils weChatUtils = WeChatUtils.INSTANCE;
        if (weChatUtils.isWeChatInstalled(this.activity)) {
            weChatUtils.openWeChat(this.activity);
        } else {
            ToastUtils.showToast("\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef");
        }
        // Dismissal runs after both branches, so the dialog closes whether or not the app was
        // opened.
        simpleDialogFragment.dismiss();
    }

    public WeChatDialogListener(InstalledAppsActivity installedAppsActivity) {
        this.activity = installedAppsActivity;
    }
}
