/*
 * Checks whether the package named by PACKAGETOCHECK is installed and launches it.
 * isWeChatInstalled scans the installed-package list for that name and returns false on any
 * exception. openWeChat builds a launcher intent aimed at the package's launch component and
 * starts it in a new task, logging failures instead of throwing them.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

import logging.Logger;

public final class WeChatUtils {
    public static final WeChatUtils INSTANCE = new WeChatUtils();

    public static final String TAG = INSTANCE.getClass().getSimpleName();
    private static final String
            PACKAGETOCHECK = "com.tencent.mm";

    /**
     * 微信是否存在
     */
    public final boolean isWeChatInstalled(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flag 0 requests only basic package info, which is enough to compare package names.
            List<PackageInfo> installedPackages = packageManager
                    .getInstalledPackages(0);
            // The size is read once, and the loop returns at the first match.
            for (int i = 0, max = installedPackages.size(); i < max; i++) {
                String packName = installedPackages.get(i).packageName;

                if (PACKAGETOCHECK.equals(packName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, "isInstall:" + e.getMessage());
        }

        return false;
    }

    /**
     * 打开微信
     */
    public final void openWeChat(Context context) {
        try {
            Intent LaunchIntent =
                    context.getPackageManager()
                            .getLaunchIntentForPackage(PACKAGETOCHECK);

            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When the package has no launch intent the component is null, leaving an implicit
            // MAIN/LAUNCHER intent that the system resolves across every launcher activity rather
            // than the target package.
            intent.setComponent(LaunchIntent == null
                    ? null : LaunchIntent.getComponent());

            context.startActivity(intent);
        } catch (Exception e) {
            Logger.log(TAG, "openWeChat:" + e.getMessage());
        }
    }
}
