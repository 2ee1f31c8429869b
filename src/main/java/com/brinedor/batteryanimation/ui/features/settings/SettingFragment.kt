/*
 * Runs the settings screen: four switches mirror stored boolean preferences, and each status label
 * shows the on or hide string to match. initView fills the switches from storage and tries to show
 * the native ad, while the toggle listeners write each change back, log it and update its label.
 * The ad lives in a view model scoped to the activity, so a view rebuilt later reuses the same ad.
 * The observer shows the ad again whenever a load succeeds while the screen is resumed, and
 * onDestroyView hands it back for release.
 */
package com.brinedor.batteryanimation.ui.features.settings

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.databinding.FragmentSettingsBinding
import com.brinedor.batteryanimation.ui.base.BaseFragment
import com.brinedor.batteryanimation.ui.iap.IAPScreenActivity
import com.brinedor.batteryanimation.utils.EventLogger
import com.brinedor.batteryanimation.utils.PushRateExt
import com.brinedor.batteryanimation.utils.ShareExt
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.setOnClickWithDebounce
import com.brinedor.batteryanimation.utils.toGone
import com.brinedor.batteryanimation.utils.toast
import com.brinedor.purchase.PurchaseUtils
import kotlinx.coroutines.launch

class SettingFragment : BaseFragment<FragmentSettingsBinding>() {

    /**
     * Scoped to the host activity rather than this fragment, so the loaded ad and its shown flag
     * survive the view being destroyed and created again.
     */
    private val nativeAdsViewModel: NativeAdsSettingViewModel by activityViewModels()

    override fun getDataBinding(): FragmentSettingsBinding {
        return FragmentSettingsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The ad is attempted before the switches are filled; the two steps do not depend on each
        // other.
        loadNativeSetting()
        initSettingState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives this view, so the ad is released here once the view is gone. It
        // only acts once the ad is marked shown.
        nativeAdsViewModel.destroyAdsIfHasBeenShown()
    }

    /**
     * Reads each preference once into its switch and label, so the screen opens matching what is
     * stored.
     */
    private fun initSettingState() {
        binding.swShowPercent.isChecked = SharedPreferencesExt.isBatteryPercentageShow
        binding.sw24hTime.isChecked = SharedPreferencesExt.is24HourModeEnabled
        binding.swChargingIcon.isChecked = SharedPreferencesExt.isShowChargingIcon
        binding.swDateTime.isChecked = SharedPreferencesExt.isShowTime
        // Each label follows its preference: true shows R.string.on and false shows R.string.hide;
        // the three blocks below follow the same rule.
        if (SharedPreferencesExt.isBatteryPercentageShow) {
            binding.txtShowPercentBatteryStatus.text =
                getString(R.string.on)
        } else {
            binding.txtShowPercentBatteryStatus.text =
                getString(R.string.hide)
        }

        if (SharedPreferencesExt.is24HourModeEnabled) {
            binding.txt24hTimeStatus.text =
                getString(R.string.on)
        } else {
            binding.txt24hTimeStatus.text =
                getString(R.string.hide)
        }

        if (SharedPreferencesExt.isShowTime) {
            binding.txtDateTimeStatus.text =
                getString(R.string.on)
        } else {
            binding.txtDateTimeStatus.text =
                getString(R.string.hide)
        }

        if (SharedPreferencesExt.isShowChargingIcon) {
            binding.txtChargingIconStatus.text =
                getString(R.string.on)
        } else {
            binding.txtChargingIconStatus.text =
                getString(R.string.hide)
        }
    }

    private fun loadNativeSetting() {
        nativeAdsViewModel.loadNativeSetting(requireActivity())
        // nativeSetting is null when nothing is loaded yet, and then nothing is shown here; the
        // collector in addObservers fills the container once a load succeeds.
        nativeAdsViewModel.nativeSetting?.showAds(binding.nativeContainer)
    }

