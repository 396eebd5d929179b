/*
 * Builds and hands out the object graph of an Android app with Dagger Hilt: network clients, Room
 * databases, repositories, floating-view helpers, background task objects and ViewModels. The
 * top-level component keeps one provider per app-wide binding. Each provider is a
 * SwitchingProvider whose integer id selects the case that builds the object, and that case
 * fetches its dependencies through the component's other providers. Each provider is wrapped in
 * DoubleCheck, so an object is built on first use and then reused. The service, retained,
 * activity, fragment and ViewModel components, made by the small builder classes at the end, keep
 * a reference to the top-level component and draw its singletons from there. ViewModels are built
 * fresh on each request and are looked up by class name, and the activity component hands the same
 * names to the Hilt ViewModel factory.
 */
package app.component;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import api.MineApi;
import api.NoiseApi;
import api.QuotaApi;

import app.login.LoginRepository;
import app.network.NetworkClients;
import app.network2.CacheControlInterceptor;
import app.network3.AuthApi;
import app.quota.QuotaRepository;
import app.quota.keep.KeepTaskRunner;
import app.settings.SettingRepository;

import appinfo.AppInfoStore;

import com.seltarel.base_network.util.ResponseHandler;
import com.seltarel.appwidget.viewmodel.RankListViewModel;
import com.seltarel.main.repos.local.database.DatabaseCallback;
import com.seltarel.main.repos.local.database.MainDatabase;
import com.seltarel.main.repos.local.datastore.UserDataRepository;
import com.seltarel.main.repos.local.datastore.UserInfoDataStore;
import com.seltarel.main.repos.remote.MainHeaderInterceptor;
import com.seltarel.main.repos.remote.TokenRefreshInterceptor;
import com.seltarel.main.repos.remote.RemoteDataRepository;
import com.seltarel.main.ui.viewmodel.MainViewModel;
import com.seltarel.main.ui.viewmodel.SplashViewModel;
import com.seltarel.main.ui.viewmodel.ThirdLoginViewModel;
import com.seltarel.mine.repos.local.datastore.RemindWaySettingInfoDataStore;
import com.seltarel.mine.repos.remote.MineHeaderInterceptor;
import com.seltarel.mine.ui.viewmodel.AboutViewModel;
import com.seltarel.mine.ui.viewmodel.FloatingSettingViewModel;
import com.seltarel.mine.ui.viewmodel.MineViewModel;
import com.seltarel.mine.ui.viewmodel.SettingViewModel;
import com.seltarel.mine.ui.viewmodel.VipDescViewModel;
import com.seltarel.quota.repos.QuotaDataRepository;
import com.seltarel.quota.repos.local.database.DatabaseRepository;
import com.seltarel.quota.repos.local.database.QuotaDatabase;
import com.seltarel.quota.service.ZalvaToService;
import com.seltarel.quota.service.zalvato.floatingviewmanager.FloatingViewManager;
import com.seltarel.quota.service.zalvato.floatingviewmanager.TimeLockFloatingViewProvider;
import com.seltarel.quota.service.zalvato.task.GuardZalvaToTask;
import com.seltarel.quota.service.zalvato.task.HostZalvaToTask;
import com.seltarel.quota.service.zalvato.task.AppWatcher;
import com.seltarel.quota.service.zalvato.task.TaskController;
import com.seltarel.quota.service.zalvato.task.TimeLockKeepTask;
import com.seltarel.quota.ui.viewmodel.AppLimitViewModel;
import com.seltarel.quota.ui.viewmodel.AppUseHistoryViewModel;
import com.seltarel.quota.ui.viewmodel.AppUseRecordViewModel;
import com.seltarel.quota.ui.viewmodel.CreateKeepTaskViewModel;
import com.seltarel.quota.ui.viewmodel.InstallAppViewModel;
import com.seltarel.quota.ui.viewmodel.KeepAppListViewModel;
import com.seltarel.quota.ui.viewmodel.QuotaViewModel;
import com.seltarel.quota.ui.viewmodel.RemoveAppViewModel;
import com.seltarel.quota.ui.viewmodel.UpdateTaskViewModel;
import com.seltarel.quota.ui.viewmodel.VideoTutorialListViewModel;
import com.seltarel.uiwhitenoise.ui.viewmodel.NoiseViewModel;
import com.seltarel.statistical.ui.viewmodel.ChartViewModel;
import com.seltarel.statistical.ui.viewmodel.OpenTimesViewModel;
import com.seltarel.statistical.ui.viewmodel.UseDurationViewModel;
import com.seltarel.timesaver.wxapi.WxEntryViewModel;
import com.seltarel.utils.AppUtils;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import core.IoDispatchers;
import core.LoggerModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import floating.FullScreenFloatingViewProvider;
import floating.NotificationReminder;
import floating.TimeCountFloatingReminder;

import migration.MigrationA;
import migration.MigrationB;
import migration.MigrationC;
import migration.MigrationD;
import migration.MigrationE;
import migration.MigrationF;
import migration.MigrationG;

import netmodule.NetworkModule;

import shared.SharedModule;

import timeout.TimeoutDefaults;

import widget.AppUsageRepository;

import java.io.File;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Holds the app-wide singletons. The constructor assigns every provider field, and the nested
 * components keep a reference to this instance and call get() on those fields directly.
 */
public final class AppComponentImpl extends AppComponent {
  /** The system property that, where set, gives the server's base URL (it must end in /). */
  public static final String BASE_URL_PROPERTY = "timesaver.baseUrl";
  /** The size of the shared client's HTTP cache. */
  public static final long CACHE_SIZE_BYTES = 10L * 1024 * 1024;
  /**
   * Passed to the service and retained builders, so every child component points back at this same
   * instance and shares its cached objects.
   */
  public final AppComponentImpl selfRef = this;
  public final LoggerModule mainModule;
  public final NetworkModule networkModule;
  public final SharedModule sharedModule;
  public final LoggerModule mainDatabaseModule;
  public final LoggerModule mineModule;
  public final SharedModule quotaDatabaseModule;
  /**
   * Read by ActivityComponentImpl.createViewModelFactory, which turns the context it supplies into
   * the Application for the ViewModel factory.
   */
  public final ApplicationContextModule applicationModule;

