/*
 * Registered as a context-available listener, it runs the activity's injection once the context
 * becomes available.
 */
package quotalisteners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.seltarel.quota.ui.activity.Hilt_VideoTutorialActivity;

/**
 * Injects a Hilt_VideoTutorialActivity once, guarded by the activity's injected flag.
 */
public final class VideoTutorialInjectListener implements OnContextAvailableListener {
    public final Hilt_VideoTutorialActivity activity;

    public VideoTutorialInjectListener(Hilt_VideoTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before inject runs, so a later callback skips injection even if inject
        // threw.
        if (!activity.injected) {
            activity.injected = true;
            ((VideoTutorialComponent) activity.generatedComponent()).inject();
        }
    }
}
