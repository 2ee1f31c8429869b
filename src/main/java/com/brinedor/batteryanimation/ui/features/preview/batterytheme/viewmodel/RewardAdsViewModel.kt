/*
 * Tracks whether a reward ad has loaded and whether an item was clicked. Each value is held in its
 * own state flow, and callers set it through the two update methods. The combined flow below
 * recomputes whenever either value changes.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class RewardAdsViewModel : ViewModel() {

    private val _rewardLoadState = MutableStateFlow<RewardLoadState>(RewardLoadState.Init)
    val rewardLoadState: StateFlow<RewardLoadState> = _rewardLoadState.asStateFlow()
    private val _isItemClick = MutableStateFlow<Boolean>(false)
    val isItemClick: StateFlow<Boolean> = _isItemClick.asStateFlow()
    /**
     * A plain field rather than a flow, so changing it triggers no emission.
     */
    var styleItem = 1

    // emits true only when the reward ad is loaded and an item has been clicked
    val stateRewardAds: Flow<Boolean> = _rewardLoadState.combine(_isItemClick) { loadState, isClicked ->
        loadState == RewardLoadState.Loaded && isClicked
    }


    /**
     * Setting the value it already holds emits nothing, because StateFlow skips equal values.
     */
    fun updateRewardLoadState(state: RewardLoadState) {
        _rewardLoadState.value = state
    }
    fun updateClickState(isClicked: Boolean) {
        _isItemClick.value = isClicked
    }
}
