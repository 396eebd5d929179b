package app.main.ui;

import com.seltarel.coreui.base.dialog.SimpleDialogFragment;
import com.seltarel.main.ui.activity.SplashActivity;

import app.util.SharedPrefsUtils;

import v8.e_2;

/** Callback confirm agreement. */
public final class SplashAgreeListener implements SimpleDialogFragment.OnConfirmListener {

    public final SplashActivity activity;

    public SplashAgreeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(SimpleDialogFragment dialogFragment) {
        e_2.f(dialogFragment, "dialogFragment");
        // Agreement is saved before startup runs, so it persists even if initStartup throws. The
        // dialog is dismissed last.
        SharedPrefsUtils.putPreference(activity, "agree_agreement", Boolean.TRUE);
        activity.initStartup();
        dialogFragment.dismiss();
    }
}
