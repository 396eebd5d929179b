/*
 * When the dialog is cancelled, finishes the splash activity instead of going on with startup.
 */
package app.main.ui;

import com.seltarel.coreui.base.dialog.SimpleDialogFragment;
import com.seltarel.main.ui.activity.SplashActivity;

/** Callback exit application. */
public final class SplashExitListener implements SimpleDialogFragment.OnCancelListener {

    public final SplashActivity activity;

    public SplashExitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        activity.finish();
    }
}
