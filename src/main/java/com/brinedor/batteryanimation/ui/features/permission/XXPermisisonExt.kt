/*
 * Kotlin extensions over XXPermissions: grant checks for the given permissions from a Context or a
 * Fragment, and a request that installs a ShowRationaleInterceptor built from the same callback
 * before starting the request.
 */
package com.brinedor.batteryanimation.ui.features.permission

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

fun Context.isGrant(vararg permission: String): Boolean =
    XXPermissions.isGranted(this, permission)

fun Fragment.isGrant(vararg permission: String): Boolean =
    XXPermissions.isGranted(requireContext(), permission)

fun XXPermissions.requestWithRationale(
    activity: AppCompatActivity,
    description: String = "",
    icon: Int = 0,
    callback: OnPermissionCallback,
    onShowRationale: () -> Unit
) {
    // The interceptor is set before request so that it applies to this request.
    interceptor(
        ShowRationaleInterceptor(
            activity,
            description,
            icon,
            callback,
            onShowRationale
        )
    )
    request(callback)
}
