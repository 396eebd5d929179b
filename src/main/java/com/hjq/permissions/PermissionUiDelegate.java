/*
 * An interceptor whose three hooks forward their arguments to static helpers on b_2. Only
 * launchRequest passes allPermissions, together with this interceptor itself.
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

import permission.PermissionCallback;
import permission.PermissionInterceptor;

public final class PermissionUiDelegate implements PermissionInterceptor {
    @Override
    public void grantedRequest(Activity activity, List allPermissions, List permissions, boolean all, PermissionCallback callback) {
        android.support.v4.media.b_2.a(permissions, all, callback);
    }

    @Override
    public void deniedRequest(Activity activity, List allPermissions, List permissions, boolean never, PermissionCallback callback) {
        android.support.v4.media.b_2.b(permissions, never, callback);
    }

    @Override
    public void launchRequest(Activity activity, List allPermissions, PermissionCallback callback) {
        android.support.v4.media.b_2.c(this, activity, allPermissions, callback);
    }
}
