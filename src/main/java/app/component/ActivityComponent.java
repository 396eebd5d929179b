/*
 * Per-activity Hilt component written as an abstract class, so a subclass supplies every
 * dependency. The Hilt runtime asks it for the view-model factory and for a builder of fragment
 * components, and it carries the injector interfaces of activities from several modules.
 * getHiltInternalFactoryFactory, startSplash and initialize are the only concrete methods, and
 * each just forwards to an abstract method, so all actual injection comes from the subclass.
 */
package app.component;

import app.injection.AppUseRecordComponent;
import app.injection.CreateKeepTaskComponent;
import app.injection.InstalledAppsComponent;
import app.main.ui.MainActivityComponent;
import app.main.ui.SplashActivityComponent;

import com.seltarel.appwidget.activity.AppUseRankListConfigActivity_GeneratedInjector;
import com.seltarel.mine.ui.activity.AboutActivity_GeneratedInjector;
import com.seltarel.mine.ui.activity.RemindWaySettingActivity_GeneratedInjector;
import com.seltarel.mine.ui.activity.SettingActivity_GeneratedInjector;
import com.seltarel.mine.ui.activity.SubscribeProActivity_GeneratedInjector;
import com.seltarel.timesaver.wxapi.WXEntryActivity_GeneratedInjector;
import com.seltarel.uiwhitenoise.ui.activity.PlayerActivity_GeneratedInjector;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import quotalisteners.VideoTutorialComponent;

/** The component of one activity: its view-model factory, its fragments and its injection. */
public abstract class ActivityComponent
    implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    AppUseRankListConfigActivity_GeneratedInjector, AboutActivity_GeneratedInjector,
    PlayerActivity_GeneratedInjector, RemindWaySettingActivity_GeneratedInjector,
    SettingActivity_GeneratedInjector, SubscribeProActivity_GeneratedInjector, VideoTutorialComponent,
    WXEntryActivity_GeneratedInjector, SplashActivityComponent, MainActivityComponent,
    AppUseRecordComponent, CreateKeepTaskComponent, InstalledAppsComponent {

  /**
   * Supplied by the subclass and returned by getHiltInternalFactoryFactory, which Hilt's default
   * view-model factory uses when an activity creates view models.
   */
  public abstract DefaultViewModelFactories.InternalFactoryFactory createViewModelFactory();

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return createViewModelFactory();
  }

  /**
   * FragmentComponentManager calls this to build the child component for each fragment hosted in
   * the activity.
   */
  @Override
  public abstract FragmentComponentBuilder fragmentComponentBuilder();

  /**
   * Each inject method takes no arguments and nothing in this class calls them except the two
   * bridges below; their effect comes entirely from the subclass.
   */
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

  /**
   * Satisfies an inherited interface method by running the splash activity's injection and nothing
   * else.
   */
  @Override
  public void startSplash() {
    injectSplashActivity();
  }

  /**
   * Maps the inherited initialize onto the main activity's injection; calling it has no other
   * effect here.
   */
  @Override
  public void initialize() {
    injectMainActivity();
  }
}
