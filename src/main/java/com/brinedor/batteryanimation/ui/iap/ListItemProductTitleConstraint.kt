package com.brinedor.batteryanimation.ui.iap

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/*
 * Centers the item vertically on the top edge of the box, aligned to its start.
 * */
class ListItemProductTitleConstraint(private val boxContent: ConstrainedLayoutReference) :
	(ConstrainScope) -> Unit {
	override fun invoke(constrainScope: ConstrainScope) {
		constrainScope.apply {
			// Linking both top and bottom to the box's top centers the item across that edge.
			bottom.linkTo(boxContent.top)
			top.linkTo(boxContent.top)
			start.linkTo(boxContent.start)
		}
	}
}
