/*
 * Runs member injection for the rank-list config activity at most once: on the first call it sets
 * the activity's injected flag, casts the generated component to ActivityInjector and calls
 * inject.
 */
package app.injection2;

import com.seltarel.appwidget.activity.AppUseRankListConfigActivity;
import com.seltarel.appwidget.activity.Hilt_AppUseRankListConfigActivity;

/**
 * Injector for {@link AppUseRankListConfigActivity}.
 */
public final class AppUseRankListInjector implements a.b_2 {
    public final Hilt_AppUseRankListConfigActivity activity;

    public AppUseRankListInjector(Hilt_AppUseRankListConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        if (!activity.injected) {
            // The flag is set before injecting, so every later call skips this block even if
            // inject throws.
            activity.injected = true;
            ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
            // The cast only checks the activity's type.
            AppUseRankListConfigActivity configActivity = (AppUseRankListConfigActivity) activity;
            injector.inject();
        }
    }
}
