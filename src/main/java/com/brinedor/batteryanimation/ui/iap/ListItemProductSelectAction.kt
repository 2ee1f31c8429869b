/*
 * Handles a tap by storing the fixed index 2 in the shared selection state, then passing 2 to the
 * caller's callback, in that order.
 */
package com.brinedor.batteryanimation.ui.iap

import androidx.compose.runtime.MutableIntState

private infix fun MutableIntState.setSelectedValue(newValue: Int) {
    intValue = newValue
}

/*
 * Selects the second product and reports the selection.
 * */
class ListItemProductSelectAction(
    private val callbackSelected: (Int) -> Unit,
    private val selectedValue: MutableIntState
) :
	() -> Unit {
	override fun invoke() {
		selectedValue setSelectedValue 2
		callbackSelected(2)
	}
}
