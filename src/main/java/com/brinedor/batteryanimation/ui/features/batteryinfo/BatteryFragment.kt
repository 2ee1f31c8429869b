/*
 * Shows live battery readings, refreshed by a receiver for ACTION_BATTERY_CHANGED broadcasts that
 * is registered in onResume and unregistered in onPause. Each broadcast first updates the
 * charge-time row, then, only if a battery is reported present, fills status, level, temperature,
 * current, capacity, health and voltage from intent extras or BatteryManager properties. Native ad
 * content comes from an activity-scoped view model: shown once in initView, shown again whenever
 * its load-success flow emits true while resumed, and released with the view. A switch reads and
 * writes the low-battery reminder preference.
 */
package com.brinedor.batteryanimation.ui.features.batteryinfo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.isPiePlus
import com.brinedor.batteryanimation.databinding.FragmentBatteryBinding
import com.brinedor.batteryanimation.ui.base.BaseFragment
import com.brinedor.batteryanimation.utils.EventLogger
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.TimeUtils
import com.brinedor.batteryanimation.utils.beGone
import com.brinedor.batteryanimation.utils.beVisible
import kotlinx.coroutines.launch
import timber.log.Timber

class BatteryFragment : BaseFragment<FragmentBatteryBinding>() {

    /**
     * Scoped to the activity, so the ad state is shared with other fragments of that activity and
     * outlives this fragment's view.
     */
    internal val nativeAdsViewModel: NativeAdsBatteryInfoViewModel by activityViewModels()

    /**
     * Lazy because requireContext needs an attached fragment; the first use comes from the
     * receiver or the charge-time call after onResume.
     */
    private val batteryManager: BatteryManager by lazy {
        requireContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    }

