package com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brinedor.batteryanimation.utils.SingleEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ShowConfigViewModel : ViewModel() {

    companion object {
        const val SINGLE_TAP = 1
        const val DOUBLE_TAP = 2

        const val FIVE_SECONDS = 5
        const val TEN_SECONDS = 10
        const val THIRTY_SECONDS = 30

        /**
         * Negative, so it can never equal one of the second counts above.
         */
        const val REPEAT = -1
    }

    // a flag to check if the duration option is collapsed, or opened
    private val _isDurationCollapsed = MutableStateFlow(true)
    val isDurationOptionCollapsed: StateFlow<Boolean> = _isDurationCollapsed.asStateFlow()

    // a flag to check if the hide animation option is collapsed, or opened
    private val _isHideAnimationCollapsed = MutableStateFlow(true)
    val isHideAnimationCollapsed: StateFlow<Boolean> = _isHideAnimationCollapsed.asStateFlow()

    // the duration option (default is REPEAT if not chosen)
    private val _durationOption = MutableStateFlow(REPEAT)
    val durationOption: StateFlow<Int> = _durationOption.asStateFlow()

    // the close method option (default is SINGLE_TAP if not chosen)
    private val _closeMethod = MutableStateFlow(SINGLE_TAP)
    val closeMethod: StateFlow<Int> = _closeMethod.asStateFlow()

    private val _isShouldShowSuggestionDialog = MutableLiveData<SingleEvent<Boolean>>()
    val isShouldShowSuggestionDialog: LiveData<SingleEvent<Boolean>> =
        _isShouldShowSuggestionDialog

    /**
     * Toggle duration options, collapse or open it
     */
    fun toggleDurationOptions() {
        _isDurationCollapsed.value = !_isDurationCollapsed.value
    }

    /**
     * Toggle hide animation options, collapse or open it
     */
    fun toggleHideAnimationOptions() {
        _isHideAnimationCollapsed.value = !_isHideAnimationCollapsed.value
    }

    /**
     * Update the duration option
     * @param option the duration option
     */
    fun updateDurationOption(option: Int) {
        // Any Int is stored unchecked; pass one of the duration constants or REPEAT.
        _durationOption.value = option
    }

    /**
     * Update the close method option
     * @param option the close method option
     */
    fun updateCloseMethodOption(option: Int) {
        // Any Int is stored unchecked; pass SINGLE_TAP or DOUBLE_TAP.
        _closeMethod.value = option
    }

    fun showDialogSuggestion() {
        // postValue can be called from any thread; the value is set later on the main thread, and
        // if it is posted several times before then, only the last one is delivered.
        _isShouldShowSuggestionDialog.postValue(SingleEvent(true))
    }

}
