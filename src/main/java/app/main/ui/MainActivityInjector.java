/*
 * When a context becomes available, runs one-time setup for the main activity: if its injected
 * flag is clear, it sets the flag, casts the generated component to MainActivityComponent and
 * calls initialize.
 */
package app.main.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.seltarel.main.ui.activity.Hilt_MainActivity;
import com.seltarel.main.ui.activity.MainActivity;

/**
 * Injector for {@link MainActivity}.
 */
public final class MainActivityInjector implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public MainActivityInjector(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Setting the flag first turns every later context callback into a no-op, even if
            // initialize fails.
            activity.injected = true;
            final MainActivityComponent component = (MainActivityComponent) activity.generatedComponent();
            // The cast only checks the activity's type.
            MainActivity mainActivity = (MainActivity) activity;
            component.initialize();
        }
    }
}
