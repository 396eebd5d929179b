package control;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are open, in the order they were created, so that all of them can be
 * closed at once (log out).
 */
public final class ActivityControl {
    /**
     * The list is not synchronized, so all calls must come from the main thread.
     */
    private static final ActivityControl INSTANCE = new ActivityControl();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityControl getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public void closeAll() {
        // Iterates over a copy because finishing may lead to remove running during the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared right away, since destroy callbacks may come only later.
        activities.clear();
    }
}
