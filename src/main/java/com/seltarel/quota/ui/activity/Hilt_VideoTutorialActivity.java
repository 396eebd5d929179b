package com.seltarel.quota.ui.activity;

import quotalisteners.VideoTutorialInjectListener;

import hiltcore.GeneratedComponentManager;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.seltarel.coreui.base.ImmersionActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import hiltlifecycle.ViewModelFactories;

/**
 * Base activity injected through a listener that runs once a context is available.
 */
public abstract class Hilt_VideoTutorialActivity<V extends ViewDataBinding> extends ImmersionActivity<V> implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_VideoTutorialActivity() {
    // The listener runs before onCreate, so injected members are ready when subclasses set up
    // views.
    addOnContextAvailableListener(new VideoTutorialInjectListener(this));
  }

  /**
   * Returns the generated component of this activity.
   *
   * It's initialized on first access.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read avoids locking once the manager exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models resolve, with the parent factory for the rest.
    return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
