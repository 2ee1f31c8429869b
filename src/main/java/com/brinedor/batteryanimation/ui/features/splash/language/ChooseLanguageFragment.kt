/*
 * Shows the language picker of the splash flow: a native ad, a list of languages and a Done
 * button. Both view models are scoped to the activity, so ad state loaded by the splash screen and
 * the selection flag outlive this fragment. Tapping a row sets the locale in SplashDataResource
 * and calls selectedLanguage() on LanguageViewModel. The collected hasLanguageSelected flag then
 * enables Done. Done shows an interstitial and saves the locale; a failed show moves to onboarding
 * at once, while a successful one sets isAdsMAXShowSuccess so onResume makes that move.
 */
package com.brinedor.batteryanimation.ui.features.splash.language

import android.util.Log
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.ads.pro.callback.ShowAdsCallback
import com.brinedor.ads.AdsUtils
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.databinding.FragmentChooseLanguageBinding
import com.brinedor.batteryanimation.ui.base.BaseFragment
import com.brinedor.batteryanimation.ui.features.splash.SplashDataResource
import com.brinedor.batteryanimation.ui.features.splash.SplashViewModel
import com.brinedor.batteryanimation.ui.features.splash.viewstate.SplashAdsViewState
import com.brinedor.batteryanimation.utils.EventLogger
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.navigateSafe
import com.brinedor.purchase.PurchaseUtils
import kotlinx.coroutines.launch

class ChooseLanguageFragment : BaseFragment<FragmentChooseLanguageBinding>(), OnItemLanguageClickListener {

    /**
     * Set only when the interstitial shows, then read and cleared in onResume, so navigation
     * happens once the fragment is back in front rather than while the ad covers it.
     */
    private var isAdsMAXShowSuccess = false
    private val splashViewModel: SplashViewModel by activityViewModels()
    private val languageViewModel: LanguageViewModel by activityViewModels()

    override fun getDataBinding(): FragmentChooseLanguageBinding {
        return FragmentChooseLanguageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Tries the native ad right away in case it has already loaded; the adsNativeLanguage
        // collector below handles it loading later.
        showNativeAds()
        EventLogger.logEvent("Language_Users")
        binding.apply {

            languageAdapter = LanguageAdapter().apply {
                setOnLanguageItemClickListener(this@ChooseLanguageFragment)
                updateDataList(SplashDataResource.languageList)
            }
            txtTitle.text = SplashDataResource.languageTitle
        }
    }

    private fun showNativeAds() {
        splashViewModel.getNativeLanguage()?.showAds(binding.nativeLanguageContainer)
    }

    override fun addObservers() {
        super.addObservers()

        lifecycleScope.launch {
            // These collectors run only while the fragment is at least STARTED, are cancelled on
            // stop and restart on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    splashViewModel.adsNativeLanguage.collect {
                        when (it) {
                            SplashAdsViewState.Success -> {
                                splashViewModel.getNativeLanguage()?.showAds(binding.nativeLanguageContainer)
                            }
                            else -> {
                                // Any state other than Success shows the shimmer placeholder
                                // instead of an ad.
                                splashViewModel.getNativeLanguage()?.enableShimmer()
                            }
                        }
                    }
                }
                launch {
                    languageViewModel.hasLanguageSelected.collect {
                        // All four view flags follow the same value, so Done both looks and acts
                        // disabled until a language is picked.
                        binding.btnDone.apply {
                            isActivated = it
                            isEnabled = it
                            isClickable = it
                            isSelected = it
                        }
                        binding.languageAdapter?.selectedLanguage(it)
                    }
                }

                launch {
                    PurchaseUtils.isRemoveAds().collect {
                        // The ad container is hidden whenever the remove-ads flow emits true and
                        // shown again on false.
                        binding.nativeLanguageContainer.isVisible = !it
                    }
                }
            }
        }
    }

    override fun addEvents() {
        super.addEvents()
        binding.btnDone.setOnClickListener {

            AdsUtils.showInterstitialSplashAds(requireActivity(), object : ShowAdsCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                }

                override fun onShowSuccess() {
                    super.onShowSuccess()
                    EventLogger.logEvent("Language_Done")
                    // The locale is saved in both the success and failure callbacks, so it is
                    // stored whichever way the ad ends; onAdClosed adds nothing beyond the base
                    // class.
                    SharedPreferencesExt.chosenLanguage = SplashDataResource.localeCode

                    isAdsMAXShowSuccess = true
                }

                override fun onShowFailed(message: String?) {
                    super.onShowFailed(message)
                    EventLogger.logEvent("Language_Done")
                    SharedPreferencesExt.chosenLanguage = SplashDataResource.localeCode
                    Log.d("TAG", "onShowFailed+: ------------------> $message")
                    // This path navigates immediately, since no ad screen covers the fragment to
                    // delay it.
                    findNavController().navigateSafe(R.id.action_chooseLanguageFragment_to_onboardFragment)
                }

            })
        }
    }

    override fun onItemLanguageClick(item: Language, position: Int) {
        languageViewModel.selectedLanguage()

        SplashDataResource.setUpLanguage(item.localeCode)

        // The whole list is redrawn, since the selection can move from any row to any other.
        binding.languageAdapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Continue to onboarding once we are back from a successfully shown interstitial
        if (isAdsMAXShowSuccess){
            isAdsMAXShowSuccess = false
            findNavController().navigate(R.id.action_chooseLanguageFragment_to_onboardFragment)
        }
    }
}
