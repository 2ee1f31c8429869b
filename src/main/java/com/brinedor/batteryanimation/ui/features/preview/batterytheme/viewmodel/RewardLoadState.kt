/*
 * The three reward ad load phases, each a single data object.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel

sealed class RewardLoadState {
    data object Init : RewardLoadState()
    data object Loading : RewardLoadState()
    data object Loaded : RewardLoadState()
}
