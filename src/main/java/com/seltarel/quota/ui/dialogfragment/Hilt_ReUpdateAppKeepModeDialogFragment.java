/*
 * Base for a centred dialog fragment that wraps its context and, on attach, injects itself through
 * a lazily built FragmentComponentManager. initializeComponentContext creates a
 * ViewComponentManager$FragmentContextWrapper around the host context, and inject then casts the
 * generated component to ReUpdateAppKeepModeDialogFragmentComponent. Both onAttach overloads run
 * that sequence, and the injected flag limits injection to one time. getContext and the layout
 * inflater return wrapped contexts, not the raw host context.
 */
package com.seltarel.quota.ui.dialogfragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.seltarel.coreui.base.dialog.CenterInDialogFragment;

import components.ReUpdateAppKeepModeDialogFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ReUpdateAppKeepModeDialogFragment<V extends ViewDataBinding> extends CenterInDialogFragment<V> implements GeneratedComponentManager {
    /**
     * Made once, on first attach, from the host context; kept afterwards and checked again on a
     * later onAttach(Activity).
     */
    private ContextWrapper componentContext;
    /**
     * Stored alongside the wrapper. While it is false, a fragment without a host reports a null
     * context.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_ReUpdateAppKeepModeDialogFragment(int layoutRes) {
        super(layoutRes);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * A no-op once the wrapper exists, so repeated attaches keep the first wrapper and flag.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the same lazily built manager as getComponentManager, typed as the
     * GeneratedComponentManager interface.
     */
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach the superclass context is null and the flag is false, so null comes back
        // and no wrapper is built around a missing context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public void inject() {
        // The flag is set before injecting, so the second onAttach overload does not inject again.
        if (!this.injected) {
            this.injected = true;
            ReUpdateAppKeepModeDialogFragmentComponent component = (ReUpdateAppKeepModeDialogFragmentComponent) generatedComponent();
            component.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made around the inflater for every call, so inflated views see the
        // fragment's wrapped context.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(result, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Checked once without the lock and again under it, so only one manager is created even
        // when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The condition is true on a first attach or when the stored wrapper leads back to the
        // activity now attaching.
        j1.a_2.k(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * The lock runs this at most once per instance; subclasses may override it.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
