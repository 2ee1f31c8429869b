package com.brinedor.batteryanimation

import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.HiltAndroidApp

/**
 * Sets up the stores that every screen reads before any of them runs.
 */
@HiltAndroidApp
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        SharedPreferencesExt.MyPreferences.init(this)
        Hawk.init(this).build()
    }
}
