/*
 * Stand-in for the app's dex files under Robolectric. On a device, ARouter and the app's own
 * ClassUtils find classes by package in the APK's dex files; Robolectric runs the app from the
 * class path and has no dex file. These shadows answer the same scan from the class path.
 * On a device each start of the app is a new process; Robolectric keeps the class statics of an
 * earlier test's application, so at each application's ARouter.init (TimeSaverApp.onCreate)
 * ARouter's tables and the quota database's single instance start afresh (FreshStart).
 */
package host;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import android.app.Application;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import static org.robolectric.util.reflector.Reflector.reflector;

public final class DexScanShadows {

  /** The classes on the class path whose name starts with the given package name. */
  static Set<String> scan(String packageName) throws IOException {
    String path = packageName.replace('.', '/');
    Set<String> names = new TreeSet<>();
    Enumeration<URL> roots = Thread.currentThread().getContextClassLoader().getResources(path);
    while (roots.hasMoreElements()) {
      URL url = roots.nextElement();
      if ("file".equals(url.getProtocol())) {
        walk(new File(url.getPath()), packageName, names);
      } else if ("jar".equals(url.getProtocol())) {
        JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
          String name = e.nextElement().getName();
          if (name.startsWith(path) && name.endsWith(".class")) {
            names.add(name.substring(0, name.length() - 6).replace('/', '.'));
          }
        }
      }
    }
    return names;
  }

  private static void walk(File dir, String prefix, Set<String> names) {
    File[] files = dir.listFiles();
    if (files == null) {
      return;
    }
    for (File f : files) {
      String name = f.getName();
      if (f.isDirectory()) {
        walk(f, prefix + "." + name, names);
      } else if (name.endsWith(".class")) {
        names.add(prefix + "." + name.substring(0, name.length() - 6));
      }
    }
  }

  @Implements(com.seltarel.utils.ClassUtils.class)
  public static class AppClassUtils {
    @Implementation
    public static List<String> getClassNames(Context context, String packageName)
        throws IOException {
      return new ArrayList<>(scan(packageName));
    }
  }

  @Implements(com.alibaba.android.arouter.utils.ClassUtils.class)
  public static class ARouterClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName)
        throws IOException {
      // The context is ignored; ARouter's ClassUtils reads the APK's dex paths from it.
      return scan(packageName);
    }
  }

  @Implements(com.alibaba.android.arouter.launcher.ARouter.class)
  public static class FreshStart {
    @Implementation
    protected static void init(Application application) throws ReflectiveOperationException {
      // Unlike ARouter, whose init does nothing once hasInit is set, this clears the route tables
      // and both hasInit flags so each application initialises again.
      com.seltarel.quota.repos.local.database.QuotaDatabase.INSTANCE = null;
      Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
      clear.setAccessible(true);
      clear.invoke(null);
      for (String name : new String[] {"com.alibaba.android.arouter.launcher.ARouter",
          "com.alibaba.android.arouter.launcher._ARouter"}) {
        Field hasInit = Class.forName(name).getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.setBoolean(null, false);
      }
      reflector(ARouterInit.class).init(application);
    }
  }

  @ForType(com.alibaba.android.arouter.launcher.ARouter.class)
  interface ARouterInit {
    @Static
    @Direct
    void init(Application application);
  }
}
