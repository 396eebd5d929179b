package com.seltarel.quota.service;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;

import hiltcore.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import quotacomponents.ZalvaToServiceComponent;

/**
 * Base service injected in onCreate before the lifecycle service starts.
 */
public abstract class Hilt_ZalvaToService1 extends LifecycleService implements GeneratedComponentManager {
  /**
   * Holder of the component of this service.
   * This will be initialized by the {@link #generatedComponent()}.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Returns the generated component, creating its manager on first access.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking; volatile publication keeps other threads from seeing a half-built
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // The flag makes onCreate inject at most once per instance.
    if (!injected) {
      injected = true;
      ZalvaToServiceComponent component = ((ZalvaToServiceComponent) generatedComponent());
      ZalvaToService1 tks = (ZalvaToService1) this;
      component.inject();
    }
    // Called after injection so work started by the superclass can use injected fields.
    super.onCreate();
  }
}
