/*
 * Shows a splash screen with a looping GIF and pulsing text, then waits for consent and, on a
 * first install, for ads. When ads stop loading or 30 seconds pass, it moves to the language
 * chooser. initView starts the visuals and addObservers sets up the flow collection that decides
 * when to leave.
 */
package com.brinedor.batteryanimation.ui.features.splash

import android.animation.ValueAnimator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.github.florent37.viewanimator.ViewAnimator
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.databinding.FragmentSplashBinding
import com.brinedor.batteryanimation.ui.base.BaseFragment
import com.brinedor.batteryanimation.ui.features.splash.viewstate.SplashAdsViewState
import com.brinedor.batteryanimation.utils.navigateSafe
import com.brinedor.batteryanimation.utils.SharedPreferencesExt

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class SplashFragment : BaseFragment<FragmentSplashBinding>() {
    /**
     * activityViewModels gives the same instance as the host activity, so consent and ad state
     * outlive this fragment's recreation.
     */
    private val splashViewModel: SplashViewModel by activityViewModels()
    override fun getDataBinding(): FragmentSplashBinding {
        return FragmentSplashBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The GIF is decoded at a fixed 400x400 pixel target, whatever size the view has.
        Glide.with(requireContext()).
            asGif()
            .load(R.drawable.splash_loading_animation)
            .override(400, 400)
            .into(binding.ivSplashAnimation)
        startTextAnimation()
    }

    /**
     * Both views animate together: each steps through its alpha keyframes over 2000 ms and
     * restarts with no end.
     */
    private fun startTextAnimation() {
        // Breathing animation for txtBattery
        ViewAnimator
            .animate(binding.txtBattery)
            .alpha(
                1f, 0.9f, 0.8f, 0.9f, 1f
            ) // Smooth fade cycle
            .duration(2000)
            .repeatCount(ValueAnimator.INFINITE)
            .repeatMode(ValueAnimator.RESTART)
            .andAnimate(binding.txtLoading)
            .alpha(
                1f, 0.6f, 0.5f, 0.6f, 1f
            ) // Fade in and out
            .duration(2000)
            .repeatCount(ValueAnimator.INFINITE)
            .repeatMode(ValueAnimator.RESTART)
            .decelerate()
            .start()
    }

    override fun addObservers() {
        super.addObservers()
        lifecycleScope.launch {
            // The block is cancelled when the fragment drops below RESUMED and starts again on
            // return, so a pending 30 second timeout restarts from zero.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // Only a true consent value on a first install leads anywhere; otherwise this
                    // collector triggers no navigation.
                    splashViewModel.consentReadyFlow.collect { isConsentReady ->
                        if (isConsentReady && SharedPreferencesExt.isFirstInstall) {
                            try {
                                // Wait at most 30 seconds for the ads to finish loading
                                withTimeout(30000) {
                                    // navigateSafe is called for each emission that is not
                                    // Loading; collection continues until the timeout or the
                                    // lifecycle cancels it.
                                    splashViewModel.combinedAdsFlow.collect { adsState ->
                                        if (adsState !is SplashAdsViewState.Loading) {
                                            findNavController().navigateSafe(R.id.action_splashFragment_to_chooseLanguageFragment)
                                        }
                                    }
                                }
                            } catch (e: TimeoutCancellationException) {
                                // If ads are still Loading after 30000 ms, withTimeout throws and
                                // the same destination is used.
                                findNavController().navigateSafe(R.id.action_splashFragment_to_chooseLanguageFragment)
                            }
                        }
                    }
                }
            }
        }
    }
}
