/*
 * Abstract base for MineFragment that hooks Hilt dependency injection into the ImmersionFragment
 * lifecycle. On attach it wraps the host context in a component-aware wrapper and then runs the
 * MineFragment injector once, through a FragmentComponentManager that is created lazily.
 * getContext, onGetLayoutInflater and the default ViewModel factory all go through that wrapper or
 * manager, so the fragment must be attached before anything asks it for its component.
 */
package com.seltarel.mine.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import mineinjection.MineFragment_GeneratedInjector;

import com.seltarel.coreui.base.ImmersionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_MineFragment<V extends ViewDataBinding> extends ImmersionFragment<V> implements GeneratedComponentManagerHolder {
  /**
   * Built once, on the first attach, then reused by getContext; onAttach(Activity) checks later
   * hosts against the activity it wraps.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, so a thread that skips the lock in getComponentManager still sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so later calls from either onAttach overload do nothing.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_MineFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public Context getContext() {
    // When detached with the fix active, this returns null like a plain fragment. The flag can
    // only be true after the wrapper was built, so with the fix disabled the earlier wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: once the manager exists, this first test skips the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      MineFragment_GeneratedInjector injector = (MineFragment_GeneratedInjector) generatedComponent();
      injector.injectMineFragment();
    }
  }

  @Override
  public void onAttach(Context context) {
    // AndroidX's onAttach(Context) can itself call onAttach(Activity), so injection may already be
    // done here, and the next two calls then change nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call makes a new wrapper around the inflater, so views it inflates see a context tied
    // to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when an earlier wrapper exists and belongs to another activity, such as a retained
    // fragment that is attached to a new host.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  /** Hilt-specific version of {@link Fragment#getDefaultViewModelProviderFactory()}. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
