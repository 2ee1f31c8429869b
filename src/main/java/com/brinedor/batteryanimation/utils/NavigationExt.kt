package com.brinedor.batteryanimation.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import timber.log.Timber

/**
 * Navigates only when the action or destination is reachable from the current destination, so a
 * double tap or a stale screen does not crash.
 */
fun NavController.navigateSafe(@IdRes id: Int, args: Bundle? = null) {
    val action = currentDestination?.getAction(id)
    if (action != null || graph.findNode(id) != null) {
        navigate(id, args)
    } else {
        Timber.tag("navigateSafe").d("no route to $id from $currentDestination")
    }
}

@JvmName("navigateSafeWith")
fun navigateSafe(navController: NavController, @IdRes id: Int, args: Bundle? = null) =
    navController.navigateSafe(id, args)
