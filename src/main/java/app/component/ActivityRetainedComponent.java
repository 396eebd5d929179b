/*
 * Hilt component scoped to an activity across configuration changes: it hands out the builder for
 * each activity component, and getActivityRetainedLifecycle forwards to the abstract
 * lifecycleComponent that the subclass supplies.
 */
package app.component;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/** The component that lives as long as an activity's view models. */
public abstract class ActivityRetainedComponent
    implements dagger.hilt.android.components.ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

  /**
   * ActivityComponentManager calls this to create each activity component as a child of this one.
   */
  @Override
  public abstract ActivityComponentBuilder activityComponentBuilder();

  public abstract ActivityRetainedLifecycle lifecycleComponent();

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycleComponent();
  }
}
