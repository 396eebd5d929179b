/*
 * HiltViewModelFactory reads getHiltViewModelMap to find a view model's provider under its class
 * name, and this class forwards that call to the abstract viewModelKeys map the subclass fills.
 */
package app.component;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/** The component that makes the view models, keyed by class name. */
public abstract class ViewModelComponent
    implements dagger.hilt.android.components.ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

  public abstract Map<String, Provider<ViewModel>> viewModelKeys();

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    return viewModelKeys();
  }
}
