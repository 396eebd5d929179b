/*
 * Singleton Hilt component written as an abstract class, so a subclass supplies every dependency.
 * The Hilt runtime reads the retained-component builder, the service-component builder and the
 * fragment-context flag from it, while the app's entry point interfaces reach repositories and
 * managers through it. getDisableFragmentGetContextFix, loginRepository and getSettingRepository
 * are concrete bridges, each forwarding to an abstract accessor under a different name.
 */
package app.component;

import app.login.LoginRepository;
import app.settings.SettingRepository;

import com.seltarel.quota.repos.QuotaDataRepository;
import com.seltarel.quota.service.zalvato.floatingviewmanager.FloatingViewManager;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import di.MineComponent;

import entrypoint.FloatingManagerEntryPoint;
import entrypoint.MainEntryPoint;
import entrypoint.QuotaEntryPoint;
import entrypoint.WidgetEntryPoint;

import widget.AppUsageRepository;

/**
 * The application's singleton component, as Hilt would generate it: the runtime reaches the
 * retained, service and fragment-fix entry points through it, and the app's own code its entry
 * points (EntryPointAccessors.fromApplication).
 */
public abstract class AppComponent implements SingletonComponent, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    MainEntryPoint, QuotaEntryPoint, MineComponent, FloatingManagerEntryPoint, WidgetEntryPoint {

  /** Injects the application (it has nothing to inject). */
  public abstract void initialize();

  /**
   * Exposed for the entry point interfaces, which code without injection reaches through the
   * application context.
   */
  public abstract QuotaDataRepository quotaDataRepository();

  public abstract FloatingViewManager floatingViewManager();

  @Override
  public abstract ServiceComponentBuilder serviceComponentBuilder();

  /**
   * Backs getSettingRepository; callers of either name get whatever this accessor returns.
   */
  public abstract SettingRepository mineRepository();

  public abstract AppUsageRepository appUsageRepository();

  /**
   * Backs getDisableFragmentGetContextFix, whose set Hilt reads as the fragment getContext flag.
   */
  public abstract Set<Boolean> emptyBooleanSet();

  /**
   * Backs loginRepository despite its name; both methods return whatever the subclass returns
   * here.
   */
  public abstract LoginRepository mainRepository();

  @Override
  public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return emptyBooleanSet();
  }

  @Override
  public LoginRepository loginRepository() {
    return mainRepository();
  }

  @Override
  public SettingRepository getSettingRepository() {
    return mineRepository();
  }
}
