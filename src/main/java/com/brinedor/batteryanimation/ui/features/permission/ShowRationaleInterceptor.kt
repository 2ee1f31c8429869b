/*
 * Hooks into a permission library's denial handling. When a denial is permanent, it shows
 * FragmentPermissionRationale for the denied permissions and then runs the onShowRationale hook.
 * In every case it still passes the denial on to the default interceptor behaviour.
 */
package com.brinedor.batteryanimation.ui.features.permission

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback

class ShowRationaleInterceptor(
    private var activity: AppCompatActivity,
    private var description: String = "",
    private var icon: Int = 0,
    private var callback: OnPermissionCallback,
    private var onShowRationale: () -> Unit
) :
    IPermissionInterceptor {

    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        deniedPermissions: List<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {

        // Permanently denied: explain why the permission is needed
        if (doNotAskAgain) {
            // The rationale receives the callback given to the constructor, not the callback
            // passed to this method.
            showRationale(deniedPermissions)
            onShowRationale()
        }
        super.deniedPermissionRequest(
            activity,
            allPermissions,
            deniedPermissions,
            doNotAskAgain,
            callback
        )
    }

    private fun showRationale(permission: List<String>) {
        FragmentPermissionRationale.newInstance(
            description,
            icon,
            callback
        ).apply {
            permissions(permission)
            // Shown through the constructor's activity rather than the activity parameter of
            // deniedPermissionRequest, with no fragment tag.
            show(this@ShowRationaleInterceptor.activity.supportFragmentManager, null)
        }
    }
}
