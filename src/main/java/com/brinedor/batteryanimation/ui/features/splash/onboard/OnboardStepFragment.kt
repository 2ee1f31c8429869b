/*
 * Shows one onboarding page. The "position" argument set by the page adapter picks the animation,
 * title and description from SplashDataResource. initView fills the views from the binding that
 * getDataBinding inflates.
 */
package com.brinedor.batteryanimation.ui.features.splash.onboard

import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.databinding.FragmentOnboardStepBinding
import com.brinedor.batteryanimation.ui.base.BaseFragment
import com.brinedor.batteryanimation.ui.features.splash.SplashDataResource

class OnboardStepFragment : BaseFragment<FragmentOnboardStepBinding>() {
    override fun getDataBinding(): FragmentOnboardStepBinding {
        // Inflated without a parent view, using the fragment's own layout inflater.
        return FragmentOnboardStepBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun initView() {
        super.initView()
        // With no arguments bundle this is null, so no branch runs. A bundle without the key
        // yields 0 and shows the first page. Any index outside 0 to 3 leaves the layout's default
        // content in place.
        when (arguments?.getInt("position")) {
            0 -> {
                // Each branch sets the animation before starting it, so playback begins on this
                // page's animation.
                binding.imgAppDescription.setAnimation(R.raw.man1)
                binding.imgAppDescription.playAnimation()
                binding.txtOnboardTitle.text = SplashDataResource.onboardTitle1
                binding.txtOnboardDescription.text = SplashDataResource.onboardDescription1
            }
            1 -> {
                binding.imgAppDescription.setAnimation(R.raw.man2)
                binding.imgAppDescription.playAnimation()
                binding.txtOnboardTitle.text = SplashDataResource.onboardTitle2
                binding.txtOnboardDescription.text = SplashDataResource.onboardDescription2
            }
            2 -> {
                binding.imgAppDescription.setAnimation(R.raw.man3)
                binding.imgAppDescription.playAnimation()
                binding.txtOnboardTitle.text = SplashDataResource.onboardTitle3
                binding.txtOnboardDescription.text = SplashDataResource.onboardDescription3
            }
            3 -> {
                binding.imgAppDescription.setAnimation(R.raw.man4)
                binding.imgAppDescription.playAnimation()
                binding.txtOnboardTitle.text = SplashDataResource.onboardTitle4
                binding.txtOnboardDescription.text = SplashDataResource.onboardDescription4
            }
        }
    }
}
