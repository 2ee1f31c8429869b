/*
 * Reports whether the device's API level is at least Nougat, Oreo, Pie or Tiramisu, so callers can
 * gate version-specific calls.
 */
package com.brinedor.batteryanimation

import android.os.Build

fun isNougatPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

fun isOreoPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun isPiePlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

fun isTiramisuPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
