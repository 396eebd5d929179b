/*
 * Handles the confirm button of a dialog shown from MineFragment. It checks for WeChat and then
 * opens it or shows a toast, both using the fragment's context, and it always dismisses the
 * dialog.
 */
package com.seltarel.mine.ui.fragment;

import toast.ToastUtils;

import com.seltarel.coreui.base.dialog.SimpleDialogFragment;

import app.util.WeChatUtils;

/* Opens WeChat when it is installed, otherwise asks the user to install it first. */
public final class WeChatInstallDialogListener implements SimpleDialogFragment.OnPositiveClickListener {

    public final MineFragment fragment;

    @Override
    public final void onPositiveClick(SimpleDialogFragment dialogFragment) {
        WeChatUtils weChatUtils = WeChatUtils.INSTANCE;
        if (weChatUtils.isWeChatInstalled(fragment.getMContext())) {
            weChatUtils.openWeChat(fragment.getMContext());
        } else {
            ToastUtils.showToast("请先安装微信客户端");
        }
        // This runs after either branch, so the dialog closes even when WeChat is missing and only
        // the toast appears.
        dialogFragment.dismiss();
    }

    public WeChatInstallDialogListener(MineFragment fragment) { this.fragment = fragment; };
}
