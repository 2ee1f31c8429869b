/*
 * Holds a one-way flag exposed read-only as a StateFlow: it starts false, and updateResultState
 * only ever sets it to true, with no reset.
 */
package com.brinedor.batteryanimation.ui.features.permission

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PermissionStateViewModel : ViewModel() {

    private val _hasReturnResult = MutableStateFlow(false)
    val hasReturnResult: StateFlow<Boolean> = _hasReturnResult.asStateFlow()

    fun updateResultState(){
        _hasReturnResult.value = true
    }

}
