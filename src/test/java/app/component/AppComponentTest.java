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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

  @Test
  public void theAppBuildsItsGraphFromItsOwnSingletons() {
    TimeSaverApp app = (TimeSaverApp) RuntimeEnvironment.getApplication();
    AppComponentImpl component = (AppComponentImpl) ((GeneratedComponentManager<?>) app).generatedComponent();

    // the service's task controller, over the quota repository that the entry points hand out
    TaskController controller = component.taskControllerProvider.get();
    assertNotNull(controller);
    assertSame(component.quotaDataRepository(),
        EntryPointAccessors.fromApplication(app, QuotaEntryPoint.class).quotaDataRepository());
    // both Room databases open
    QuotaDatabase quota = component.quotaDatabaseProvider.get();
    assertTrue(quota.getOpenHelper().getWritableDatabase().isOpen());
    assertTrue(component.mainDatabaseProvider.get().getOpenHelper().getWritableDatabase().isOpen());
    // both API clients exist, on the shared Retrofit
    assertNotNull(component.mainNetProvider.get());
    assertNotNull(component.mineApiProvider.get());
    // ARouter was initialised by the app and finds the modules' services in the route tables
    assertNotNull(ARouter.getInstance().navigation(QuotaDatabaseVisitor.class));
  }
}
