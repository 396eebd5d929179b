/*
 * Base activity layer that wires dependency injection into AppUseRankListConfigActivity. The
 * constructor arranges for inject() to run once a context is available. inject() takes the
 * component from the lazily built ActivityComponentManager, casts it to
 * AppUseRankListConfigActivity_GeneratedInjector and lets it fill the activity. The default
 * ViewModel factory is wrapped by Hilt's DefaultViewModelFactories around the superclass factory.
 */
package com.seltarel.appwidget.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.seltarel.coreui.base.ImmersionActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AppUseRankListConfigActivity<V extends ViewDataBinding> extends ImmersionActivity<V> implements GeneratedComponentManagerHolder {
    /**
     * Built on first use under componentLock. It is volatile so that a thread that sees it
     * non-null also sees the fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AppUseRankListConfigActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the unlocked test skips the lock once the manager exists, and the locked
        // retest keeps two racing threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        // The flag is set before injecting, so a second context callback or a nested call does
        // nothing, and injection runs at most once per instance.
        if (!injected) {
            injected = true;
            ((AppUseRankListConfigActivity_GeneratedInjector) generatedComponent()).injectAppUseRankListConfigActivity();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
