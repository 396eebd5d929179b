/*
 * Provides the injection base for SubscribeProActivity. The constructor registers a listener that
 * injects once a context is available, and componentManager lazily creates one
 * ActivityComponentManager that every later call shares. The default ViewModel factory is wrapped
 * through DefaultViewModelFactories.
 */
package com.seltarel.mine.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.seltarel.coreui.base.ImmersionActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SubscribeProActivity<V extends ViewDataBinding> extends ImmersionActivity<V> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published inside the lock is seen fully built by threads that read it
   * without locking.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SubscribeProActivity() {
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
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag is set before injecting, so repeated context callbacks inject only once.
    if (!injected) {
      injected = true;
      ((SubscribeProActivity_GeneratedInjector) generatedComponent()).injectSubscribeProActivity();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
