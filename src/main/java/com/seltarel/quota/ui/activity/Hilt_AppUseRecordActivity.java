/*
 * Base for an activity: it sets up a dependency-injection component for the activity and supplies
 * the activity's default view-model factory. The constructor registers an AppUseRecordInjector as
 * a context-available listener. generatedComponent and componentManager both go through one lazily
 * created ActivityComponentManager, which is shared across threads by a volatile field and a lock.
 */
package com.seltarel.quota.ui.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.seltarel.coreui.base.ImmersionActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.AppUseRecordInjector;

public abstract class Hilt_AppUseRecordActivity<V extends ViewDataBinding> extends ImmersionActivity<V> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first call to generatedComponent; volatile so a thread that skips the
     * lock still sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_AppUseRecordActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new AppUseRecordInjector(this));
    }

    public final ActivityComponentManager componentManager() {
        generatedComponent();
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories, which wraps it instead of
        // replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
