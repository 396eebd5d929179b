package app.main.ui;

import com.seltarel.main.ui.activity.Hilt_SplashActivity;
import com.seltarel.main.ui.activity.SplashActivity;

/**
 * Injector for {@link SplashActivity}.
 */
public final class SplashActivityInjector implements a.b_2 {
    public final Hilt_SplashActivity activity;

    public SplashActivityInjector(Hilt_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // The flag is set first, so startSplash runs at most once per activity, even if it throws.
        if (!activity.injected) {
            activity.injected = true;
            // The generated component must implement SplashActivityComponent, or this cast fails.
            SplashActivityComponent component = (SplashActivityComponent) activity.generatedComponent();
            // The cast only checks the activity's type.
            SplashActivity splashActivity = (SplashActivity) activity;
            component.startSplash();
        }
    }
}
