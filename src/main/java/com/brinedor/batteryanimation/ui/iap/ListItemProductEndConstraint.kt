/*
 * Builds a constraint block that pins a composable onto a corner of a referenced box, applied when
 * Compose calls invoke with the scope.
 */
package com.brinedor.batteryanimation.ui.iap

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/*
 * Centers the item on the top-end corner of the box.
 * */
class ListItemProductEndConstraint(private val boxContent: ConstrainedLayoutReference) :
	(ConstrainScope) -> Unit {
	override fun invoke(constrainScope: ConstrainScope) {
		constrainScope.apply {
			// Tying two opposite edges to the same line centers the item on that line, both
			// vertically and horizontally.
			bottom.linkTo(boxContent.top)
			top.linkTo(boxContent.top)
			end.linkTo(boxContent.end)
			start.linkTo(boxContent.end)
		}
	}
}
