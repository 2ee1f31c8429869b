/*
 * Supplies a constraint block that applies no constraints to the composable.
 */
package com.brinedor.batteryanimation.ui.iap

import androidx.constraintlayout.compose.ConstrainScope

object ListItemProductEmptyConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {}
}
