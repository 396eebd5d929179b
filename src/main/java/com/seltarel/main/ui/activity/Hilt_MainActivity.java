/*
 * Base for a Hilt-injected main activity: it registers an injector that runs once the context is
 * available, creates one ActivityComponentManager lazily and shares it across threads, and routes
 * view model creation through Hilt's factory.
 */
package com.seltarel.main.ui.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.seltarel.coreui.base.ImmersionActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.main.ui.MainActivityInjector;

public abstract class Hilt_MainActivity<VB extends ViewDataBinding> extends ImmersionActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the unlocked first check in componentManager see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_MainActivity() {
        super();

        // Registered in the constructor so the injector runs when the activity's context becomes
        // available during onCreate.
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The check is repeated under the lock so two threads that both saw null create only
            // one manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Hilt's factory wraps the default one and hands it the view models it does not inject
        // itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