    /**
     * Writes straight into binding, so it must only be registered while the view exists, which the
     * onResume/onPause pairing keeps.
     */
    private val batteryStatsReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null || intent == null) {
                return
            }

            // Runs before the presence check, so the charge-time row is refreshed even when no
            // battery is reported.
            setUpChargeTimeRemaining()

            val present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)
            if (!present) {
                return
            }

            displayStatus(intent)
            displayBatteryLevel(intent)
            displayTemperature(intent)
            displayCurrentInfo()
            displayCapacityInfo()
            displayHealthStatus(intent)
            displayVoltage(intent)
        }
    }


    private fun displayStatus(intent: Intent) {
        // A missing extra defaults to 0, which matches no status constant and so shows the unknown
        // text.
        val statusValue = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
        binding.txtChargingState.text = when (statusValue) {
            BatteryManager.BATTERY_STATUS_CHARGING -> getString(R.string.charging)
            BatteryManager.BATTERY_STATUS_DISCHARGING -> getString(R.string.discharging)
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> getString(R.string.not_charging)
            BatteryManager.BATTERY_STATUS_FULL -> getString(R.string.full)
            else -> getString(R.string.unknown)
        }
    }

    private fun displayVoltage(intent: Intent) {
        val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
        // The extra is in millivolts, e.g. 4200 becomes "4.2 V".
        binding.txtVoltage.text = "${voltage / 1000f} V"
    }

    private fun displayCapacityInfo() {
        val chargeCounter: Int =
            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        val capacityPercent: Int =
            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // Integer math turns the charge counter (µAh) at the current percent into a full-charge
        // estimate in mAh: 3000000 / 75 = 40000, × 100 = 4000000, / 1000 = 4000. Int.MIN_VALUE
        // marks an unsupported property, and the zero check prevents division by zero.
        val batteryCapacityInMah = if (
            chargeCounter != Int.MIN_VALUE &&
            capacityPercent != Int.MIN_VALUE &&
            capacityPercent != 0
        ) {
            (chargeCounter / capacityPercent * 100 / 1000)
        } else {
            0
        }

        // A zero or negative percent shows "--" instead of the computed number.
        if (capacityPercent > 0) {
            binding.txtMaxCurrent.text = "$batteryCapacityInMah mA"
        } else {
            binding.txtMaxCurrent.text = "--"
        }
    }

    private fun displayHealthStatus(intent: Intent) {
        val healthValue: Int = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
        binding.txtBatteryHealth.text = when (healthValue) {
            BatteryManager.BATTERY_HEALTH_GOOD -> getString(R.string.good)
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> getString(R.string.over_heat)
            BatteryManager.BATTERY_HEALTH_DEAD -> getString(R.string.dead)
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> getString(R.string.over_voltage)
            else -> getString(R.string.unknown)
        }
    }

    private fun displayCurrentInfo() {
        // The property is in microamperes; dividing by 1000 truncates to whole milliamperes, e.g.
        // 1250400 becomes "1250 mA".
        val current = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
        binding.txtCurrent.text = "${current / 1000} mA"
    }

    private fun displayTemperature(intent: Intent) {
        // The extra is in tenths of a degree Celsius, e.g. 315 becomes 31.5.
        val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f
        binding.txtTemperature.text = "$temperature C"
    }

    private fun displayBatteryLevel(intent: Intent) {
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        val levelValue = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)

        // The -1 defaults and the scale check avoid dividing by zero or a negative scale; integer
        // division truncates, e.g. level 1 of scale 3 gives 33.
        val level = if (levelValue >= 0 && scale > 0) {
            levelValue * 100 / scale
        } else {
            0
        }

        binding.txtPercent.text = "$level%"
        // The same whole-number percent drives both progress views and both percent labels.
        binding.progressCircle.progress = level.toFloat()
        binding.progressHorizontal.progress = level.toFloat()
        binding.txtBatteryPercent.text = "$level%"
    }

    override fun getDataBinding(): FragmentBatteryBinding {
        return FragmentBatteryBinding.inflate(layoutInflater)
    }

    fun setUpChargeTimeRemaining() {
        // computeChargeTimeRemaining exists only from API 28, so older devices always hide the
        // row.
        if (isPiePlus()) {
            val chargeTime = batteryManager.computeChargeTimeRemaining()
            // The platform returns -1 when no estimate can be made, such as when not charging, and
            // the row is hidden then.
            if (chargeTime != -1L) {
                binding.txtTimeRemain.text = TimeUtils.convertMillisecondsToTime(chargeTime)
                binding.txtTimeRemainTitle.beVisible()
                binding.txtTimeRemain.beVisible()
            } else {
                binding.txtTimeRemainTitle.beGone()
                binding.txtTimeRemain.beGone()
            }
            Timber.tag("battery_info").d(chargeTime.toString())
        } else {
            binding.txtTimeRemainTitle.beGone()
            binding.txtTimeRemain.beGone()
        }
    }

    override fun initView() {
        super.initView()
        loadNativeBatteryHealth()
        displayLowBatteryNoticeState()
    }

    private fun displayLowBatteryNoticeState() {
        // Sets the switch from the stored preference so it matches the saved choice.
        binding.swLowBatteryNotice.isChecked = SharedPreferencesExt.isShouldRemindLowBattery
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current state right after
        // registering and the screen fills on each resume.
        requireContext().registerReceiver(batteryStatsReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        // Must stay paired with the registration in onResume, since unregistering a receiver that
        // is not registered throws.
        requireContext().unregisterReceiver(batteryStatsReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        nativeAdsViewModel.destroyAdsIfHasBeenShown()
    }

    override fun addObservers() {
        super.addObservers()

        lifecycleScope.launch {
            // Collection runs only while resumed and restarts on each resume.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                nativeAdsViewModel.isNativeBatteryAdsLoadSuccess.collect {
                    if (it) {
                        nativeAdsViewModel.updateAdsShown(true)
                        // Clearing first keeps at most one ad view in the container.
                        binding.nativeContainter.removeAllViews()
                        nativeAdsViewModel.getNativeBatteryInfo()?.showAds(binding.nativeContainter)
                    }
                }
            }
        }

        // The event is logged only when the new value differs from the stored one, compared before
        // the write.
        binding.swLowBatteryNotice.setOnCheckedChangeListener { _, isChecked ->
            if (SharedPreferencesExt.isShouldRemindLowBattery != isChecked) {
                EventLogger.logEvent("Health_Click_Notice")
            }
            SharedPreferencesExt.isShouldRemindLowBattery = isChecked
        }
    }

    private fun loadNativeBatteryHealth() {
        // Shows whatever ad the view model already holds; if it has none, the flow collector shows
        // it once loading succeeds.
        nativeAdsViewModel.loadNativeBatteryInfo(requireActivity())
        nativeAdsViewModel.getNativeBatteryInfo()?.showAds(binding.nativeContainter)
    }
}
