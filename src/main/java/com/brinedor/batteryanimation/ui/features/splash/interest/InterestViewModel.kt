/*
 * Publishes the list of chosen categories through a read-only StateFlow. Each add or remove copies
 * the current list, edits the copy, and assigns it as the new value, so collectors never see a
 * list change in place.
 */
package com.brinedor.batteryanimation.ui.features.splash.interest

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class InterestViewModel : ViewModel() {
    private val _dataSetFlow = MutableStateFlow<List<InterestCategory>>(mutableListOf())
    val dataSetFlow: StateFlow<List<InterestCategory>> = _dataSetFlow.asStateFlow()

    fun addData(
        category: InterestCategory
    ) {
        val newData = _dataSetFlow.value.toMutableList()
        // Duplicates are allowed; adding the same category twice stores it twice.
        newData.add(category)
        _dataSetFlow.value = newData
    }

    fun removeData(
        category: InterestCategory
    ) {
        val newData = _dataSetFlow.value.toMutableList()
        // Removes the first entry equal under data-class equality. If nothing matches, the new
        // list equals the old one, so StateFlow emits nothing.
        newData.remove(category)
        _dataSetFlow.value = newData
    }
}
