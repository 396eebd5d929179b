/*
 * The app's start in its host (README: the start command). Robolectric plays the device: it loads
 * the app's own manifest and resources, creates TimeSaverApp and launches the activity that the
 * manifest names as the launcher, with the server stand-in running on this machine; then it
 * prints the texts that each screen shows: the agreement, the login screen, and after the WeChat
 * sign-in (the WeChat app's answer is played here) MainActivity with its three tabs and the
 * checklist of the permissions still missing.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import androidx.fragment.app.FragmentActivity;

import com.seltarel.main.ui.dialogfragment.UserAgreementDialogFragment;
import com.seltarel.timesaver.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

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

  /** What the WeChat app hands back to WXEntryActivity once the user allowed the login. */
  public static Intent weChatAnswer(android.content.Context app, String code) {
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.code = code;
    resp.state = "timesaver";
    Bundle bundle = new Bundle();
    resp.toBundle(bundle);
    String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
    return new Intent(app, WXEntryActivity.class).putExtras(bundle)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_content", content)
        .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
        .putExtra("_mmessage_appPackage", "com.tencent.mm")
        .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"))
        .putExtra("_wxapi_command_type", 1);
  }

  private static void print(Activity activity) {
    System.out.println("== " + activity.getClass().getSimpleName());
    for (String t : screenTexts(activity)) {
      System.out.println(t);
    }
  }

  /** The activity that [from] started next, built and shown. */
  private static Activity next(Activity from) throws Exception {
    Intent intent = null;
    for (int i = 0; i < 250 && intent == null; i++) {
      ShadowLooper.idleMainLooper();
      intent = Shadows.shadowOf(from).getNextStartedActivity();
      Thread.sleep(20);
    }
    @SuppressWarnings("unchecked")
    Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
    ShadowLooper.idleMainLooper();
    return activity;
  }

  /** A first start: the agreement, the login screen, the WeChat sign-in and the main tabs. */
  @Test
  public void start() throws Exception {
    Activity splash = launch();
    print(splash);
    ((UserAgreementDialogFragment) ((FragmentActivity) splash).getSupportFragmentManager()
        .findFragmentByTag("user_agreement")).getBinding().confirmBtn.performClick();
    Activity login = next(splash);
    print(login);
    // the user ticks the agreement and WeChat answers with a login code
    ((android.widget.CheckBox) login.findViewById(com.seltarel.main.R.id.loginCb)).setChecked(true);
    Activity entry = Robolectric.buildActivity(WXEntryActivity.class,
        weChatAnswer(login.getApplicationContext(), "start-code")).setup().get();
    Activity main = next(entry);
    // the tabs' pages (all kept by the pager) load from the database and the server
    for (int i = 0; i < 50; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    print(main);
  }
}
