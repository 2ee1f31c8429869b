package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each observer gets its own coroutine, so a collector that never returns does not block the
 * others. All of them stop when the scope is cancelled.
 */
fun CoroutineScope.launchObservers(fragment: PreviewSettingFragment) {
    launch { fragment.observer1() }
    launch { fragment.observer2() }
    launch { fragment.observer3() }
    launch { fragment.observer4() }
    launch { fragment.observer5() }
    launch { fragment.observer6() }
}
