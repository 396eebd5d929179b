/*
 * Handles the positive button of the agreement dialog: it stores agree_agreement as true, has the
 * activity run initStartup, and then dismisses the dialog.
 */
package app.main.ui;

import com.seltarel.coreui.base.dialog.SimpleDialogFragment;
import com.seltarel.main.ui.activity.SplashActivity;

import app.util.SharedPrefsUtils;

import kotlin.jvm.internal.Intrinsics;

/** Callback confirm agreement. */
public final class SplashAgreeListener implements SimpleDialogFragment.OnPositiveClickListener {

    public final SplashActivity activity;

    public SplashAgreeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositiveClick(SimpleDialogFragment dialogFragment) {
        // A null dialog throws here, before any preference is written.
        Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
        SharedPrefsUtils.putPreference(activity, "agree_agreement", Boolean.TRUE);
        activity.initStartup();
        dialogFragment.dismiss();
    }
}
