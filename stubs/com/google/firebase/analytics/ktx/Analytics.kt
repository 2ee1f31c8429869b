// Stand-in for the Firebase Analytics Kotlin extension (not rebuilt): Firebase.analytics returns
// the logging-only FirebaseAnalytics stand-in.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.shared
