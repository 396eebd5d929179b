package app.component;

import com.seltarel.appwidget.activity.AppUseRankListConfigActivity_GeneratedInjector;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** The component of one activity: its view-model factory, its fragments and its injection. */
public abstract class ActivityComponent
    implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    AppUseRankListConfigActivity_GeneratedInjector {

  public abstract DefaultViewModelFactories.InternalFactoryFactory createViewModelFactory();

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return createViewModelFactory();
  }

  @Override
  public abstract FragmentComponentBuilder fragmentComponentBuilder();

  public abstract void injectAboutActivity();

  public abstract void injectAppUseHistoryActivity();

  public abstract void injectCreateKeepTaskActivity();

  public abstract void injectFloatingSettingActivity();

  public abstract void injectMainActivity();

  public abstract void injectSettingActivity();

  public abstract void injectSplashActivity();

  public abstract void injectThirdLoginActivity();

  public abstract void injectUpdateTaskActivity();

  public abstract void injectWxEntryActivity();
}
