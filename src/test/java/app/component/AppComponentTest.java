/*
 * Runs the real application under Robolectric and checks its Hilt graph. One test checks that
 * MainActivity's ViewModelProvider gives each feature module's view model. The other checks the
 * application component's singletons: the task controller, the two Room databases, the API clients
 * and ARouter's service lookup. One local server runs for the whole class, and its base URL goes
 * into the "timesaver.baseUrl" system property before any test starts.
 */
package app.component;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seltarel.exportquota.service.QuotaDatabaseVisitor;
import com.seltarel.quota.repos.local.database.QuotaDatabase;
import com.seltarel.quota.service.zalvato.task.TaskController;
import com.seltarel.timesaver.TimeSaverApp;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.internal.GeneratedComponentManager;

import entrypoint.QuotaEntryPoint;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.seltarel.appwidget.viewmodel.RankListViewModel;
import com.seltarel.main.ui.activity.MainActivity;
import com.seltarel.main.ui.viewmodel.MainViewModel;
import com.seltarel.mine.ui.viewmodel.MineViewModel;
import com.seltarel.quota.ui.viewmodel.QuotaViewModel;
import com.seltarel.statistical.ui.viewmodel.ChartViewModel;
import com.seltarel.uiwhitenoise.ui.viewmodel.NoiseViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
  static AppServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    // The server starts first because its base URL only exists once it is running.
    server = AppServer.start();
    System.setProperty("timesaver.baseUrl", server.baseUrl());
  }

  @AfterClass
  public static void stopServer() {
    // Closed once, after every test in the class has run.
    server.close();
  }

  @Test
  public void aHiltActivityGetsEachModulesViewModelsFromTheComponent() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ViewModelProvider provider = new ViewModelProvider(activity);
    // One view model from each of six modules, all asked from the same activity.
    Class<?>[] modules = {MainViewModel.class, QuotaViewModel.class, MineViewModel.class,
        ChartViewModel.class, RankListViewModel.class, NoiseViewModel.class};
    for (Class<?> type : modules) {
      @SuppressWarnings("unchecked")
      ViewModel vm = provider.get((Class<ViewModel>) type);
      // Comparing with assertSame checks the exact class, so a subclass or a different
      // implementation would fail.
      assertSame(type, vm.getClass());
      // the activity's view models live as long as the activity: the same one comes back
      assertSame(vm, provider.get((Class<ViewModel>) type));
    }
  }

  @Test
  public void theAppBuildsItsGraphFromItsOwnSingletons() {
    TimeSaverApp app = (TimeSaverApp) RuntimeEnvironment.getApplication();
    // Casting to GeneratedComponentManager gives the Hilt component. The cast to AppComponentImpl
    // exposes its provider fields.
    AppComponentImpl component = (AppComponentImpl) ((GeneratedComponentManager<?>) app).generatedComponent();

    // the service's task controller, over the quota repository that the entry points hand out
    TaskController controller = component.taskControllerProvider.get();
    assertNotNull(controller);
    // The same instance through the component and through the entry point shows the repository is
    // a graph singleton.
    assertSame(component.quotaDataRepository(),
        EntryPointAccessors.fromApplication(app, QuotaEntryPoint.class).quotaDataRepository());
    // both Room databases open
    QuotaDatabase quota = component.quotaDatabaseProvider.get();
    // getWritableDatabase opens the database if it is still closed, so isOpen proves it can really
    // be opened.
    assertTrue(quota.getOpenHelper().getWritableDatabase().isOpen());
    assertTrue(component.mainDatabaseProvider.get().getOpenHelper().getWritableDatabase().isOpen());
    // both API clients exist, on the shared Retrofit
    assertNotNull(component.mainNetProvider.get());
    // Both clients are got here only to prove they can be built from the graph.
    assertNotNull(component.mineApiProvider.get());
    // ARouter was initialised by the app and finds the modules' services in the route tables
    assertNotNull(ARouter.getInstance().navigation(QuotaDatabaseVisitor.class));
  }
}
