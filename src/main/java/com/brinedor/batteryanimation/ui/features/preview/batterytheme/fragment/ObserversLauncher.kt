/*
 * Starts each of the fragment's six observers in its own child coroutine of the receiver scope, so
 * one that suspends does not hold up the others, and all are cancelled with that scope.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchObservers(fragment: PreviewSettingFragment) {
    launch { fragment.observeCloseMethod() }
    launch { fragment.observeDurationOption() }
    launch { fragment.observeDurationOptionCollapsed() }
    launch { fragment.observeHideAnimationCollapsed() }
    launch { fragment.observeNativePreviewAds() }
    launch { fragment.observeSelectedRingtone() }
}
