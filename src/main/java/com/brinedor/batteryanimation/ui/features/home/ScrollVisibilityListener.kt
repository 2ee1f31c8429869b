/*
 * Watches the home scroll view: a jump of more than 50 pixels downward fades in the no-ads banner,
 * and one upward runs the fragment's no-ads animation.
 */
package com.brinedor.batteryanimation.ui.features.home

import android.util.Log
import android.view.ViewTreeObserver
import com.github.florent37.viewanimator.ViewAnimator
import com.brinedor.batteryanimation.utils.toVisible

class ScrollVisibilityListener(private val fragment: HomeFragment): ViewTreeObserver.OnScrollChangedListener {
    var y = 0f
    override fun onScrollChanged() {
        if (fragment.binding.scrollParent.scrollY > y + 50) {
            Log.v("Message", "Scrolls Down")
            fragment.checkVisibleNoAds = true
            fragment.binding.rlNoAds.toVisible()
            ViewAnimator.animate(fragment.binding.rlNoAds).alpha(0f, 1f).duration(2000)
                .accelerate().start()
        } else if (fragment.binding.scrollParent.scrollY + 50 < y) {
            fragment.animationIvNoAds()
            Log.v("Message", "Scrolls Up")
        }
        // Updated on every callback, so the threshold compares consecutive events; for example,
        // 10-pixel steps from 0 to 200 trigger neither branch.
        y = fragment.binding.scrollParent.scrollY.toFloat()
    }
}
