/*
 * Base activity class that hooks Dagger Hilt injection into an ImmersionActivity. Its constructor
 * adds a listener that calls inject() once a context is available. inject() obtains the component
 * through a lazily created ActivityComponentManager and calls SettingActivity_GeneratedInjector
 * once. The default view-model factory is wrapped for Hilt view models.
 */
package com.seltarel.mine.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.seltarel.coreui.base.ImmersionActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SettingActivity<V extends ViewDataBinding> extends ImmersionActivity<V> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;
  
  public final Object componentLock = new Object();
  
  public boolean injected = false;
  
  public Hilt_SettingActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
  
  @Override
  public final ActivityComponentManager componentManager() {
    // Lazy creation under double-checked locking: volatile reads skip the lock after setup, and
    // the inner check keeps concurrent first calls from making two managers.
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = new ActivityComponentManager(this); 
      }  
    return this.componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Guards against a repeated context callback injecting twice.
    if (!injected) {
      injected = true;
      ((SettingActivity_GeneratedInjector) generatedComponent()).injectSettingActivity();
    }
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
