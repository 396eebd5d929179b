/*
 * When a context becomes available, runs one-time setup for the splash activity: if its injected
 * flag is clear, it sets the flag, casts the generated component to SplashActivityComponent and
 * calls startSplash.
 */
package app.main.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.seltarel.main.ui.activity.Hilt_SplashActivity;
import com.seltarel.main.ui.activity.SplashActivity;

/**
 * Injector for {@link SplashActivity}.
 */
public final class SplashActivityInjector implements OnContextAvailableListener {
    public final Hilt_SplashActivity activity;

    public SplashActivityInjector(Hilt_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Setting the flag first turns every later context callback into a no-op, even if
            // startSplash fails.
            activity.injected = true;
            SplashActivityComponent component = (SplashActivityComponent) activity.generatedComponent();
            // The cast only checks the activity's type.
            SplashActivity splashActivity = (SplashActivity) activity;
            component.startSplash();
        }
    }
}
