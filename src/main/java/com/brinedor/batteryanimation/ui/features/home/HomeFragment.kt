/*
 * Runs the home screen: a looping, auto-advancing carousel of trending themes above a list of
 * charging animations fed from the shared MainViewModel. A tap on a theme goes through
 * PurchaseUtils, and then through an interstitial, a reward ad or the IAP screen, before the
 * fragment navigates to the theme editor. selectedTheme carries the tapped theme across these
 * round trips. The two flags defer navigation until onResume, once the ad has closed, and onResume
 * then clears selectedTheme. The GroupieAdapter and its section live in fields, so they outlive
 * view recreation and are reattached each time the view is built.
 */
package com.brinedor.batteryanimation.ui.features.home

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.github.florent37.viewanimator.ViewAnimator
import com.google.ads.pro.callback.ShowAdsCallback
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.databinding.FragmentHomeBinding
import com.brinedor.batteryanimation.ui.MainViewModel
import com.brinedor.batteryanimation.ui.features.home.adapter.TrendingBatteryThemesAdapter
import com.brinedor.batteryanimation.ui.features.home.groupie.ItemChargingAnimation
import com.brinedor.batteryanimation.ui.features.home.groupie.ItemNativeAdsHome
import com.brinedor.batteryanimation.ui.features.home.listener.OnItemBatteryThemeEventListener
import com.brinedor.batteryanimation.ui.features.home.listener.OnItemTrendingThemeEventListener
import com.brinedor.batteryanimation.ui.iap.IAPScreenActivity
import com.brinedor.batteryanimation.utils.EventLogger
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.navigateSafe
import com.brinedor.batteryanimation.utils.setOnClickWithDebounce
import com.brinedor.batteryanimation.utils.toGone
import com.brinedor.batteryanimation.utils.toVisible
import com.brinedor.purchase.PurchaseUtils
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.abs

