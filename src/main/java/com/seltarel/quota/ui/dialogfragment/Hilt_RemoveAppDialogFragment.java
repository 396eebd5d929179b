/*
 * Abstract base for RemoveAppDialogFragment that adds Hilt injection to SimpleDialogFragment. The
 * first attach wraps the host context and asks a lazily created FragmentComponentManager for the
 * component. It casts that component to RemoveAppDialogFragmentComponent and calls inject on it
 * once. Context lookups, inflation and the default ViewModel factory all go through the same
 * wrapper or manager.
 */
package com.seltarel.quota.ui.dialogfragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltarel.coreui.base.dialog.SimpleDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dialoginjection.RemoveAppDialogFragmentComponent;

public abstract class Hilt_RemoveAppDialogFragment extends SimpleDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach. After that it is never replaced, even if the fragment later
   * detaches.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public final FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix has been disabled. In that case the wrapper
    // already built is returned, because the flag is only set together with the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same base context the wrapper is built on, and only on the first build.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // The lock is taken only while the manager is still null. The volatile field makes the
    // unlocked read see a complete object.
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
      // The flag is set before the component call, so a nested or repeated attach never injects
      // twice.
      injected = true;
      // The cast throws ClassCastException if the component does not implement this interface.
      RemoveAppDialogFragmentComponent component = (RemoveAppDialogFragmentComponent) generatedComponent();
      component.inject();
    }
  }

  @Override
  public void onAttach(Context context) {
    // The superclass may send this on to onAttach(Activity), which then does the wrapping and
    // injection first.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is made from the inflater itself, not from componentContext, so each call yields
    // a new one.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On a first attach wrappedContext is null and the check passes. A later attach must come from
    // the same activity.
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
