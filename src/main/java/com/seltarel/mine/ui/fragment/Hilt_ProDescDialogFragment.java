/*
 * Gives ProDescDialogFragment its injection base. On attach it wraps the host context in a
 * component-aware wrapper, records whether the getContext fix is disabled, and injects once
 * through ProDescDialogComponent. getContext and onGetLayoutInflater hand out that wrapper, so
 * inflated views see the same component context. The component manager is created lazily under a
 * lock.
 */
package com.seltarel.mine.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.seltarel.coreui.base.dialog.BottomInDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import minecomponents.ProDescDialogComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ProDescDialogFragment<V extends ViewDataBinding> extends BottomInDialogFragment<V> implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and kept afterwards, so later attaches reuse it instead of wrapping a
   * new context.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  public Hilt_ProDescDialogFragment(int layoutResId) {
    super(layoutResId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a reattach to a different activity: once a wrapper exists, findActivity on it must
    // equal the new activity, or checkState throws IllegalStateException with this message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Repeated calls do nothing, because initializeComponentContext only builds the wrapper while
    // it is null and inject only runs while injected is false.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null, and unless the fix is disabled, null is returned
    // here instead of building a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inflater so views inflated by this fragment get the component context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private volatile FragmentComponentManager componentManager;

  /**
   * Returns a manager of the generated Hilt components.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * Public and not final, so a subclass may override it to supply a different manager;
   * lazyComponentManager calls it once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Returns the generated component of this fragment.
   *
   * It's initialized on first access.
   */
  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ProDescDialogComponent component = ((ProDescDialogComponent) generatedComponent());
      component.inject();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
