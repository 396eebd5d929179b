/*
 * Turns a PermissionCallback outcome into a call to the owner's enclosing fragment's
 * onRequestPermissionsResult, with a result array parallel to the permissions list. Entries are 0
 * (granted) or -1 (denied). Neither path reports anything once that fragment is no longer added.
 */
package com.hjq.permissions;

import java.util.ArrayList;
import java.util.Arrays;

import permission.PermissionCallback;
import permission.PermissionUtils;

public final class PermissionResultCallback implements PermissionCallback {
    public final ArrayList deniedPermissions;
    public final int requestCode;
    public final ArrayList permissions;
    public final PermissionFragment$RequestTask owner;

    public PermissionResultCallback(PermissionFragment$RequestTask owner, ArrayList permissions, int requestCode, ArrayList deniedPermissions) {
        this.owner = owner;
        this.permissions = permissions;
        this.requestCode = requestCode;
        this.deniedPermissions = deniedPermissions;
    }

    @Override
    public void onGranted(boolean all) {
        // A partial grant (all false) reports nothing here; only a full grant sends every entry as
        // 0.
        if (all && this.owner.this$0.isAdded()) {
            int[] results = new int[this.permissions.size()];
            Arrays.fill(results, 0);
            this.owner.this$0.onRequestPermissionsResult(this.requestCode, (String[]) this.permissions.toArray(new String[0]), results);
        }
    }

    @Override
    public void onDenied(boolean never) {
        if (this.owner.this$0.isAdded()) {
            int[] results = new int[this.permissions.size()];
            for (int i = 0; i < this.permissions.size(); i++) {
                // Each permission found in deniedPermissions becomes -1 and the others 0; for
                // example, [A, B] with [B] denied gives [0, -1].
                results[i] = PermissionUtils.containsPermission(this.deniedPermissions, (String) this.permissions.get(i)) ? -1 : 0;
            }
            this.owner.this$0.onRequestPermissionsResult(this.requestCode, (String[]) this.permissions.toArray(new String[0]), results);
        }
    }
}
