package com.seltarel.mine.ui.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.seltarel.coreui.base.ImmersionActivity;

import hiltcore.GeneratedComponentManager;
import minelisteners.SubscribeProInjectListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import hiltlifecycle.ViewModelFactories;

/**
 * Base activity whose injection runs from a context-available listener added in the constructor.
 */
public abstract class Hilt_SubscribeProActivity<V extends ViewDataBinding> extends ImmersionActivity<V> implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SubscribeProActivity() {
    // Registered in the constructor so injection happens before onCreate reads injected fields.
    addOnContextAvailableListener(new SubscribeProInjectListener(this));
  }

  /**
   * Returns the generated component of this activity.
   *
   * It's initialized on first access.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking; the volatile field makes the published manager visible to other
    // threads.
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
    // Wraps the default factory so Hilt view models can be created, falling back to the parent
    // factory.
    return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
