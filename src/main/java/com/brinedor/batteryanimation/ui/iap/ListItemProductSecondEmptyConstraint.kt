/*
 * Supplies a second constraint block that applies no constraints at all.
 */
package com.brinedor.batteryanimation.ui.iap

import androidx.constraintlayout.compose.ConstrainScope

object ListItemProductSecondEmptyConstraint : (ConstrainScope) -> Unit {
	override fun invoke(constrainScope: ConstrainScope) {}
}
