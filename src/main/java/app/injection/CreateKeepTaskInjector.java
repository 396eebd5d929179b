/*
 * Performs one-time dependency injection for a CreateKeepTaskActivity when its context becomes
 * available. The injected flag on the activity is the only state, and it makes repeated context
 * callbacks do nothing.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.seltarel.quota.ui.activity.CreateKeepTaskActivity;
import com.seltarel.quota.ui.activity.Hilt_CreateKeepTaskActivity;

public final class CreateKeepTaskInjector implements OnContextAvailableListener {
    public final Hilt_CreateKeepTaskActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_CreateKeepTaskActivity activity = this.activity;
        // Inject only once per activity instance
        if (!activity.injected) {
            // The flag is set before injecting, so repeated calls skip injection.
            activity.injected = true;
            // generatedComponent must return a CreateKeepTaskComponent; any other type fails this
            // cast with a ClassCastException.
            CreateKeepTaskComponent component = (CreateKeepTaskComponent) activity.generatedComponent();
            CreateKeepTaskActivity target = (CreateKeepTaskActivity) activity;
            component.inject();
        }
    }

    /**
     * Keeps the activity whose flag and component the callback uses.
     */
    public CreateKeepTaskInjector(Hilt_CreateKeepTaskActivity hilt_CreateKeepTaskActivity) {
        this.activity = hilt_CreateKeepTaskActivity;
    }
}
