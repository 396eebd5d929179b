/*
 * Gives VideoTutorialActivity a lazily created ActivityComponentManager and a wrapped default
 * ViewModel factory. The constructor registers a VideoTutorialInjectListener for this activity
 * through addOnContextAvailableListener.
 */
package com.seltarel.quota.ui.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import quotalisteners.VideoTutorialInjectListener;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.seltarel.coreui.base.ImmersionActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_VideoTutorialActivity<V extends ViewDataBinding> extends ImmersionActivity<V> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_VideoTutorialActivity() {
    addOnContextAvailableListener(new VideoTutorialInjectListener(this));
  }

  /**
   * Returns the generated component of this activity.
   *
   * It's initialized on first access.
   */
  public final ActivityComponentManager componentManager() {
    // Called only for its side effect of creating the manager, so the field returned next is never
    // null.
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field: the check inside the lock stops two threads
    // that both saw null from each creating a manager.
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
    // Wraps the base factory so that DefaultViewModelFactories decides which factory this
    // activity's view models use.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
