/*
 * Application base that owns the app-wide component. Its manager builds AppComponentImpl from the
 * application context module and the other modules listed, and onCreate initializes that
 * component.
 */
package com.seltarel.timesaver;

import com.seltarel.app.ComponentApplication;

import app.component.AppComponent;
import app.component.AppComponentImpl;

import core.LoggerModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import netmodule.NetworkModule;

import shared.SharedModule;

/**
 * Hilt base class for TimeSaverApp; the application component is built on first use and the
 * application is injected once, before onCreate runs.
 */
public abstract class Hilt_TimeSaverApp extends ComponentApplication implements GeneratedComponentManager<Object> {
    public boolean injected = false;

    /**
     * The supplier runs only when generatedComponent is called, so the modules are created on the
     * first such call, in onCreate at the latest.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
        () -> new AppComponentImpl(new ApplicationContextModule(Hilt_TimeSaverApp.this), new LoggerModule(),
            new SharedModule(), new SharedModule(), new LoggerModule(), new LoggerModule(), new NetworkModule()));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).initialize();
        }
        // Initialization comes before super.onCreate, so ComponentApplication's own onCreate can
        // already use the component.
        super.onCreate();
    }
}
