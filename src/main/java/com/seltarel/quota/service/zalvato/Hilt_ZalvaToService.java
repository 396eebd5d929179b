/*
 * A service base that creates its component manager on first use and performs one injection of the
 * concrete service in onCreate, ahead of the platform's own onCreate.
 */
package com.seltarel.quota.service.zalvato;

import android.app.Service;

import dagger.hilt.android.internal.managers.g_2;

import injector.TimeKeepServiceComponent;

import component.GeneratedComponentProvider;

public abstract class Hilt_ZalvaToService extends Service implements GeneratedComponentProvider {
    public volatile g_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids synchronizing once the manager exists,
        // and the locked check stops two threads from both creating one.
        if(componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection happens only on the first onCreate. The cast requires this instance to be a
        // ZalvaToService, or it throws ClassCastException.
        if(!injected) {
            injected = true;
            ((TimeKeepServiceComponent)generatedComponent()).injectZalvaToService(((ZalvaToService)this));
        }
        super.onCreate();
    }
}
