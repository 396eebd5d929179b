// Stands in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served): the answer
// to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some of the permissions were granted; [all] when every one asked for was. */
    void onGranted(List<String> permissions, boolean all);

    /** Some were refused; [doNotAskAgain] when the system will not ask for one of them again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