    override fun addEvents() {
        super.addEvents()
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The guard logs only a real change. With the stored value true and the user turning the
        // switch off, isChecked is false, so the event is logged, false is stored and the label
        // becomes hide. A call with the already stored value logs nothing and writes the same
        // value again.
        binding.swShowPercent.setOnCheckedChangeListener { _, isChecked ->
            if (SharedPreferencesExt.isBatteryPercentageShow != isChecked) {
                EventLogger.logEvent("Set_Click_%Battery")
            }

            SharedPreferencesExt.isBatteryPercentageShow = isChecked

            if (isChecked) {
                binding.txtShowPercentBatteryStatus.text =
                    getString(R.string.on)
            } else {
                binding.txtShowPercentBatteryStatus.text =
                    getString(R.string.hide)
            }
        }

        // Same pattern as the percentage switch, for the 24-hour preference.
        binding.sw24hTime.setOnCheckedChangeListener { _, isChecked ->
            if (SharedPreferencesExt.is24HourModeEnabled != isChecked) {
                EventLogger.logEvent("Set_Click_24hours")
            }

            SharedPreferencesExt.is24HourModeEnabled = isChecked
            if (isChecked) {
                binding.txt24hTimeStatus.text =
                    getString(R.string.on)
            } else {
                binding.txt24hTimeStatus.text =
                    getString(R.string.hide)
            }
        }

        // Same pattern, for the date and time preference.
        binding.swDateTime.setOnCheckedChangeListener { _, isChecked ->
            if (SharedPreferencesExt.isShowTime != isChecked) {
                EventLogger.logEvent("Set_Click_Date")
            }

            SharedPreferencesExt.isShowTime = isChecked
            if (isChecked) {
                binding.txtDateTimeStatus.text =
                    getString(R.string.on)
            } else {
                binding.txtDateTimeStatus.text =
                    getString(R.string.hide)
            }
        }

        // Same pattern, for the charging icon preference.
        binding.swChargingIcon.setOnCheckedChangeListener { _, isChecked ->
            if (SharedPreferencesExt.isShowChargingIcon != isChecked) {
                EventLogger.logEvent("Set_Click_ChargeIcon")
            }

            SharedPreferencesExt.isShowChargingIcon = isChecked
            if (isChecked) {
                binding.txtChargingIconStatus.text =
                    getString(R.string.on)
            } else {
                binding.txtChargingIconStatus.text =
                    getString(R.string.hide)
            }
        }

        binding.btnRate.setOnClickWithDebounce {
            EventLogger.logEvent("Set_Click_Rate")
            // The cast needs the host activity to be an AppCompatActivity; any other host throws
            // here.
            PushRateExt.showRatingDialogDefault(requireActivity() as AppCompatActivity)
        }

        binding.btnShareApp.setOnClickWithDebounce {
            EventLogger.logEvent("Set_Click_Share")
            ShareExt.shareApp(requireContext())
        }

        binding.btnFeedback.setOnClickWithDebounce {
            EventLogger.logEvent("Set_Click_Feedback")
            ShareExt.sendFeedBack(requireContext())
        }

        binding.btnPrivacy.setOnClickWithDebounce {
            EventLogger.logEvent("Set_Click_Policy")
            // startActivity throws when no app can open the link, so the failure becomes a toast
            // instead of a crash.
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://app-policy.example/Privacy/Privacy.html"))
                )
            } catch (e: Exception) {
                requireContext().toast("Cannot find web browser!")
                e.printStackTrace()
            }
        }

        // The first callback hides the purchase icon and the second does nothing.
        PurchaseUtils.setActionPurchase({
            binding.ivIAPSetting.toGone()
        }, {})

        binding.ivIAPSetting.setOnClickWithDebounce {
            val intent = Intent(requireContext(), IAPScreenActivity::class.java)
            startActivity(intent)
        }
    }

    override fun addObservers() {
        super.addObservers()
        lifecycleScope.launch {
            // Collection runs only while resumed: it is cancelled on pause and starts again on
            // each resume, so a success value can arrive more than once.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                nativeAdsViewModel.isNativeSettingAdsLoadSuccess.collect { isLoaded ->
                    if (isLoaded) {
                        // Marks the ad as shown so that the release in onDestroyView takes effect.
                        nativeAdsViewModel.updateAdsShown(true)
                        // Clearing the container first keeps a repeated success from adding a
                        // second copy of the ad view.
                        binding.nativeContainer.removeAllViews()
                        nativeAdsViewModel.nativeSetting?.showAds(binding.nativeContainer)
                    }
                }
            }
        }
    }
}