@AndroidEntryPoint
class HomeFragment :
    Hilt_HomeFragment<FragmentHomeBinding>(),
    OnItemBatteryThemeEventListener,
    OnItemTrendingThemeEventListener {
    /**
     * Public so code outside this class can set it; onResume reads it, resets it to false and
     * opens the editor with selectedTheme.
     */
    var isGetRewardInterAnimationMAX = false
    /**
     * Set only when the interstitial reports a successful show; onResume consumes it, so
     * navigation waits until the screen comes back after the ad.
     */
    private var isAdsInterAnimationMAXShowed = false
    /**
     * Holds the tapped theme while an ad or the IAP screen is on top; onResume, the IAP result and
     * the dialog all read it from here.
     */
    private var selectedTheme: BatteryTheme? = null
    var watchAdsDialog: WatchAdsDialog? = null
    /**
     * Activity-scoped, so a native ad loaded here is still held after this fragment's view is
     * destroyed and rebuilt, and populateAdapter can hand it to the rebuilt rows.
     */
    val nativeAdsViewModel: NativeAdsHomeViewModel by activityViewModels()
    val nativeAds2ViewModel: NativeAdsHomeTypeSecondViewModel by activityViewModels()
    /**
     * Kept as a field rather than per view, so populateAdapter can tell a first build (empty) from
     * a rebuild (items already present).
     */
    private val groupieAdapter = GroupieAdapter()
    val chargeAnimationSection = Section()
    val mainViewModel: MainViewModel by activityViewModels()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Advances the trending pager by one page; onPageSelected reposts it three seconds after every
     * selection, which makes the carousel auto-play.
     */
    private val runnable =
        Runnable {
            val currentItem = binding.pagerTrendingThemes.currentItem
            binding.pagerTrendingThemes.currentItem = currentItem + 1
        }

    override fun getDataBinding(): FragmentHomeBinding = FragmentHomeBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        AdsUtils.loadRewardAds(requireActivity(), "ID_Reward_View_Animation")
        // With no item animator, section updates replace rows without the default change
        // animation.
        binding.rcvCategoryWithTheme.itemAnimator = null
        loadNativeAdsAnimation()
        EventLogger.logEvent("Home_Users")
        setUpTrendingPager()
        try {
            populateAdapter()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The stored count defaults to 0 here, so the no-ads banner stays hidden until the value
        // is above 1; for example, 2 shows it.
        if (Hawk.get("FIRST_SHOW_NO_ADS", 0) > 1) {
            binding.rlNoAds.toVisible()
        } else {
            binding.rlNoAds.toGone()
        }
        // The first action hides both purchase entry points; the second attaches a scroll listener
        // that holds this fragment.
        PurchaseUtils.setActionPurchase(
            {
                binding.ivPremium.toGone()
                binding.rlNoAds.toGone()
            },
            {
                binding.scrollParent.viewTreeObserver.addOnScrollChangedListener(
                    ScrollVisibilityListener(this@HomeFragment),
                )
            },
        )
    }

    private fun loadNativeAdsAnimation() {
        nativeAdsViewModel.loadNativeHome(requireActivity())
        nativeAds2ViewModel.loadNativeHome(requireActivity())
    }

    private fun setUpTrendingPager() {
        val compositePageTransformer =
            CompositePageTransformer().apply {
                addTransformer(MarginPageTransformer(30))
                // With r = 1 - |position|, the centred page (position 0) is scaled to 1.05 in
                // height, while a neighbour at ±1 shrinks to 0.9 and is pulled 0.4 page widths
                // toward the centre, so the side pages peek in.
                addTransformer { page, position ->
                    val r = 1 - abs(position)
                    page.scaleY = 0.9f + r * 0.15f
                    page.translationX = -position * page.width * 0.4f
                }
            }
        // Keeps three pages on each side laid out, so the pulled-in neighbours are already drawn
        // when they come into view.
        binding.pagerTrendingThemes.offscreenPageLimit = 3
        binding.pagerTrendingThemes.setPageTransformer(compositePageTransformer)
        val trendingAdapter =
            TrendingBatteryThemesAdapter().apply {
                setOnItemBatteryThemeEventListener(this@HomeFragment)
            }
        binding.setTrendingAdapter(trendingAdapter)
        setUpInfiniteLoopPager()
    }

    private fun setUpInfiniteLoopPager() {
        binding.pagerTrendingThemes.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Waits for idle so the jump happens after a swipe settles; with itemCount 6,
                    // landing on 5 jumps to 1 and landing on 0 jumps to 4, without animation. This
                    // loops seamlessly only if the first and last entries look like entries
                    // itemCount-2 and 1.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        binding.trendingAdapter?.run {
                            when (binding.pagerTrendingThemes.currentItem) {
                                itemCount - 1 -> binding.pagerTrendingThemes.setCurrentItem(
                                    1,
                                    false,
                                )

                                0 -> binding.pagerTrendingThemes.setCurrentItem(itemCount - 2, false)
                            }
                        }
                    }
                }

                // Every selection, including the silent loop jumps, cancels the pending advance
                // and posts a new one, so at most one advance is pending and manual swipes restart
                // the three-second wait.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    try {
                        handler.removeCallbacks(runnable)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        handler.postDelayed(runnable, 3000)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
        )
    }

    override fun addEvents() {
        super.addEvents()
        binding.btnSettings.setOnClickWithDebounce {
            EventLogger.logEvent("Home_Click_Setting")
            findNavController().navigateSafe(R.id.action_homeFragment_to_settingFragment)
        }
        binding.ivPremium.setOnClickWithDebounce {
            EventLogger.logEvent("Home_Click_Banner_Iap")
            val intent = Intent(requireContext(), IAPScreenActivity::class.java)
            startActivity(intent)
        }
        // Opens the same IAP activity as the premium icon, with no extras; only the logged event
        // differs.
        binding.rlNoAds.setOnClickWithDebounce {
            EventLogger.logEvent("Home_Click_Iap")
            val intent = Intent(requireContext(), IAPScreenActivity::class.java)
            startActivity(intent)
        }
    }

    private fun populateAdapter() {
        // On a first build the section is added once; later builds reuse the existing rows.
        if (groupieAdapter.itemCount == 0) {
            groupieAdapter.add(chargeAnimationSection)
        } else {
            // On a rebuilt view, every ItemNativeAdsHome row gets the native ad currently held by
            // the activity-scoped view model; rows are left unchanged when that ad is null. The i
            // < itemCount guard skips the one index past the end that the inclusive range
            // produces.
            try {
                val total = groupieAdapter.itemCount
                for (i in 0..total) {
                    if (i < groupieAdapter.itemCount) {
                        if (groupieAdapter.getItem(i) is ItemNativeAdsHome) {
                            nativeAdsViewModel.nativeHome?.let {
                                (groupieAdapter.getItem(i) as ItemNativeAdsHome).setNativeAds(it)
                            }
                        }
                    }
                    if (i == total) {
                        break
                    }
                }
            } catch (e: Exception) {
            }
        }
        // The RecyclerView is new after every view recreation, so the kept adapter must be
        // attached again; onDestroyView detaches it.
        binding.rcvCategoryWithTheme.adapter = groupieAdapter
    }

    override fun addObservers() {
        super.addObservers()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // restarted on start, so the section is refreshed on every return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mainViewModel.listAnimations.collect { list ->
                        // The category rows own the section once they exist.
                        if (mainViewModel.restThemeFlow.value.isNotEmpty()) return@collect
                        // A null list clears the section. Each theme becomes a row with this
                        // fragment as its click listener.
                        chargeAnimationSection.update(
                            list.orEmpty().map { batteryTheme ->
                                ItemChargingAnimation(batteryTheme, this@HomeFragment)
                            },
                        )
                    }
                }
                // The category rows from restThemeFlow replace the flat list in the shared
                // section.
                observeAll(this@HomeFragment)
            }
        }
    }

    override fun onItemBatteryThemeClickListener(
        batteryTheme: BatteryTheme,
        pos: Int,
    ) {
        EventLogger.logEvent("Home_Click_Animation")
        PurchaseUtils.setActionPurchase(
            {
                showAdsInterAnimation(batteryTheme)
            },
            {
                // Positions picked out by isInSequence lead to the IAP screen, unless that theme
                // was already unlocked by a reward; all other positions go straight to the
                // interstitial.
                if (isInSequence(pos) && !SharedPreferencesExt.isBatteryThemeReward(batteryTheme.id)) {
                    selectedTheme = batteryTheme
                    launcherIAPWitPremium.launch(
                        Intent(requireContext(), IAPScreenActivity::class.java).apply {
                            putExtra("splash", 3)
                        },
                    )
                } else {
                    showAdsInterAnimation(batteryTheme)
                }
            },
        )
    }

    /**
     * Returns true for positive positions whose remainder mod 4 is 0 or 1: 1, 4, 5, 8, 9 and so
     * on. For example, 6 gives 2 and is false. 0 is excluded explicitly, because 0 % 4 would
     * otherwise match.
     */
    private fun isInSequence(number: Int): Boolean {
        if (number == 0) return false
        val remainder = number % 4
        return remainder == 1 || remainder == 0
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as the activity-result API requires. Only RESULT_OK with a remembered theme
     * leads on to the watch-ads dialog.
     */
    private val launcherIAPWitPremium =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                selectedTheme?.let { batteryTheme ->
                    watchAdsDialog = null
                    WatchAdsDialog(
                        requireContext(),
                        WatchAdsListener(this@HomeFragment, batteryTheme),
                    ).apply {
                        // The countdown in the shared view model runs only while the dialog is on
                        // screen.
                        setOnShowListener {
                            mainViewModel.startCountdown()
                        }
                        setOnDismissListener {
                            mainViewModel.stopCountdown()
                        }
                    }.also {
                        // Stored so onStop can dismiss the dialog if the screen goes to the
                        // background.
                        watchAdsDialog = it
                        watchAdsDialog?.show()
                    }
                }
            }
        }

    /**
     * activity!! throws if the fragment is no longer attached when this is called.
     */
    fun watchAdsInterReward(batteryTheme: BatteryTheme) {
        // The reward unlocks this theme for later taps; the flag defers navigation to onResume,
        // after the ad has closed.
        AdsUtils.showRewardInterstitialAds(
            activity!!,
            "ID_Reward_Animation",
            0L,
            WatchAdsInterRewardCallback(batteryTheme, this),
        )
    }

    /**
     * Trending taps skip both the purchase check and the position check and always go through the
     * interstitial.
     */
    override fun onItemTrendingThemeClickListener(batteryTheme: BatteryTheme) {
        EventLogger.logEvent("Home_Click_Animation")
        showAdsInterAnimation(batteryTheme)
    }

    private fun showAdsInterAnimation(batteryTheme: BatteryTheme) {
        // Stored before the ad starts, because onResume navigates with this value once the ad
        // closes.
        selectedTheme = batteryTheme
        AdsUtils.showInterstitialAds(
            requireActivity(),
            "ID_Inter_Animation",
            object : ShowAdsCallback() {
                override fun onShowSuccess() {
                    super.onShowSuccess()
                    isAdsInterAnimationMAXShowed = true
                }

                override fun onShowFailed(message: String) {
                    super.onShowFailed(message)
                    // When no ad can be shown, navigation happens at once instead of waiting for
                    // onResume.
                    goToEditScreen(batteryTheme)
                }

                private fun goToEditScreen(batteryTheme: BatteryTheme) {
                    findNavController().navigateSafe(
                        R.id.action_homeFragment_to_theme_editor_nav_graph,
                        bundleOf("batteryTheme" to batteryTheme),
                    )
                }
            },
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Native ads are released together with the view, and the kept adapter lets go of its list.
        nativeAdsViewModel.destroyAdsIfHasBeenShown()
        binding.rcvCategoryWithTheme.adapter = null
    }

    /**
     * Guards animationIvNoAds so a second call cannot start another fade while one is running; it
     * is re-armed once the banner is hidden.
     */
    var checkVisibleNoAds = true

    fun animationIvNoAds() {
        if (checkVisibleNoAds) {
            // Unlike initView, the default here is 1, so an unset count still means no fade.
            if (Hawk.get("FIRST_SHOW_NO_ADS", 1) > 1) {
                checkVisibleNoAds = false
                ViewAnimator
                    .animate(binding.rlNoAds)
                    .alpha(1f, 0f)
                    .duration(2000)
                    .accelerate()
                    .start()
                // Hides the banner after the same 2000 ms the fade takes, then allows the next
                // fade.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        binding.rlNoAds.toGone()
                        checkVisibleNoAds = true
                    },
                    2000,
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Dismissing also stops the countdown through the dismiss listener; the explicit stop
            // covers the case where no dialog exists. Any exception here is swallowed.
            watchAdsDialog?.dismiss()
            mainViewModel.stopCountdown()
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // The reward path is checked first; each branch navigates with selectedTheme and then
        // clears it.
        if (isGetRewardInterAnimationMAX) {
            isGetRewardInterAnimationMAX = false
            findNavController().navigateSafe(
                R.id.action_homeFragment_to_theme_editor_nav_graph,
                bundleOf("batteryTheme" to selectedTheme),
            )
            selectedTheme = null
        }
        if (isAdsInterAnimationMAXShowed) {
            isAdsInterAnimationMAXShowed = false
            findNavController().navigateSafe(
                R.id.action_homeFragment_to_theme_editor_nav_graph,
                bundleOf("batteryTheme" to selectedTheme),
            )
            selectedTheme = null
        }
    }
}