  /**
   * Provider ids follow the SwitchingProvider cases, not the order of these fields. This field
   * uses id 0, mainRepositoryProvider uses id 1, and networkProvider uses id 4. Each field wraps
   * its SwitchingProvider in DoubleCheck, so the case runs once and later get() calls return the
   * cached object.
   */
  public Provider<AppUsageRepository> configProvider;
  public Provider<Moshi> moshiProvider;
  public Provider<OkHttpClient> okHttpClientProvider;
  public Provider<Retrofit> retrofitProvider;
  /**
   * Bundles the shared Moshi, OkHttpClient and Retrofit built in case 4. Cases 3, 16, 31 and 32
   * take their base client and Retrofit from this bundle.
   */
  public Provider<NetworkClients> networkProvider;
  public Provider<AuthApi> mainNetProvider;
  /**
   * Holds the dispatcher from case 8. Every remote repository and DatabaseRepository receive this
   * one dispatcher.
   */
  public Provider<CoroutineDispatcher> ioDispatcherProvider;
  public Provider<RemoteDataRepository> mainRemoteRepositoryProvider;
  public Provider<MainDatabase> mainDatabaseProvider;
  public Provider<UserInfoDataStore> userInfoDataStoreProvider;
  public Provider<AppInfoStore> userInfoServiceProvider;
  public Provider<UserDataRepository> mainDataStoreProvider;
  public Provider<LoginRepository> mainRepositoryProvider;
  public Provider<RemindWaySettingInfoDataStore> remindWayDataStoreProvider;
  public Provider<MineApi> mineApiProvider;
  public Provider<com.seltarel.mine.repos.remote.RemoteDataRepository> mineRemoteRepositoryProvider;
  public Provider<SettingRepository> mineRepositoryProvider;
  /**
   * These four feed FloatingViewManager in case 17. Going by the cases, not the field names, they
   * hold the full-screen, notification, time-count and time-lock providers, ids 18 to 21.
   */
  public Provider<FullScreenFloatingViewProvider> keepTaskFactoryProvider;
  public Provider<NotificationReminder> guardTaskFactoryProvider;
  public Provider<TimeCountFloatingReminder> timeLockTaskFactoryProvider;
  public Provider<TimeLockFloatingViewProvider> floatingViewFactoryProvider;
  public Provider<FloatingViewManager> floatingViewManagerProvider;
  public Provider<QuotaDatabase> quotaDatabaseProvider;
  public Provider<DatabaseRepository> databaseRepositoryProvider;
  public Provider<QuotaDataRepository> quotaDataRepositoryProvider;
  public Provider<QuotaRepository> chartRepositoryProvider;
  public Provider<GuardZalvaToTask> guardZalvaToTaskProvider;
  public Provider<HostZalvaToTask> hostZalvaToTaskProvider;
  /**
   * Holds the KeepTaskRunner from case 27. The AppWatcher in the next field comes from case 30,
   * and both go into TaskController in case 26.
   */
  public Provider<KeepTaskRunner> taskCollectionProvider;
  public Provider<AppWatcher> keepTaskPolicyProvider;
  public Provider<TaskController> taskControllerProvider;
  public Provider<com.seltarel.quota.repos.remote.RemoteDataRepository> quotaRemoteRepositoryProvider;
  public Provider<com.seltarel.uiwhitenoise.repos.remote.RemoteDataRepository> noiseRemoteRepositoryProvider;

