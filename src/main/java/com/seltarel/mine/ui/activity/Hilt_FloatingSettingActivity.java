/*
 * An activity base that lazily creates one component manager and exposes the component it
 * generates. It also supplies a default ViewModel factory built through DefaultViewModelFactories
 * from the superclass factory. The constructor registers an ActivityContextListener, so that
 * listener is in place before the activity's context becomes available.
 */
package com.seltarel.mine.ui.activity;

import component.GeneratedComponentProvider;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.seltarel.common.base.ImmersionActivity;

import lifecycle.DefaultViewModelFactories;
import listener.ActivityContextListener;

public abstract class Hilt_FloatingSettingActivity<V extends ViewDataBinding> extends ImmersionActivity<V> implements GeneratedComponentProvider {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_FloatingSettingActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates the manager once. volatile lets other threads see the
        // finished object, and the second check under the lock stops two racing threads from each
        // creating one.
        if(componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
