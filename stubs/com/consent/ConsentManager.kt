// Stand-in for the consent (CMP) manager (not served): no consent form here. request() answers
// "consent given" (true) on the main thread; reset() has nothing stored to clear.
package com.consent

import android.app.Activity
import android.os.Handler
import android.os.Looper

class ConsentManager(private val activity: Activity) {
    fun reset() {}

    fun request(callback: (Boolean) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(true) }
    }
}
