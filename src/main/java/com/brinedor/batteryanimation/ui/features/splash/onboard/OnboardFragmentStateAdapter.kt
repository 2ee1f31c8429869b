/*
 * Supplies ViewPager2 with a fixed set of onboarding pages. Each page is a new OnboardStepFragment
 * that receives its index in the "position" argument.
 */
package com.brinedor.batteryanimation.ui.features.splash.onboard

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardFragmentStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(
    fragmentManager,
    lifecycle
) {
    override fun createFragment(position: Int): Fragment {
        return OnboardStepFragment().apply {
            arguments = bundleOf("position" to position)
        }
    }

    override fun getItemCount(): Int {
        // Keep this count equal to the page cases 0 to 3 handled in OnboardStepFragment.initView.
        return 4
    }
}
