// Stand-in for XXPermissions' IPermissionInterceptor (not served): a hook run when the user
// denies a request. By default it passes the denial on to the callback.
package com.hjq.permissions;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.util.List;

public interface IPermissionInterceptor {
    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
            List<String> deniedPermissions, boolean doNotAskAgain,
            @Nullable OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
    }
}
