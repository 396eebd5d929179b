/*
 * Gives PlayerActivity its injection base. A listener added in the constructor calls inject once a
 * context is available, and inject runs only once, through PlayerActivity_GeneratedInjector.
 * generatedComponent reads the component from an ActivityComponentManager created on first use.
 */
package com.seltarel.uiwhitenoise.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.seltarel.coreui.base.ImmersionActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PlayerActivity<V extends ViewDataBinding> extends ImmersionActivity<V> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the manager built inside the lock is seen fully constructed by threads that read
   * it without the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PlayerActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns the generated component of this activity.
   *
   * It's initialized on first access.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock, so two threads that both saw null create only one manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Set before injecting, so a second context callback does nothing.
    if (!injected) {
      injected = true;
      ((PlayerActivity_GeneratedInjector) generatedComponent()).injectPlayerActivity();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so that DefaultViewModelFactories decides which factory this
    // activity's view models use.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
