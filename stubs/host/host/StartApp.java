/*
 * The app's start in its host (README: the start command). Robolectric plays the device: it loads
 * the app's own manifest and resources, creates TimeSaverApp and launches the activity that the
 * manifest names as the launcher, with the server stand-in running on this machine; then it
 * prints the texts that the screen shows.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
  static AppServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = AppServer.start();
    System.setProperty("timesaver.baseUrl", server.baseUrl());
  }

  @AfterClass
  public static void stopServer() {
    server.close();
  }

  /** The launcher activity, started as the home screen starts it. */
  public static Activity launch() throws Exception {
    android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
    Class<?> launcher = Class.forName(found.get(0).activityInfo.name);
    intent.setClassName(app, launcher.getName());
    @SuppressWarnings("unchecked")
    Activity activity = Robolectric.buildActivity((Class<Activity>) launcher, intent).setup().get();
    ShadowLooper.idleMainLooper();
    return activity;
  }

  /** The texts that the activity's window and its open dialogs show, in screen order. */
  public static List<String> screenTexts(Activity activity) {
    List<String> texts = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), texts);
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d.isShowing()) {
        collect(d.getWindow().getDecorView(), texts);
      }
    }
    return texts;
  }

  private static void collect(View v, List<String> texts) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      if (t != null && t.length() > 0) {
        texts.add(t.toString());
      }
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        collect(g.getChildAt(i), texts);
      }
    }
  }

  @Test
  public void start() throws Exception {
    Activity activity = launch();
    System.out.println("== " + activity.getClass().getSimpleName());
    for (String t : screenTexts(activity)) {
      System.out.println(t);
    }
  }
}
