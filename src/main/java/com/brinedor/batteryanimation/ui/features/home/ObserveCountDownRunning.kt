/*
 * Attaches CountdownStarter to the countdown LiveData, with the fragment as lifecycle owner.
 */
package com.brinedor.batteryanimation.ui.features.home

fun observeCountDownRunning(fragment: HomeFragment) {
    fragment.mainViewModel.isCountDownRunning
        .observe(fragment, CountdownStarter(fragment))
}