  /**
   * Stores the modules and wraps the providers, but builds no binding. Each SwitchingProvider
   * reads the component's fields only inside get(), so the order of assignments below is free as
   * long as no get() runs before the constructor returns. A first call to mainRepository() walks
   * case 1, then 2, 3, 4, 5, 6 and 7 (7 reuses the cached 5 and 6), then 8, 9, 10, 11 and 12.
   */
  public AppComponentImpl(
      final ApplicationContextModule applicationModule,
      final LoggerModule mainDatabaseModule,
      final SharedModule quotaDatabaseModule,
      final SharedModule sharedModule,
      final LoggerModule mainModule,
      final LoggerModule mineModule,
      final NetworkModule networkModule) {
    this.mainModule = mainModule;
    this.networkModule = networkModule;
    this.sharedModule = sharedModule;
    this.mainDatabaseModule = mainDatabaseModule;
    this.mineModule = mineModule;
    this.quotaDatabaseModule = quotaDatabaseModule;
    this.applicationModule = applicationModule;
    // Each id must match the case in SwitchingProvider.get that builds this field's type. A
    // mismatched id shows up as a ClassCastException where the caller uses the value, and an id
    // with no case throws AssertionError.
    this.configProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
    this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
    this.networkProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
    this.mainNetProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
    this.ioDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
    this.mainRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
    this.mainDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
    this.userInfoDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
    this.userInfoServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
    this.mainDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
    this.mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
    this.remindWayDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
    this.mineApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
    this.mineRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
    this.mineRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 13));
    this.keepTaskFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
    this.guardTaskFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 19));
    this.timeLockTaskFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 20));
    this.floatingViewFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 21));
    this.floatingViewManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 17));
    this.quotaDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 24));
    this.databaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 23));
    this.quotaDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 22));
    this.chartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 25));
    this.guardZalvaToTaskProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 28));
    this.hostZalvaToTaskProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 29));
    this.taskCollectionProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 27));
    this.keepTaskPolicyProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 30));
    this.taskControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 26));
    this.quotaRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 31));
    this.noiseRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 32));
  }

  /**
   * Has nothing to set up after construction, because all building is deferred to the providers.
   */
  @Override
  public void initialize() {
  }

  /**
   * Returns the single QuotaDataRepository that the quota tasks, TaskController and several
   * ViewModels also receive.
   */
  @Override
  public QuotaDataRepository quotaDataRepository() {
    return quotaDataRepositoryProvider.get();
  }

  /**
   * Returns the same manager instance that injectZalvaToService puts into the service.
   */
  @Override
  public FloatingViewManager floatingViewManager() {
    return floatingViewManagerProvider.get();
  }

  /**
   * Each call makes a new builder and each build() a new ServiceComponentImpl, but all of them
   * read this component's singletons.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(selfRef);
  }

  @Override
  public SettingRepository mineRepository() {
    return mineRepositoryProvider.get();
  }

  /**
   * Backed by id 0, so this is the same object that RankListViewModel receives in its case 12.
   */
  @Override
  public AppUsageRepository appUsageRepository() {
    return configProvider.get();
  }

  /**
   * Returns the JDK's shared immutable empty set, so adding to it throws
   * UnsupportedOperationException.
   */
  @Override
  public Set<Boolean> emptyBooleanSet() {
    return Collections.emptySet();
  }

  @Override
  public LoginRepository mainRepository() {
    return mainRepositoryProvider.get();
  }

  /**
   * Each retained component built from this builder creates and caches its own lifecycle object.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(selfRef);
  }

  // Builds the singleton binding that belongs to the given id.
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Supplies this binding's dependencies through its DoubleCheck-wrapped fields. A dependency
     * that several cases use, such as QuotaDataRepository, is therefore built once per component.
     */
    public final AppComponentImpl appComponent;
    /**
     * Selects the case in get(). Cases exist for ids 0 to 32.
     */
    public final int id;

    public SwitchingProvider(AppComponentImpl appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    /**
     * Builds a new object on every call, since caching lives only in the DoubleCheck wrapper
     * around this provider. The unchecked cast relies on the id matching the type of the field
     * that holds this provider.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // One level serves both API clients built below, case 3 and case 16. BODY logs the full
      // request and response bodies through the given logger, so it is used only in debuggable
      // builds; other builds log nothing.
      HttpLoggingInterceptor.Level level =
          (AppUtils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
              ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
      switch (id) {
        case 0:
          return (T) new AppUsageRepository();

        case 1: {
          // Resolving this dependency first starts the network chain through cases 2, 3 and 4 the
          // first time the login repository is requested.
          RemoteDataRepository repository = appComponent.mainRemoteRepositoryProvider.get();
          MainDatabase database = appComponent.mainDatabaseProvider.get();
          UserDataRepository userDataRepository = appComponent.mainDataStoreProvider.get();
          return (T) new LoginRepository(repository, database, userDataRepository);
        }

        case 2: {
          AuthApi mainApi = appComponent.mainNetProvider.get();
          // Each repository gets its own ResponseHandler. Only the API and the dispatcher are
          // shared singletons.
          ResponseHandler responseHandler = new ResponseHandler();
          CoroutineDispatcher dispatcher = appComponent.ioDispatcherProvider.get();
          return (T) new RemoteDataRepository(mainApi, responseHandler, dispatcher);
        }

        case 3: {
          NetworkClients networkProvider = appComponent.networkProvider.get();
          // HttpLoggingInterceptor hands each formatted log line to this LoggerModule instance.
          LoggerModule logger = new LoggerModule();
          HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(logger);
          interceptor.setLevel(level);
          // The main API client is derived from the shared client with newBuilder. It keeps the
          // shared cache, timeouts, proxy settings and CacheControlInterceptor, and adds its own
          // interceptors after those.
          OkHttpClient.Builder clientBuilder = networkProvider.okHttpClient.newBuilder();
          // Application interceptors run in the order they are added, after the ones inherited
          // from the shared client. The logging interceptor added last therefore sees the request
          // as the header and token interceptors pass it on, and it sees the response before they
          // do on the way back.
          clientBuilder.addInterceptor(MainHeaderInterceptor.INSTANCE);
          clientBuilder.addInterceptor(TokenRefreshInterceptor.INSTANCE);
          clientBuilder.addInterceptor(interceptor);
          Retrofit retrofit = networkProvider.retrofit;
          Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
          // Only the call factory is replaced, so the base URL and the Moshi converter of the
          // shared Retrofit carry over. This API goes through the derived client, while cases 31
          // and 32 keep the shared one.
          retrofitBuilder.callFactory(clientBuilder.build());
          // Retrofit builds the AuthApi implementation from its interface, so the interface
          // annotations decide every request path. Each path is resolved against the shared base
          // URL.
          Object mainApi = retrofitBuilder.build().create(AuthApi.class);
          return (T) mainApi;
        }

        case 4: {
          // Requests 5, 6 and 7 in turn. Case 7 asks for 5 and 6 again but gets the cached
          // objects, so the bundle and its Retrofit hold the same Moshi and the same client.
          Moshi moshi = appComponent.moshiProvider.get();
          OkHttpClient okHttpClient = appComponent.okHttpClientProvider.get();
          Retrofit retrofit = appComponent.retrofitProvider.get();
          return (T) new NetworkClients(moshi, okHttpClient, retrofit);
        }

        case 5: {
          Moshi.Builder builder = new Moshi.Builder();
          // Lets Moshi build JSON adapters for Kotlin classes by reflection.
          KotlinJsonAdapterFactory adapterFactory = new KotlinJsonAdapterFactory();
          builder.add(adapterFactory);
          return (T) builder.build();
        }

        case 6: {
          // getExternalCacheDir returns null when shared storage is not available. checkNotNull
          // then throws NullPointerException, so building the shared client fails rather than
          // going on without a cache directory.
          File externalCacheDir = AppUtils.getApp().getApplicationContext().getExternalCacheDir();
          Intrinsics.checkNotNull(externalCacheDir);
          String absolutePath = externalCacheDir.getAbsolutePath();
          File file = new File(absolutePath);
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          // Connect, read and write timeouts all take the same TimeoutDefaults value, read as
          // milliseconds.
          builder.connectTimeout(TimeoutDefaults.timeoutMillis(), TimeUnit.MILLISECONDS);
          builder.readTimeout(TimeoutDefaults.timeoutMillis(), TimeUnit.MILLISECONDS);
          builder.writeTimeout(TimeoutDefaults.timeoutMillis(), TimeUnit.MILLISECONDS);
          // Added to the shared builder, so this interceptor also becomes the first application
          // interceptor of every client derived with newBuilder in cases 3 and 16.
          builder.addInterceptor(new CacheControlInterceptor());
          ProxySelector proxySelector = NetworkModule.proxySelector;
          // Cached routes no longer apply once the proxy selector changes; the builder drops them.
          builder.proxySelector(proxySelector);
          // A failed connection is not retried on another route or connection. The call fails and
          // the caller sees the error.
          builder.retryOnConnectionFailure(false);
          // The cache holds CACHE_SIZE_BYTES, 10 × 1024 × 1024 = 10,485,760 bytes, in the external
          // cache directory. OkHttp evicts older entries once that size is reached.
          builder.cache(new Cache(file, CACHE_SIZE_BYTES));
          return (T) builder.build();
        }

        case 7: {
          Moshi moshi = appComponent.moshiProvider.get();
          OkHttpClient okHttpClient = appComponent.okHttpClientProvider.get();
          Retrofit.Builder builder = new Retrofit.Builder();
          // Calls go through the shared client by default, and cases 3 and 16 replace the client
          // with their derived ones.
          builder.callFactory(okHttpClient);
          // The base URL is parsed here with no base of its own. The setting BASE_URL_PROPERTY,
          // where it is given, points the app at another server.
          HttpUrl baseUrl = HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, "https://api.example"));
          // HttpUrl splits the path on slashes, so a trailing slash leaves an empty last segment.
          // A path of /v1/ gives v1 plus an empty segment and passes. A path of /v1 gives only v1
          // and throws. The root path / gives a single empty segment and passes.
          List<String> pathSegments = baseUrl.pathSegments();
          if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
          }
          // Interface paths are resolved against this URL, so every API built from this Retrofit,
          // directly or through newBuilder, shares the same host and path prefix.
          builder.baseUrl(baseUrl);
          MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
          // This converter turns request and response bodies to and from JSON. It uses the Moshi
          // instance from case 5, so the KotlinJsonAdapterFactory there applies to every API.
          builder.addConverterFactory(converterFactory);
          return (T) builder.build();
        }

        case 8: {
          // This one dispatcher object serves every repository that asks for id 8.
          CoroutineDispatcher dispatcher = IoDispatchers.IO;
          // Throws NullPointerException with this message if IoDispatchers.IO is null, instead of
          // handing null to the repositories.
          Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
          return (T) dispatcher;
        }

        case 9: {
          MainDatabase.Companion companion = MainDatabase.Companion;
          Context context = AppUtils.getApp();
          // The database is also kept in the static MainDatabase.INSTANCE. When that field is
          // already set, this case returns it without building, and code that reads the field sees
          // the object built here.
          MainDatabase database = MainDatabase.INSTANCE;
          if (database == null) {
            synchronized (companion) {
              // Room is given the application context. The name selects the database file, so
              // changing it would open a different, empty database.
              RoomDatabase.Builder<MainDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                  MainDatabase.class, "module_main.db");
              DatabaseCallback callback = new DatabaseCallback();
              // Room calls DatabaseCallback on database lifecycle events such as creation and
              // open.
              builder.addCallback(callback);
              database = builder.build();
              MainDatabase.INSTANCE = database;
            }
          }
          return (T) database;
        }

        case 10: {
          // Both stores are singletons with their own ids, 11 and 12, so any other consumer of
          // those ids shares them with UserDataRepository.
          UserInfoDataStore store = appComponent.userInfoDataStoreProvider.get();
          AppInfoStore userInfoService = appComponent.userInfoServiceProvider.get();
          return (T) new UserDataRepository(store, userInfoService);
        }

        case 11:
          return (T) new UserInfoDataStore();

        case 12:
          return (T) new AppInfoStore();

        case 13: {
          // Combines the local reminder-setting store with the mine remote repository. Reaching
          // case 15 in turn builds the mine API client in case 16.
          RemindWaySettingInfoDataStore store = appComponent.remindWayDataStoreProvider.get();
          com.seltarel.mine.repos.remote.RemoteDataRepository repository = appComponent.mineRemoteRepositoryProvider.get();
          return (T) new SettingRepository(store, repository);
        }

        case 14:
          return (T) new RemindWaySettingInfoDataStore();

        case 15: {
          MineApi mineApi = appComponent.mineApiProvider.get();
          ResponseHandler responseHandler = new ResponseHandler();
          CoroutineDispatcher dispatcher = appComponent.ioDispatcherProvider.get();
          return (T) new com.seltarel.mine.repos.remote.RemoteDataRepository(mineApi, responseHandler, dispatcher);
        }

        case 16: {
          NetworkClients networkProvider = appComponent.networkProvider.get();
          LoggerModule logger = new LoggerModule();
          HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(logger);
          interceptor.setLevel(level);
          OkHttpClient.Builder clientBuilder = networkProvider.okHttpClient.newBuilder();
          // Layered like case 3 but with the mine header and token interceptors, so mine requests
          // do not pass through the main ones.
          clientBuilder.addInterceptor(MineHeaderInterceptor.INSTANCE);
          clientBuilder.addInterceptor(com.seltarel.mine.repos.remote.TokenRefreshInterceptor.INSTANCE);
          clientBuilder.addInterceptor(interceptor);
          OkHttpClient okHttpClient = clientBuilder.build();
          Retrofit retrofit = networkProvider.retrofit;
          Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
          retrofitBuilder.callFactory(okHttpClient);
          // MineApi paths resolve against the same base URL as AuthApi, because the Retrofit here
          // derives from the shared one.
          Object mineApi = retrofitBuilder.build().create(MineApi.class);
          return (T) mineApi;
        }

        case 17: {
          // The four providers are set by field assignment after construction, so they are null
          // until these lines run. They are the same singletons that any other consumer of ids 18
          // to 21 receives.
          FloatingViewManager manager = new FloatingViewManager();
          manager.fullScreenFloatingViewProvider = appComponent.keepTaskFactoryProvider.get();
          manager.notificationFloatingViewProvider = appComponent.guardTaskFactoryProvider.get();
          manager.timeCountFloatingViewProvider = appComponent.timeLockTaskFactoryProvider.get();
          manager.timeLockFloatingViewProvider = appComponent.floatingViewFactoryProvider.get();
          return (T) manager;
        }

        case 18:
          return (T) new FullScreenFloatingViewProvider();

        case 19:
          return (T) new NotificationReminder();

        case 20:
          return (T) new TimeCountFloatingReminder();

        case 21:
          return (T) new TimeLockFloatingViewProvider();

        case 22: {
          // The repository for quota data wraps the database repository, and both are singletons,
          // so every holder of either sees the same data layer.
          DatabaseRepository repository = appComponent.databaseRepositoryProvider.get();
          return (T) new QuotaDataRepository(repository);
        }

        case 23: {
          QuotaDatabase database = appComponent.quotaDatabaseProvider.get();
          CoroutineDispatcher dispatcher = appComponent.ioDispatcherProvider.get();
          return (T) new DatabaseRepository(database, dispatcher);
        }

        case 24: {
          QuotaDatabase.Companion companion = QuotaDatabase.Companion;
          Context context = AppUtils.getApp();
          // Follows the same pattern as case 9, with QuotaDatabase.INSTANCE, a different file name
          // and migrations instead of a callback.
          QuotaDatabase database = QuotaDatabase.INSTANCE;
          if (database == null) {
            synchronized (companion) {
              RoomDatabase.Builder<QuotaDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                  QuotaDatabase.class, "module_quota.db");
              // Room applies these migrations one after another when an installed database has an
              // older schema version. If no chain of migrations reaches the current version, Room
              // refuses to open the database.
              builder.addMigrations(MigrationA.INSTANCE, MigrationB.INSTANCE, MigrationC.INSTANCE,
                  MigrationD.INSTANCE, MigrationE.INSTANCE, MigrationF.INSTANCE, MigrationG.INSTANCE);
              database = builder.build();
              QuotaDatabase.INSTANCE = database;
            }
          }
          return (T) database;
        }

        case 25:
          return (T) new QuotaRepository();

        case 26: {
          // TaskController, KeepTaskRunner and its guard and host tasks all receive the same
          // QuotaDataRepository through id 22.
          KeepTaskRunner taskCollection = appComponent.taskCollectionProvider.get();
          AppWatcher keepTaskPolicy = appComponent.keepTaskPolicyProvider.get();
          QuotaDataRepository repository = appComponent.quotaDataRepositoryProvider.get();
          return (T) new TaskController(taskCollection, keepTaskPolicy, repository);
        }

        case 27: {
          GuardZalvaToTask guardTask = appComponent.guardZalvaToTaskProvider.get();
          HostZalvaToTask hostTask = appComponent.hostZalvaToTaskProvider.get();
          QuotaDataRepository repository = appComponent.quotaDataRepositoryProvider.get();
          // TimeLockKeepTask has no provider of its own and is created here. KeepTaskRunner is
          // cached by DoubleCheck, so only one of these tasks exists per component.
          TimeLockKeepTask timeLockTask = new TimeLockKeepTask(repository);
          return (T) new KeepTaskRunner(guardTask, hostTask, timeLockTask);
        }

        case 28: {
          QuotaDataRepository repository = appComponent.quotaDataRepositoryProvider.get();
          return (T) new GuardZalvaToTask(repository);
        }

        case 29: {
          QuotaDataRepository repository = appComponent.quotaDataRepositoryProvider.get();
          return (T) new HostZalvaToTask(repository);
        }

        case 30:
          return (T) new AppWatcher();

        // The tutorial and noise lists need no login, so their APIs use the shared client.
        case 31:
          // Calling create on the shared Retrofit means these requests carry only the shared
          // client's interceptors and timeouts, with no header, token or logging interceptor
          // added.
          return (T) new com.seltarel.quota.repos.remote.RemoteDataRepository(
              appComponent.networkProvider.get().retrofit.create(QuotaApi.class), new ResponseHandler(),
              appComponent.ioDispatcherProvider.get());

        case 32:
          return (T) new com.seltarel.uiwhitenoise.repos.remote.RemoteDataRepository(
              appComponent.networkProvider.get().retrofit.create(NoiseApi.class), new ResponseHandler(),
              appComponent.ioDispatcherProvider.get());

        // Reached only for an id with no case above, and the AssertionError carries that id.
        default:
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Injects the service's fields. It keeps no state except its reference to the top-level
   * component.
   */
  public static final class ServiceComponentImpl extends ServiceComponent {
    public final AppComponentImpl appComponent;

    public ServiceComponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void injectZalvaToService(ZalvaToService service) {
      // Both fields receive app-wide singletons, so the service, floatingViewManager() and
      // quotaDataRepository() callers all share the same manager and repository.
      service.taskController = appComponent.taskControllerProvider.get();
      service.floatingViewManager = appComponent.floatingViewManagerProvider.get();
    }
  }

  /**
   * Lives as long as Hilt keeps the retained component for an activity. It owns one lifecycle
   * object and builds the activity components.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    public final ActivityRetainedComponentImpl selfRef = this;
    public final AppComponentImpl appComponent;
    /**
     * A raw Provider, hence the cast in lifecycleComponent. DoubleCheck keeps one lifecycle object
     * for each retained component.
     */
    public Provider lifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      this.lifecycleProvider = DoubleCheck.provider(new RetainedSwitchingProvider<>());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes this retained component on, so activity components and the ViewModel builders they
      // make are tied to it.
      return new ActivityCBuilder(appComponent, selfRef);
    }

    @Override
    public ActivityRetainedLifecycle lifecycleComponent() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    public static final class RetainedSwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Creates a new lifecycle object. The DoubleCheck in the constructor ensures this runs at
        // most once per retained component.
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * Each instance holds the SavedStateHandle given to its builder and serves ViewModels that need
   * that handle.
   */
  public static final class ViewModelComponentImpl extends ViewModelComponent {
    /**
     * Passed to AppUseHistoryViewModel and UpdateTaskViewModel in cases 1 and 17. It is null if
     * the builder's savedStateHandle method was never called.
     */
    public final SavedStateHandle savedStateHandle;
    public ViewModelSwitchingProvider aboutViewModelProvider;
    public ViewModelSwitchingProvider appUseHistoryViewModelProvider;
    public ViewModelSwitchingProvider appUseRecordViewModelProvider;
    public ViewModelSwitchingProvider chartViewModelProvider;
    public ViewModelSwitchingProvider createKeepTaskViewModelProvider;
    public ViewModelSwitchingProvider floatingSettingViewModelProvider;
    public ViewModelSwitchingProvider installAppViewModelProvider;
    public ViewModelSwitchingProvider keepAppListViewModelProvider;
    public ViewModelSwitchingProvider mainViewModelProvider;
    public ViewModelSwitchingProvider mineViewModelProvider;
    public ViewModelSwitchingProvider openTimesViewModelProvider;
    public ViewModelSwitchingProvider quotaViewModelProvider;
    public ViewModelSwitchingProvider rankListViewModelProvider;
    public ViewModelSwitchingProvider removeAppViewModelProvider;
    public ViewModelSwitchingProvider settingViewModelProvider;
    public ViewModelSwitchingProvider splashViewModelProvider;
    public ViewModelSwitchingProvider thirdLoginViewModelProvider;
    public ViewModelSwitchingProvider updateTaskViewModelProvider;
    public ViewModelSwitchingProvider useDurationViewModelProvider;
    public ViewModelSwitchingProvider wxEntryViewModelProvider;
    public ViewModelSwitchingProvider appLimitViewModelProvider;
    public ViewModelSwitchingProvider vipDescViewModelProvider;
    public ViewModelSwitchingProvider videoTutorialListViewModelProvider;
    public ViewModelSwitchingProvider noiseViewModelProvider;

    /**
     * These providers are not wrapped in DoubleCheck, so every get() builds a new ViewModel. The
     * retained component argument is accepted but not stored.
     */
    public ViewModelComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        SavedStateHandle savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
      this.aboutViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 0);
      this.appUseHistoryViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 1);
      this.appUseRecordViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 2);
      this.chartViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 3);
      this.createKeepTaskViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 4);
      this.floatingSettingViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 5);
      this.installAppViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 6);
      this.keepAppListViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 7);
      this.mainViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 8);
      this.mineViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 9);
      this.openTimesViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 10);
      this.quotaViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 11);
      this.rankListViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 12);
      this.removeAppViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 13);
      this.settingViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 14);
      this.splashViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 15);
      this.thirdLoginViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 16);
      this.updateTaskViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 17);
      this.useDurationViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 18);
      this.wxEntryViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 19);
      this.appLimitViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 20);
      this.vipDescViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 21);
      this.videoTutorialListViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 22);
      this.noiseViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 23);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider. A key that differs from
     * the real class name leaves that ViewModel without a provider here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> viewModelKeys() {
      // The expected size of 24 matches the number of entries put below.
      MapBuilder builder = MapBuilder.newMapBuilder(24);
      builder.put("com.seltarel.mine.ui.viewmodel.AboutViewModel", aboutViewModelProvider);
      builder.put("com.seltarel.quota.ui.viewmodel.AppUseHistoryViewModel", appUseHistoryViewModelProvider);
      builder.put("com.seltarel.quota.ui.viewmodel.AppUseRecordViewModel", appUseRecordViewModelProvider);
      builder.put("com.seltarel.statistical.ui.viewmodel.ChartViewModel", chartViewModelProvider);
      builder.put("com.seltarel.quota.ui.viewmodel.CreateKeepTaskViewModel", createKeepTaskViewModelProvider);
      builder.put("com.seltarel.mine.ui.viewmodel.FloatingSettingViewModel", floatingSettingViewModelProvider);
      builder.put("com.seltarel.quota.ui.viewmodel.InstallAppViewModel", installAppViewModelProvider);
      builder.put("com.seltarel.quota.ui.viewmodel.KeepAppListViewModel", keepAppListViewModelProvider);
      builder.put("com.seltarel.main.ui.viewmodel.MainViewModel", mainViewModelProvider);
      builder.put("com.seltarel.mine.ui.viewmodel.MineViewModel", mineViewModelProvider);
      builder.put("com.seltarel.statistical.ui.viewmodel.OpenTimesViewModel", openTimesViewModelProvider);
      builder.put("com.seltarel.quota.ui.viewmodel.QuotaViewModel", quotaViewModelProvider);
      builder.put("com.seltarel.appwidget.viewmodel.RankListViewModel", rankListViewModelProvider);
      builder.put("com.seltarel.quota.ui.viewmodel.RemoveAppViewModel", removeAppViewModelProvider);
      builder.put("com.seltarel.mine.ui.viewmodel.SettingViewModel", settingViewModelProvider);
      builder.put("com.seltarel.main.ui.viewmodel.SplashViewModel", splashViewModelProvider);
      builder.put("com.seltarel.main.ui.viewmodel.ThirdLoginViewModel", thirdLoginViewModelProvider);
      builder.put("com.seltarel.quota.ui.viewmodel.UpdateTaskViewModel", updateTaskViewModelProvider);
      builder.put("com.seltarel.statistical.ui.viewmodel.UseDurationViewModel", useDurationViewModelProvider);
      builder.put("com.seltarel.timesaver.wxapi.WxEntryViewModel", wxEntryViewModelProvider);
      builder.put("com.seltarel.quota.ui.viewmodel.AppLimitViewModel", appLimitViewModelProvider);
      builder.put("com.seltarel.mine.ui.viewmodel.VipDescViewModel", vipDescViewModelProvider);
      builder.put("com.seltarel.quota.ui.viewmodel.VideoTutorialListViewModel", videoTutorialListViewModelProvider);
      builder.put("com.seltarel.uiwhitenoise.ui.viewmodel.NoiseViewModel", noiseViewModelProvider);
      // Callers get an unmodifiable map.
      return builder.build();
    }

    public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponent;
      public final ViewModelComponentImpl viewModelComponent;
      /**
       * Selects the case in get(). Cases exist for ids 0 to 23, each matching one key in
       * viewModelKeys.
       */
      public final int id;

      public ViewModelSwitchingProvider(AppComponentImpl appComponent,
          ViewModelComponentImpl viewModelComponent, int id) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The repositories come from the app component and are shared singletons. Only the
        // ViewModel itself is new on each call.
        switch (id) {
          case 0:
            return (T) new AboutViewModel(appComponent.mineRepositoryProvider.get());
          case 1:
            return (T) new AppUseHistoryViewModel(appComponent.quotaDataRepositoryProvider.get(), viewModelComponent.savedStateHandle);
          case 2:
            return (T) new AppUseRecordViewModel(appComponent.databaseRepositoryProvider.get());
          case 3:
            return (T) new ChartViewModel(appComponent.chartRepositoryProvider.get());
          case 4:
            return (T) new CreateKeepTaskViewModel(appComponent.quotaDataRepositoryProvider.get());
          case 5:
            return (T) new FloatingSettingViewModel(appComponent.mineRepositoryProvider.get());
          case 6:
            return (T) new InstallAppViewModel(appComponent.quotaDataRepositoryProvider.get());
          case 7:
            return (T) new KeepAppListViewModel(appComponent.databaseRepositoryProvider.get());
          case 8:
            return (T) new MainViewModel(appComponent.mainRepositoryProvider.get());
          case 9:
            return (T) new MineViewModel(appComponent.mineRepositoryProvider.get());
          case 10:
            return (T) new OpenTimesViewModel(appComponent.chartRepositoryProvider.get());
          case 11:
            return (T) new QuotaViewModel(appComponent.quotaDataRepositoryProvider.get());
          case 12:
            return (T) new RankListViewModel(appComponent.configProvider.get());
          case 13:
            return (T) new RemoveAppViewModel(appComponent.databaseRepositoryProvider.get());
          case 14:
            return (T) new SettingViewModel(appComponent.mineRepositoryProvider.get());
          case 15:
            return (T) new SplashViewModel(appComponent.mainRepositoryProvider.get());
          case 16:
            return (T) new ThirdLoginViewModel(appComponent.mainRepositoryProvider.get());
          case 17:
            return (T) new UpdateTaskViewModel(appComponent.quotaDataRepositoryProvider.get(), viewModelComponent.savedStateHandle);
          case 18:
            return (T) new UseDurationViewModel(appComponent.chartRepositoryProvider.get());
          case 19:
            return (T) new WxEntryViewModel(appComponent.mainRepositoryProvider.get());
          case 20:
            return (T) new AppLimitViewModel(appComponent.quotaDataRepositoryProvider.get());
          case 21:
            return (T) new VipDescViewModel(appComponent.mineRepositoryProvider.get());
          case 22:
            return (T) new VideoTutorialListViewModel(appComponent.quotaRemoteRepositoryProvider.get());
          case 23:
            return (T) new NoiseViewModel(appComponent.noiseRemoteRepositoryProvider.get());
          default:
            // Reached only for an id with no case, and the error carries that id.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the ViewModel factory for one activity and makes fragment components. It keeps
   * references to both parent components.
   */
  public static final class ActivityComponentImpl extends ActivityComponent {
    public final ActivityComponentImpl selfRef = this;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory createViewModelFactory() {
      // ApplicationContextModule supplies the context and Contexts.getApplication turns it into
      // the Application. The null check then throws with the message if that yields null.
      Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // This list must name the same classes as the keys in ViewModelComponentImpl.viewModelKeys,
      // 24 entries in both. A class in one place but not the other leaves the two out of step.
      List list = new ArrayList<>(24);
      list.add("com.seltarel.mine.ui.viewmodel.AboutViewModel");
      list.add("com.seltarel.quota.ui.viewmodel.AppUseHistoryViewModel");
      list.add("com.seltarel.quota.ui.viewmodel.AppUseRecordViewModel");
      list.add("com.seltarel.statistical.ui.viewmodel.ChartViewModel");
      list.add("com.seltarel.quota.ui.viewmodel.CreateKeepTaskViewModel");
      list.add("com.seltarel.mine.ui.viewmodel.FloatingSettingViewModel");
      list.add("com.seltarel.quota.ui.viewmodel.InstallAppViewModel");
      list.add("com.seltarel.quota.ui.viewmodel.KeepAppListViewModel");
      list.add("com.seltarel.main.ui.viewmodel.MainViewModel");
      list.add("com.seltarel.mine.ui.viewmodel.MineViewModel");
      list.add("com.seltarel.statistical.ui.viewmodel.OpenTimesViewModel");
      list.add("com.seltarel.quota.ui.viewmodel.QuotaViewModel");
      list.add("com.seltarel.appwidget.viewmodel.RankListViewModel");
      list.add("com.seltarel.quota.ui.viewmodel.RemoveAppViewModel");
      list.add("com.seltarel.mine.ui.viewmodel.SettingViewModel");
      list.add("com.seltarel.main.ui.viewmodel.SplashViewModel");
      list.add("com.seltarel.main.ui.viewmodel.ThirdLoginViewModel");
      list.add("com.seltarel.quota.ui.viewmodel.UpdateTaskViewModel");
      list.add("com.seltarel.statistical.ui.viewmodel.UseDurationViewModel");
      list.add("com.seltarel.timesaver.wxapi.WxEntryViewModel");
      list.add("com.seltarel.quota.ui.viewmodel.AppLimitViewModel");
      list.add("com.seltarel.mine.ui.viewmodel.VipDescViewModel");
      list.add("com.seltarel.quota.ui.viewmodel.VideoTutorialListViewModel");
      list.add("com.seltarel.uiwhitenoise.ui.viewmodel.NoiseViewModel");
      // The names are turned into a set. This collapses duplicates and uses a lighter form for
      // zero or one entry. With 24 entries, the unmodifiable HashSet branch is always the one
      // taken.
      Set viewModelKeys = list.isEmpty() ? Collections.emptySet()
          : list.size() == 1 ? Collections.singleton(list.get(0))
          : Collections.unmodifiableSet(new HashSet<>(list));
      // The builder carries the retained component, so ViewModel components made through this
      // factory are tied to the same retained scope.
      ViewModelCBuilder viewModelComponentBuilder = new ViewModelCBuilder(appComponent, activityRetainedComponent);
      // The factory receives the application, the key set and the builder it uses to create a
      // ViewModel component for each key it is asked for.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelComponentBuilder);
    }

    /**
     * This activity has no fields to inject, so the method is empty. The same holds for every
     * inject method in this class and in FragmentComponentImpl.
     */
    @Override
    public void injectAboutActivity() {
    }

    @Override
    public void injectAppUseHistoryActivity() {
    }

    @Override
    public void injectCreateKeepTaskActivity() {
    }

    @Override
    public void injectFloatingSettingActivity() {
    }

    @Override
    public void injectMainActivity() {
    }

    @Override
    public void injectSettingActivity() {
    }

    @Override
    public void injectSplashActivity() {
    }

    @Override
    public void injectThirdLoginActivity() {
    }

    @Override
    public void injectUpdateTaskActivity() {
    }

    /**
     * Passes this activity component on, so fragment components built from the builder delegate to
     * it.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponent, activityRetainedComponent, selfRef);
    }

    @Override
    public void injectWxEntryActivity() {
    }

    @Override
    public void injectAppUseRankListConfigActivity() {
    }

    @Override
    public void injectPlayerActivity() {
    }

    @Override
    public void injectRemindWaySettingActivity() {
    }

    @Override
    public void injectSubscribeProActivity() {
    }

    @Override
    public void inject() {
    }
  }

  /**
   * Fragment component that keeps only its activity component and injects nothing.
   */
  public static final class FragmentComponentImpl extends FragmentComponent {
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory createViewModelFactory() {
      // Delegates to the activity, so fragments see the same 24 keys and the same retained
      // component. Each call still builds a new list, set and factory.
      return activityComponent.createViewModelFactory();
    }

    @Override
    public void injectAppUseRecordFragment() {
    }

    @Override
    public void injectChartFragment() {
    }

    @Override
    public void injectInstallAppFragment() {
    }

    @Override
    public void injectKeepAppListFragment() {
    }

    @Override
    public void injectMineFragment() {
    }

    @Override
    public void injectOpenTimesFragment() {
    }

    @Override
    public void injectQuotaFragment() {
    }

    @Override
    public void injectRankListFragment() {
    }

    @Override
    public void injectRemoveAppFragment() {
    }

    @Override
    public void injectUseDurationFragment() {
    }

    @Override
    public void injectNoiseFragment() {
    }

    @Override
    public void inject() {
    }
  }

  /**
   * Builds service components. It needs nothing from the service being injected.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public final AppComponentImpl appComponent;

    public ServiceCBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Ignores the service argument and returns this builder for chaining.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      return this;
    }

    @Override
    public ServiceComponentImpl build() {
      return new ServiceComponentImpl(appComponent);
    }
  }

  /**
   * Collects the SavedStateHandle for one ViewModel component. It is mutable and keeps the last
   * handle set.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelCBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Call this before build for ViewModels that take a SavedStateHandle to receive one. A
      // second call replaces the earlier handle.
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelComponentImpl build() {
      // Hands over whatever handle was set, which may be null, along with the parent components.
      return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle);
    }
  }

  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;

    public FragmentCBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    /**
     * Only the activity component is passed on. The build ignores the stored fragment and the
     * other two references.
     */
    @Override
    public FragmentComponentImpl build() {
      return new FragmentComponentImpl(activityComponent);
    }
  }

  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityCBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    /**
     * The stored activity is not passed on. The new component gets only the two parent components.
     */
    @Override
    public ActivityComponentImpl build() {
      return new ActivityComponentImpl(appComponent, activityRetainedComponent);
    }
  }

  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponent;

    public ActivityRetainedCBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each call creates a new retained component with its own lifecycle provider, sharing only
     * this app component's singletons.
     */
    @Override
    public ActivityRetainedComponentImpl build() {
      return new ActivityRetainedComponentImpl(appComponent);
    }
  }
}
