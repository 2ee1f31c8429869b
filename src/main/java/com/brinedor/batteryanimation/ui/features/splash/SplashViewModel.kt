/*
 * Loads six native ads for the splash and onboarding screens, keeps each returned NativeAds
 * handle, and publishes a SplashAdsViewState for each ad in its own StateFlow, each starting at
 * Loading. Load callbacks move each flow to Success or Error. combinePreloadAdsState merges the
 * four onboarding flows and the language flow into combinedAdsFlow. That flow reads Success once
 * none of the five is Loading, so an Error counts as finished. The interest ad is left out of that
 * merge. onCleared cancels the pending delayed language load and then destroys every held ad.
 */
package com.brinedor.batteryanimation.ui.features.splash

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.ads.AdsUtils
import com.brinedor.batteryanimation.ui.features.splash.viewstate.SplashAdsViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SplashViewModel: ViewModel() {
    
    /**
     * These handles are filled by the load methods or by the setters, read by screens through the
     * getters, and destroyed in onCleared. A setter only assigns, so a handle it replaces is no
     * longer reached by onCleared.
     */
    private var nativeStepOne: NativeAds<*>? = null
    private var nativeStepTwo: NativeAds<*>? = null
    private var nativeStepThree: NativeAds<*>? = null
    private var nativeStepFour: NativeAds<*>? = null
    private var nativeLanguage: NativeAds<*>? = null
    private var nativeInterest: NativeAds<*>? = null
    /** Holds the delayed language load, dropped in onCleared with the activity it keeps. */
    private val handler = Handler(Looper.getMainLooper())

    fun getNativeStepOne(): NativeAds<*>? {
        return nativeStepOne
    }

    fun setNativeStepOne(nativeAds: NativeAds<*>?) {
        nativeStepOne = nativeAds
    }

    fun getNativeStepTwo(): NativeAds<*>? {
        return nativeStepTwo
    }

    fun setNativeStepTwo(nativeAds: NativeAds<*>?) {
        nativeStepTwo = nativeAds
    }

    fun getNativeStepThree(): NativeAds<*>? {
        return nativeStepThree
    }

    fun setNativeStepThree(nativeAds: NativeAds<*>?) {
        nativeStepThree = nativeAds
    }

    fun getNativeStepFour(): NativeAds<*>? {
        return nativeStepFour
    }

    fun setNativeStepFour(nativeAds: NativeAds<*>?) {
        nativeStepFour = nativeAds
    }

    fun getNativeLanguage(): NativeAds<*>? {
        return nativeLanguage
    }

    fun setNativeLanguage(nativeAds: NativeAds<*>?) {
        nativeLanguage = nativeAds
    }

    fun getNativeInterest(): NativeAds<*>? {
        return nativeInterest
    }

    fun setNativeInterest(nativeAds: NativeAds<*>?) {
        nativeInterest = nativeAds
    }

    /**
     * Two paths write this flow: the collector started by combinePreloadAdsState and
     * updateCombinedFlowState. The latest write wins.
     */
    private val _combinedAdsFlow = MutableStateFlow<SplashAdsViewState>(SplashAdsViewState.Loading)
    val combinedAdsFlow: StateFlow<SplashAdsViewState> = _combinedAdsFlow.asStateFlow()

    private val _adsNativeStepOneFlow = MutableStateFlow<SplashAdsViewState>(SplashAdsViewState.Loading)
    val adsNativeStepOne: StateFlow<SplashAdsViewState> = _adsNativeStepOneFlow.asStateFlow()

    private val _adsNativeStepTwoFlow = MutableStateFlow<SplashAdsViewState>(SplashAdsViewState.Loading)
    val adsNativeStepTwo: StateFlow<SplashAdsViewState> = _adsNativeStepTwoFlow.asStateFlow()

    private val _adsNativeStepThreeFlow =
        MutableStateFlow<SplashAdsViewState>(SplashAdsViewState.Loading)
    val adsNativeStepThree: StateFlow<SplashAdsViewState> = _adsNativeStepThreeFlow.asStateFlow()

    private val _adsNativeStepFourFlow = MutableStateFlow<SplashAdsViewState>(SplashAdsViewState.Loading)
    val adsNativeStepFour: StateFlow<SplashAdsViewState> = _adsNativeStepFourFlow.asStateFlow()

    private val _adsNativeLanguageFlow = MutableStateFlow<SplashAdsViewState>(SplashAdsViewState.Loading)
    val adsNativeLanguage: StateFlow<SplashAdsViewState> = _adsNativeLanguageFlow.asStateFlow()

    private val _adsNativeInterestFlow = MutableStateFlow<SplashAdsViewState>(SplashAdsViewState.Loading)
    val adsNativeInterest: StateFlow<SplashAdsViewState> = _adsNativeInterestFlow.asStateFlow()

    /**
     * Starts false, and only startedConsent sets it to true. Nothing here sets it back to false.
     */
    private val _consentReadyFlow = MutableStateFlow<Boolean>(false)
    val consentReadyFlow: StateFlow<Boolean> = _consentReadyFlow.asStateFlow()

    fun startedConsent() {
        _consentReadyFlow.value = true
    }

    /**
     * Each call launches a new collector in viewModelScope that lives until the view model is
     * cleared. Calling this twice gives two collectors writing the same value, so the method is
     * meant to be called once.
     */
    fun combinePreloadAdsState() {
        viewModelScope.launch {
            val combinedAdsFlow = combine(
                _adsNativeStepOneFlow,
                _adsNativeStepTwoFlow,
                _adsNativeStepThreeFlow,
                _adsNativeStepFourFlow,
                _adsNativeLanguageFlow,
            ) { stateOnboardOne, stateOnboardTwo, stateOnboardThree, stateOnboardFour, stateLanguage ->
                if (stateOnboardOne is SplashAdsViewState.Loading || stateOnboardTwo is SplashAdsViewState.Loading || stateOnboardThree is SplashAdsViewState.Loading || stateOnboardFour is SplashAdsViewState.Loading || stateLanguage is SplashAdsViewState.Loading) {
                    // Any single Loading keeps the result Loading. Example: onboarding one is
                    // Error, two to four are Success and language is Loading, so the result is
                    // Loading. When language turns Error, the result becomes Success.
                    SplashAdsViewState.Loading
                } else {
                    SplashAdsViewState.Success
                }
            }

            // The source StateFlows never complete, so this collect suspends until viewModelScope
            // is cancelled.
            combinedAdsFlow.collect {
                _combinedAdsFlow.value = it
            }
                
        }
    }

    /**
     * There is no null check here, so every call starts four new loads at once and overwrites the
     * stored handles.
     */
    fun loadOnboardAds(activity: Activity) {
        nativeStepOne =
            AdsUtils.loadNativeAds(activity, null, "ID_Native_Onboard1",
                object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        // This changes only the per-ad flow. combinedAdsFlow follows it only while
                        // the collector from combinePreloadAdsState is running.
                        _adsNativeStepOneFlow.value = SplashAdsViewState.Success
                    }

                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)
                        _adsNativeStepOneFlow.value = SplashAdsViewState.Error
                    }
                })

        nativeStepTwo = AdsUtils.loadNativeAds(
            activity, null, "ID_Native_Onboard2",
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    _adsNativeStepTwoFlow.value = SplashAdsViewState.Success
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    _adsNativeStepTwoFlow.value = SplashAdsViewState.Error
                }
            }
        )
        nativeStepThree = AdsUtils.loadNativeAds(
            activity, null, "ID_Native_Onboard3",
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    _adsNativeStepThreeFlow.value = SplashAdsViewState.Success
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    _adsNativeStepThreeFlow.value = SplashAdsViewState.Error
                }
            }
        )

        nativeStepFour = AdsUtils.loadNativeAds(
            activity, null, "ID_Native_Onboard4",
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    _adsNativeStepFourFlow.value = SplashAdsViewState.Success
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    _adsNativeStepFourFlow.value = SplashAdsViewState.Error
                }
            }
        )
    }

    fun loadNativeLanguage(activity: Activity) {
        // The language load starts 1800 ms later on the main thread, and the posted block keeps
        // the activity reference until then, or until onCleared drops it. Until it finishes, the
        // combined state stays Loading.
        handler.postDelayed({
            // The null check runs when the block fires, not when it is posted. If two calls come
            // within 1800 ms, both blocks run, but the second one skips the load because the first
            // has already stored a handle, unless loadNativeAds returned null.
            if (nativeLanguage == null) {
                nativeLanguage = AdsUtils.loadNativeAds(
                    activity, null, "ID_Native_Language",
                    object : LoadAdsCallback() {
                        override fun onLoadSuccess() {
                            super.onLoadSuccess()
                            _adsNativeLanguageFlow.value = SplashAdsViewState.Success
                        }

                        override fun onLoadFailed(message: String?) {
                            super.onLoadFailed(message)
                            _adsNativeLanguageFlow.value = SplashAdsViewState.Error
                        }
                    }
                )
            }

        }, 1800L)
    }

    fun loadNativeInterest(activity: Activity) {
        // The interest ad loads immediately and is skipped if a handle is already held. Its result
        // reaches only adsNativeInterest, never combinedAdsFlow.
        if (nativeInterest == null) {
            nativeInterest = AdsUtils.loadNativeAds(
                activity, null, "ID_Native_Interest",
                object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        _adsNativeInterestFlow.value = SplashAdsViewState.Success
                    }

                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)
                        _adsNativeInterestFlow.value = SplashAdsViewState.Error
                    }
                }
            )
        }
    }

    /**
     * Sets the combined state directly. A running collector replaces this value the next time any
     * of the five source flows changes.
     */
    fun updateCombinedFlowState(state: SplashAdsViewState) {
        _combinedAdsFlow.value = state
    }

    override fun onCleared() {
        super.onCleared()
        // Callbacks are removed first so that a still-pending delayed block cannot start a
        // language load after the ads below are destroyed. It also drops the activity reference
        // that block holds.
        handler.removeCallbacksAndMessages(null)
        // Each destroyAds call is null-safe, so ads that were never loaded or never set are
        // skipped.
        nativeStepOne?.destroyAds()
        nativeStepTwo?.destroyAds()
        nativeStepThree?.destroyAds()
        nativeStepFour?.destroyAds()
        nativeLanguage?.destroyAds()
        nativeInterest?.destroyAds()
    }
}
