/*
 * Activity base that owns WXEntryActivity's component. The constructor's listener triggers inject,
 * which takes the component from a lazily created ActivityComponentManager. The default view model
 * factory is wrapped with Hilt's, so viewModels() in the subclass can get Hilt-provided view
 * models.
 */
package com.seltarel.timesaver.wxapi;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.seltarel.coreui.base.ImmersionActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class for WXEntryActivity; it is injected once a context is available.
 */
public abstract class Hilt_WXEntryActivity<V extends ViewDataBinding> extends ImmersionActivity<V> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_WXEntryActivity() {
        // Added in the constructor so it is registered before onCreate. ComponentActivity fires it
        // ahead of the rest of super.onCreate, so fields are set before the subclass's own setup
        // runs.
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
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check under the lock keeps racing callers from building two
                // managers; the field is volatile for the unlocked first check.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!injected) {
            // Set before the call, so a repeated trigger does nothing.
            injected = true;
            ((WXEntryActivity_GeneratedInjector) generatedComponent()).injectWxEntryActivity();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
