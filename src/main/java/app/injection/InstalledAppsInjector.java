/*
 * Performs one-time dependency injection for an InstalledAppsActivity when its context becomes
 * available. The injected flag on the activity is the only state, and it makes repeated context
 * callbacks do nothing.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.seltarel.quota.ui.activity.Hilt_InstalledAppsActivity;
import com.seltarel.quota.ui.activity.InstalledAppsActivity;

public final class InstalledAppsInjector implements OnContextAvailableListener {
    public final Hilt_InstalledAppsActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_InstalledAppsActivity activity = this.activity;
        // Inject only once per activity instance
        if (!activity.injected) {
            // The flag is set before injecting, so repeated calls skip injection.
            activity.injected = true;
            // generatedComponent must return an InstalledAppsComponent; any other type fails this
            // cast with a ClassCastException.
            InstalledAppsComponent component = (InstalledAppsComponent) activity.generatedComponent();
            InstalledAppsActivity target = (InstalledAppsActivity) activity;
            component.inject();
        }
    }

    /**
     * Keeps the activity whose flag and component the callback uses.
     */
    public InstalledAppsInjector(Hilt_InstalledAppsActivity hilt_InstalledAppsActivity) {
        this.activity = hilt_InstalledAppsActivity;
    }
}
