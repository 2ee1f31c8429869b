/*
 * Runs the app's start-up: it bumps a launch counter, finds the splash navigation host, fetches
 * Firebase Remote Config and may show a consent form before ads and navigation. Control goes from
 * initView to loadRemoteConfig, whose completion listener leads to showAdsAndNextScreen by every
 * path (success, failure or exception). On a first install, ad-load results go to SplashViewModel
 * as state. Otherwise goToScreen lets PurchaseUtils pick between opening MainActivity directly and
 * showing a splash ad before IAPScreenActivity. Hawk keys and SharedPreferencesExt flags carry the
 * consent answer and first-install status between these steps.
 */
package com.brinedor.batteryanimation.ui.features.splash

import android.content.Intent
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.consent.ConsentManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.CMPModel
import com.brinedor.batteryanimation.databinding.ActivitySplashBinding
import com.brinedor.batteryanimation.notification.MyNotificationManager
import com.brinedor.batteryanimation.notification.NOTIFICATION_CLOUD_ID
import com.brinedor.batteryanimation.ui.features.MainActivity
import com.brinedor.batteryanimation.ui.features.splash.viewstate.SplashAdsViewState
import com.brinedor.batteryanimation.ui.iap.IAPScreenActivity
import com.brinedor.batteryanimation.utils.EventLogger
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    private val TAG = "SplashActivity"
    private val splashViewModel: SplashViewModel by viewModels()
    /**
     * Built lazily, so the ConsentManager only exists once the consent branch of loadRemoteConfig
     * first uses it.
     */
    private val consentManager by lazy { ConsentManager(this) }

    override fun initView() {
        super.initView()
        // Increments a stored launch count on every initView; with the default of 0, the first
        // launch stores 1.
        Hawk.put("FIRST_SHOW_NO_ADS", Hawk.get("FIRST_SHOW_NO_ADS", 0) + 1)
        initNavigation()
        loadRemoteConfig()
        handleIntentCloudMessage()
        pushTokenTestNotificationToFirebaseRealtime()
    }

    private fun handleIntentCloudMessage() {
        val clickFromNotifyCloudMessage =
            intent.getBooleanExtra("CLICK_FROM_NOTIFY_CLOUD_MESSAGE", false)
        // Only launches from a cloud-message notification carry the true extra; those dismiss that
        // notification so it does not linger after being tapped.
        if (clickFromNotifyCloudMessage) {
            MyNotificationManager.cancelNotification(this@SplashActivity, NOTIFICATION_CLOUD_ID)
        }
    }

    private fun initNavigation() {
        // The cast throws if the container view holds anything other than a NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.splash_nav_container) as NavHostFragment
        navController = navHostFragment.findNavController()
    }

    private fun loadRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings =
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isComplete && task.isSuccessful) {
                try {
                    // The remote value under the CMP key is parsed with Gson and stored in Hawk
                    // under the same key; a parse failure is caught below and start-up still
                    // continues.
                    val strCMP = remoteConfig.getString(CMP)
                    Hawk.put(CMP, Gson().fromJson(strCMP, CMPModel::class.java))
                    // The form is requested only while FIRST_SHOW_CMP is still at its default true
                    // and the stored model's status is true; the callback then sets the flag to
                    // false, so later launches skip the form.
                    if (Hawk.get(FIRST_SHOW_CMP, true) &&
                        Hawk.get(CMP, CMPModel()).status
                    ) {
                        consentManager.reset()
                        consentManager.request { isConsent ->
                            Hawk.put(FIRST_SHOW_CMP, false)
                            if (isConsent) {
                                EventLogger.logEvent("CMP_Click_Consent")
                                SharedPreferencesExt.isConsentAccepted = true
                            } else {
                                EventLogger.logEvent("CMP_Not_Consent")
                                SharedPreferencesExt.isConsentAccepted = false
                            }
                            // Both answers end in the same next step; only the logged event and
                            // the saved consent flag differ.
                            showAdsAndNextScreen()
                        }
                    } else {
                        showAdsAndNextScreen()
                    }
                } catch (e: Exception) {
                    showAdsAndNextScreen()
                }
            } else {
                // A failed fetch (offline, throttled) still moves on, with the stored settings.
                showAdsAndNextScreen()
            }
        }
    }

    private fun showAdsAndNextScreen() {
        // All of the ad loading and navigation below runs inside the callback given to
        // observeLoadAds, not directly in this method.
        AdsUtils.observeLoadAds(this) {
            splashViewModel.startedConsent()
            if (SharedPreferencesExt.isFirstInstall) {
                val isLoadInitState =
                    AdsUtils.loadInterstitialSplashAds(this@SplashActivity, this@SplashActivity) { state ->
                        Log.d("AdsManager", "showAdsAndNextScreen: ----> status: " + state)
                        // isFirstInstall is checked again when the status arrives, because it may
                        // have changed since the load started; if it is now false the activity
                        // navigates immediately. Statuses other than LOADED, ERROR and NONE are
                        // ignored here.
                        when (state) {
                            InterstitialAds.Status.LOADED -> {
                                if (SharedPreferencesExt.isFirstInstall) {
                                    splashViewModel.updateCombinedFlowState(SplashAdsViewState.Success)
                                } else goToScreen()
                            }

                            InterstitialAds.Status.ERROR, InterstitialAds.Status.NONE -> {
                                if (SharedPreferencesExt.isFirstInstall) {
                                    splashViewModel.combinePreloadAdsState()
                                } else goToScreen()
                            }

                            else -> {}
                        }
                    }

                // A null result from the load call is treated like a failed load: first installs
                // fall back to combinePreloadAdsState, others navigate.
                if (isLoadInitState == null) {
                    if (SharedPreferencesExt.isFirstInstall) {
                        splashViewModel.combinePreloadAdsState()
                    } else goToScreen()
                }
            } else {
                goToScreen()
            }

            // First installs also preload the ads used by later screens, separately from the
            // splash ad result above.
            if (SharedPreferencesExt.isFirstInstall) {
                AdsUtils.loadInterstitialAds(this, "ID_Inter_Interest")
                splashViewModel.loadNativeLanguage(this)
                splashViewModel.loadOnboardAds(this)
            }
        }
    }

    override fun getViewBinding(): ActivitySplashBinding =
        ActivitySplashBinding.inflate(layoutInflater)

    private fun goToScreenNext(activity: SplashActivity, clazz: Class<*>) {
        val intent = Intent(activity, clazz)
        intent.putExtra("splash", 1)
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the next screen does not
        // return to the splash.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    private fun goToScreen() {
        PurchaseUtils.setActionPurchase({
            goToScreenNext(this@SplashActivity, MainActivity::class.java)
        }, {
            // The Job is declared before the ad call so its callbacks can cancel the timeout; if a
            // callback fires before the launch below assigns it, the null-safe cancel does
            // nothing.
            var splashTimeOut: Job? = null
            AdsUtils.showSplashAds(this@SplashActivity, object : ShowAdsCallback() {
                override fun onShowSuccess() {
                    super.onShowSuccess()
                    // A shown ad only stops the timer; navigation waits for onAdClosed.
                    splashTimeOut?.cancel()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    splashTimeOut?.cancel()
                    // Closing the ad and failing to show it both lead to IAPScreenActivity.
                    goToScreenNext(this@SplashActivity, IAPScreenActivity::class.java)
                }

                override fun onShowFailed(error: String?) {
                    super.onShowFailed(error)
                    Log.d("TAG", "onShowFailed: $error")
                    splashTimeOut?.cancel()
                    goToScreenNext(this@SplashActivity, IAPScreenActivity::class.java)
                }
            })
            // Move on to the IAP screen if the splash ad has not finished within 30 seconds
            splashTimeOut = lifecycleScope.launch {
                // repeatOnLifecycle runs the countdown only while the activity is resumed; leaving
                // RESUMED cancels it, and resuming again starts the full 30000 ms count over.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    delay(30000L)
                    splashTimeOut?.cancel()
                    goToScreenNext(this@SplashActivity, IAPScreenActivity::class.java)
                }
            }
        })
    }

    private fun pushTokenTestNotificationToFirebaseRealtime() {
    }

    companion object {
        /**
         * Serves as the Remote Config key and as the Hawk key for the parsed CMPModel.
         */
        const val CMP = "CMP"
        /**
         * Hawk key that stays true until the consent form has been answered once.
         */
        const val FIRST_SHOW_CMP = "FIRST_SHOW_CMP"
    }
}
