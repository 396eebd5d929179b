/*
 * Lazily builds one ServiceComponentManager per service instance and hands out its generated
 * component. onCreate casts that component to ServiceAttachable and passes this service, cast to
 * ZalvaToService, to attachService.
 */
package com.seltarel.quota.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.zalvato.ServiceAttachable;

/**
 * Base class that builds the service's dependency component on first use and injects the
 * ZalvaToService subclass once, before the platform onCreate runs.
 */
public abstract class Hilt_ZalvaToService extends Service implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check under the lock stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag is set before attaching, so a repeated onCreate skips attachService.
        if (!injected) {
            injected = true;
            ((ServiceAttachable) generatedComponent()).attachService((ZalvaToService) this);
        }
        super.onCreate();
    }
}
