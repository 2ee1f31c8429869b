/*
 * Runs a four-page onboarding pager that shows one native ad per page in a single shared ad
 * container, then moves on to the interest-choosing screen after the last page. initView shows the
 * first page's ad, sets up the pager and its page callback, and starts loading the next screen's
 * ad through the activity-scoped SplashViewModel. Both the page callback and the four ad-state
 * collectors write into containerAds, and each clears it before adding an ad. A separate purchase
 * flow hides the whole container while ads are removed.
 */
package com.brinedor.batteryanimation.ui.features.splash.onboard

import android.util.Log
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.databinding.FragmentOnboardBinding
import com.brinedor.batteryanimation.ui.base.BaseFragment
import com.brinedor.batteryanimation.ui.features.splash.SplashDataResource
import com.brinedor.batteryanimation.ui.features.splash.SplashViewModel
import com.brinedor.batteryanimation.ui.features.splash.viewstate.SplashAdsViewState
import com.brinedor.batteryanimation.utils.EventLogger
import com.brinedor.batteryanimation.utils.navigateSafe
import com.brinedor.batteryanimation.utils.setOnClickWithDebounce
import com.brinedor.batteryanimation.utils.toPx
import com.brinedor.purchase.PurchaseUtils
import kotlinx.coroutines.launch

class OnboardFragment : BaseFragment<FragmentOnboardBinding>() {

    /**
     * Scoped to the activity, so this fragment shares the ad objects and load states with the
     * other splash screens instead of getting its own copies.
     */
    private val splashViewModel: SplashViewModel by activityViewModels()

    override fun getDataBinding(): FragmentOnboardBinding {
        return FragmentOnboardBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        Log.d("TAG", "initView: ---> OnBoarding Fragment")
        // Puts page 0's ad in place before the page-change callback is registered, so the first
        // page has an ad without waiting for a page event.
        enableAds()
        setUpViewPager()
        handleOnPageChange()
        preloadNativeInterest()
    }

    private fun preloadNativeInterest() {
        // Starts loading the next screen's ad while the user is still paging through onboarding.
        splashViewModel.loadNativeInterest(requireActivity())
    }

    private fun goToChooseInterest() {
        findNavController().navigateSafe(R.id.action_onboardFragment_to_chooseInterestFragment)
    }

    override fun addEvents() {
        super.addEvents()

        // Pages 0 to 2 move forward by one, and only page 3, the last of four, navigates. For
        // example, a tap on page 2 sets the pager to 3, and the next tap logs Onboard_Next_Final
        // and goes to the interest screen.
        binding.btnNext.setOnClickWithDebounce(500) {
            if (binding.pagerOnboard.currentItem < 3) {
                binding.pagerOnboard.currentItem = binding.pagerOnboard.currentItem + 1
                EventLogger.logEvent("Onboard_Next")
            } else {
                EventLogger.logEvent("Onboard_Next_Final")
                goToChooseInterest()
            }
        }
    }

    private fun enableAds() {
        // The container is shared by all pages, so it is cleared first; if the step-one ad is
        // null, it stays empty.
        binding.containerAds.removeAllViews()
        splashViewModel.getNativeStepOne()?.showAds(binding.containerAds)
    }

    private fun handleOnPageChange() {
        // Each position logs its own event, sets the button label and swaps in that page's ad.
        // Only position 3 uses the begin text, and positions outside 0 to 3 change nothing.
        binding.pagerOnboard.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        EventLogger.logEvent("OB1_Users")
                        binding.btnNext.text = SplashDataResource.nextButtonText
                        binding.containerAds.removeAllViews()
                        splashViewModel.getNativeStepOne()?.showAds(binding.containerAds)
                    }
                    1 -> {
                        EventLogger.logEvent("OB2_Users")
                        binding.btnNext.text = SplashDataResource.nextButtonText
                        binding.containerAds.removeAllViews()
                        splashViewModel.getNativeStepTwo()?.showAds(binding.containerAds)
                    }
                    2 -> {
                        EventLogger.logEvent("OB3_Users")
                        binding.btnNext.text = SplashDataResource.nextButtonText
                        binding.containerAds.removeAllViews()
                        splashViewModel.getNativeStepThree()?.showAds(binding.containerAds)
                    }
                    3 -> {
                        EventLogger.logEvent("OB4_Users")
                        binding.btnNext.text = SplashDataResource.beginButtonText
                        binding.containerAds.removeAllViews()
                        splashViewModel.getNativeStepFour()?.showAds(binding.containerAds)
                    }
                }
            }
        })
    }

    override fun addObservers() {
        super.addObservers()
        // The collectors run only while the fragment is resumed and are started again on each
        // resume.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // A state other than Success puts that ad into shimmer even when its page is
                    // not shown. Success touches the container only when the matching page is
                    // current; otherwise the page callback shows that ad when its page is
                    // selected.
                    splashViewModel.adsNativeStepOne.collect { state ->
                        if (state != SplashAdsViewState.Success)  splashViewModel.getNativeStepOne()?.enableShimmer()
                        // Only the shown page's ad goes into the shared container, replacing any
                        // other.
                        else if (binding.pagerOnboard.currentItem == 0) enableAds()
                    }
                }
                launch {
                    // Same rule as step one for page 1, with the clear-then-show done inline
                    // rather than through enableAds.
                    splashViewModel.adsNativeStepTwo.collect { state ->
                        if (state != SplashAdsViewState.Success)  splashViewModel.getNativeStepTwo()?.enableShimmer()
                        else if (binding.pagerOnboard.currentItem == 1) {
                            binding.containerAds.removeAllViews()
                            splashViewModel.getNativeStepTwo()?.showAds(binding.containerAds)
                        }
                    }
                }
                launch {
                    splashViewModel.adsNativeStepThree.collect { state ->
                        if (state != SplashAdsViewState.Success)  splashViewModel.getNativeStepThree()?.enableShimmer()
                        else if (binding.pagerOnboard.currentItem == 2) {
                            binding.containerAds.removeAllViews()
                            splashViewModel.getNativeStepThree()?.showAds(binding.containerAds)
                        }
                    }
                }
                launch {
                    splashViewModel.adsNativeStepFour.collect { state ->
                        if (state != SplashAdsViewState.Success)  splashViewModel.getNativeStepFour()?.enableShimmer()
                        else if (binding.pagerOnboard.currentItem == 3) {
                            binding.containerAds.removeAllViews()
                            splashViewModel.getNativeStepFour()?.showAds(binding.containerAds)
                        }
                    }
                }
                launch {
                    // Hides the container as a whole, whatever ad it holds, as long as ad removal
                    // is active.
                    PurchaseUtils.isRemoveAds().collect { isRemoveAds ->
                        binding.containerAds.isVisible = !isRemoveAds
                    }
                }
            }
        }
    }

    private fun setUpViewPager() {
        binding.pagerOnboard.adapter = OnboardFragmentStateAdapter(childFragmentManager, lifecycle)
        // With four pages, a limit of 3 keeps every other page alive alongside the current one.
        binding.pagerOnboard.offscreenPageLimit = 3
        // The colours come from resources and the sizes are converted with toPx before the
        // indicator is bound to the pager.
        binding.indicator.apply {
            setSliderColor(requireContext().getColor(R.color.gray_8), requireContext().getColor(R.color.black))
            setSliderWidth(7.toPx, 18.toPx)
            setSliderHeight(7.toPx)
            setSlideMode(0)
            setIndicatorStyle(4)
            setupWithViewPager(binding.pagerOnboard)
        }
    }
}
