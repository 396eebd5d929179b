package app.component;

import com.seltarel.statistical.ui.fragment.ChartFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/** The component of one fragment: its view-model factory and its injection. */
public abstract class FragmentComponent
    implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ChartFragment_GeneratedInjector {

  public abstract DefaultViewModelFactories.InternalFactoryFactory createViewModelFactory();

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return createViewModelFactory();
  }

  public abstract void injectAppUseRecordFragment();

  public abstract void injectChartFragment();

  public abstract void injectInstallAppFragment();

  public abstract void injectKeepAppListFragment();

  public abstract void injectMineFragment();

  public abstract void injectOpenTimesFragment();

  public abstract void injectQuotaFragment();

  public abstract void injectRankListFragment();

  public abstract void injectRemoveAppFragment();

  public abstract void injectUseDurationFragment();
}
