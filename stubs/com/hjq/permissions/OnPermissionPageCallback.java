// Stand-in for XXPermissions' OnPermissionPageCallback (not served): the answer after the user
// comes back from a settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    default void onDenied() {
    }
}
