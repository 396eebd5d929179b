package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.seltarel.quota.ui.activity.AppUseRecordActivity;
import com.seltarel.quota.ui.activity.Hilt_AppUseRecordActivity;

/**
 * Injects a Hilt_AppUseRecordActivity once, guarded by the activity's injected flag.
 */
public final class AppUseRecordInjector implements OnContextAvailableListener {
    public final Hilt_AppUseRecordActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_AppUseRecordActivity activity = this.activity;
        // Inject only once per activity instance
        if (!activity.injected) {
            // The flag is set before injecting, so a second call does nothing even if inject
            // throws.
            activity.injected = true;
            AppUseRecordComponent component = (AppUseRecordComponent) activity.generatedComponent();
            // The cast fails if the activity is not an AppUseRecordActivity.
            AppUseRecordActivity target = (AppUseRecordActivity) activity;
            component.inject();
        }
    }

    public AppUseRecordInjector(Hilt_AppUseRecordActivity hilt_AppUseRecordActivity) {
        this.activity = hilt_AppUseRecordActivity;
    }
}
