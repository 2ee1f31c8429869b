/*
 * Forwards analytics events to one Firebase Analytics instance: bare events, screen views built as
 * a bundle of name and class, and events with parameters supplied by the caller.
 */
package com.brinedor.batteryanimation.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object EventLogger {
    private val analytics: FirebaseAnalytics = Firebase.analytics

    fun logEvent(event: String) {
        analytics.logEvent(event, null)
    }

    fun logScreen(screenName: String, screenClassName: String) {
        // Screen views use the standard SCREEN_VIEW event with the SCREEN_NAME and SCREEN_CLASS
        // params.
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to screenClassName
            )
        )
    }

    fun logEventWithParams(event: String, params: Bundle) {
        analytics.logEvent(event, params)
    }
}
