/*
 * Shows the interest choices from SplashDataResource, shows a native ad and leads the user on to
 * the next screen. Each tap on a list item adds the category to InterestViewModel or removes it,
 * and the dataSetFlow that results decides whether the Done button can be used. The ad object
 * comes from the activity-wide SplashViewModel, so an ad loaded earlier in the splash flow is
 * reused here. A flow from PurchaseUtils hides the ad container. Done leaves through
 * goToMainActivity, but only when at least one category is selected.
 */
package com.brinedor.batteryanimation.ui.features.splash.interest

import android.content.Intent
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orhanobut.hawk.Hawk
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.databinding.FragmentChooseInterestBinding
import com.brinedor.batteryanimation.ui.base.BaseFragment
import com.brinedor.batteryanimation.ui.features.MainActivity
import com.brinedor.batteryanimation.ui.features.splash.SplashDataResource
import com.brinedor.batteryanimation.ui.features.splash.SplashViewModel
import com.brinedor.batteryanimation.ui.features.splash.viewstate.SplashAdsViewState
import com.brinedor.batteryanimation.ui.iap.IAPScreenActivity
import com.brinedor.batteryanimation.utils.EventLogger
import com.brinedor.batteryanimation.utils.beVisible
import com.brinedor.batteryanimation.utils.toVisible
import com.brinedor.purchase.PurchaseUtils
import kotlinx.coroutines.launch

class ChooseInterestFragment :
    BaseFragment<FragmentChooseInterestBinding>(),
    OnItemInterestClickListener {
    /**
     * Scoped to the host activity, so this fragment shares the same SplashViewModel and its native
     * ad with the other splash screens.
     */
    private val splashViewModel by activityViewModels<SplashViewModel>()
    /**
     * Scoped to this fragment, so the selection is lost when the fragment is destroyed.
     */
    private val interestViewModel by viewModels<InterestViewModel>()

    override fun getDataBinding(): FragmentChooseInterestBinding {
        return FragmentChooseInterestBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        showNativeAds()

        EventLogger.logEvent("Interest_Users")

        binding.apply {
            val adapter = InterestAdapter()
            adapter.setOnItemInterestClickListener(this@ChooseInterestFragment)
            adapter.updateDataList(SplashDataResource.interestList)

            setInterestAdapter(adapter)

            txtTitle.text = SplashDataResource.interestTitle
        }
    }

    private fun showNativeAds() {
        // If getNativeInterest returns null, no ad is shown here; the observer in addObservers
        // still calls it again when the ad state becomes Success.
        splashViewModel.getNativeInterest()?.showAds(binding.nativeInterestContainer)
    }

    override fun addEvents() {
        super.addEvents()
        binding.btnDone.setOnClickListener {
            EventLogger.logEvent("Interest_Done")

            // The value is read again on click rather than trusting the disabled button, so an
            // empty selection shows the toast instead of leaving the screen.
            if (interestViewModel.dataSetFlow.value.isNotEmpty()) {
                goToMainActivity()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.please_select_at_lease),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun goToMainActivity() {
        // Start the next screen in a fresh task, replacing the splash flow
        PurchaseUtils.setActionPurchase({
            startActivity(
                Intent(activity!!, MainActivity::class.java).apply {
                    putExtra("splash", 2)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            )
        }, {
            startActivity(
                Intent(activity!!, IAPScreenActivity::class.java).apply {
                    putExtra("splash", 2)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            )
        })
    }

    override fun addObservers() {
        super.addObservers()
        lifecycleScope.launch {
            // Collection stops when the fragment goes below STARTED and starts again on return, so
            // the current ad state, selection and remove-ads flag are applied again after each
            // restart.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    splashViewModel.adsNativeInterest.collect{
                        // Any state other than Success, not only failure, keeps the shimmer
                        // placeholder running.
                        if (it != SplashAdsViewState.Success) {
                            splashViewModel.getNativeInterest()?.enableShimmer()
                        } else {
                            splashViewModel.getNativeInterest()?.showAds(binding.nativeInterestContainer)
                        }
                    }
                }
                launch {
                    interestViewModel.dataSetFlow.collect {
                        if (it.isEmpty()) {
                            binding.btnDone.toVisible()
                            binding.btnDone.backgroundTintList =
                                ContextCompat.getColorStateList(
                                    requireContext(),
                                    R.color.white_C2C2C2_o70
                                )
                            // Turning off both clickable and enabled means taps are ignored while
                            // nothing is selected.
                            binding.btnDone.isClickable = false
                            binding.btnDone.isEnabled = false
                        } else {
                            // The first item in the selection is saved on every non-empty
                            // emission. Clearing the selection leaves the last saved title in
                            // place.
                            Hawk.put("FIRST_THEME", it[0].title)
                            binding.btnDone.beVisible()
                            binding.btnDone.backgroundTintList =
                                ContextCompat.getColorStateList(
                                    requireContext(),
                                    R.color.purple_BA5BFF
                                )
                            binding.btnDone.isClickable = true
                            binding.btnDone.isEnabled = true
                        }
                    }
                }

                launch {
                    PurchaseUtils.isRemoveAds().collect{
                        // isGone true hides the container and also frees its layout space.
                        binding.nativeInterestContainer.isGone = it
                    }
                }
            }
        }
    }

    override fun onItemInterestSelect(category: InterestCategory) {
        // Titles are matched exactly, for example "Live - action" with its spaces. Other titles
        // are still added below but log no event.
        when (category.title) {
            "3D" -> {
                EventLogger.logEvent("Interest_3D")
            }
            "Digital" -> {
                EventLogger.logEvent("Interest_Digital")
            }
            "Live - action" -> {
                EventLogger.logEvent("Interest_Liveaction")
            }
        }

        interestViewModel.addData(category)
    }

    override fun onItemInterestUnselect(category: InterestCategory) {
        interestViewModel.removeData(category)
    }
}
