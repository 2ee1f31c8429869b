/*
 * Previews a battery theme with a background image or a muted looping video, plus an animated
 * battery view the user can restyle with a color and a battery style. The theme comes from
 * whichever of three navigation arguments is non-null: a network theme, a local photo path or an
 * already-applied theme. initView builds the adapters and background from that argument. addEvents
 * wires navigation and favorites. addObservers collects the color and style flows from the
 * nav-graph-scoped EditThemeViewModel to redraw the battery view. Locked styles go through the
 * activity-scoped RewardAdsViewModel: a style click raises its click state, and the observer shows
 * a rewarded ad and unlocks that style on reward.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.danikula.videocache.HttpProxyCacheServer
import com.devbrackets.android.exomedia.core.video.scale.ScaleType
import com.devbrackets.android.exomedia.listener.OnPreparedListener
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.brinedor.ads.AdsUtils
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.ResourceRepository
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.ThemeColor
import com.brinedor.batteryanimation.databinding.FragmentPreviewBatteryThemeBinding
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter.BatteryStyleAdapter
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter.ColorPickerAdapter
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.listener.OnItemBatteryStyleEventListener
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.listener.OnItemColorEventListener
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.EditThemeViewModel
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.RewardAdsViewModel
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.RewardLoadState
import com.brinedor.batteryanimation.ui.iap.IAPScreenActivity
import com.brinedor.batteryanimation.utils.EventLogger
import com.brinedor.batteryanimation.utils.ExtensionUtils
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.beGone
import com.brinedor.batteryanimation.utils.beVisible
import com.brinedor.batteryanimation.utils.navigateSafe
import com.brinedor.batteryanimation.utils.setOnClickWithDebounce
import com.brinedor.batteryanimation.utils.toast
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PreviewBatteryThemeFragment :
    Hilt_PreviewBatteryThemeFragment<FragmentPreviewBatteryThemeBinding>(),
    OnItemColorEventListener,
    OnItemBatteryStyleEventListener,
    OnPreparedListener {
    /**
     * Held so the load callback can show it and onDestroyView can destroy it; it stays null until
     * loadBannerCollapsePreview assigns it.
     */
    private var banner: BannerAds<*>? = null
    private val args by navArgs<PreviewBatteryThemeFragmentArgs>()
    /**
     * Scoped to the theme_editor_nav_graph back stack entry, so the selected color, style and
     * ringtone are shared with any other fragment in that graph that requests this view model.
     */
    private val editThemeViewModel: EditThemeViewModel by hiltNavGraphViewModels(R.id.theme_editor_nav_graph)

    /**
     * Kept as a Lazy object, not just a delegate, so onDestroy can check isInitialized and shut
     * the server down only if a network video needed it. The disk cache lives in filesDir and is
     * capped at 1024*1024*1024 bytes, which is 1 GiB. The first access calls requireContext, so it
     * must happen while the fragment is attached.
     */
    private val proxyCacheLazy = lazy {
        HttpProxyCacheServer.Builder(requireContext())
            .cacheDirectory(requireContext().filesDir)
            .maxCacheSize(1024L * 1024 * 1024)
            .build()
    }
    private val proxyCache by proxyCacheLazy

    /**
     * Activity-scoped, so the reward load state, click state and pending styleItem outlive this
     * fragment's view and are shared with the activity's other fragments.
     */
    private val rewardAdsViewModel: RewardAdsViewModel by activityViewModels()

    override fun initView() {
        super.initView()
        binding.batteryThemeView.updateBatteryPercentage(ResourceRepository.batteryPercent)
        loadStyleRewardAds()
        loadBannerCollapsePreview()
        loadInterFinishApplyAnimation()

        binding.apply {
            colorAdapter = ColorPickerAdapter().apply {
                setOnItemColorEventListener(this@PreviewBatteryThemeFragment)
                submitList(ResourceRepository.colorList.toMutableList())
            }
            styleAdapter = BatteryStyleAdapter().apply {
                // Each of the three argument blocks below calls the same adapter setters, so when
                // more than one argument is present, the later block's calls come after the
                // earlier ones.
                args.batteryTheme?.let { batteryTheme ->
                    setDataType(BatteryStyleAdapter.NETWORK_DATA)
                    setBatteryTheme(batteryTheme)

                    if (SharedPreferencesExt.isBatteryThemeFavorite(batteryTheme.id)) {
                        ivFavoriteButton.load(R.drawable.ic_favorite_checked)
                    } else {
                        ivFavoriteButton.load(R.drawable.ic_favorite_unchecked)
                    }
                }
                args.photoPath?.let {
                    setDataType(BatteryStyleAdapter.LOCAL_DATA)
                    setBatteryTheme(BatteryTheme(image = it))
                    ivFavoriteButton.beGone()
                }
                // An applied theme also seeds the shared view model with its saved color, style
                // and ringtone, so the collectors in addObservers start from those values.
                args.appliedTheme?.let {
                    setDataType(BatteryStyleAdapter.LOCAL_DATA)
                    setBatteryTheme(BatteryTheme(image = it.imagePath))
                    if (SharedPreferencesExt.isBatteryThemeFavorite(it.id)) {
                        ivFavoriteButton.load(R.drawable.ic_favorite_checked)
                    } else {
                        ivFavoriteButton.load(R.drawable.ic_favorite_unchecked)
                    }

                    editThemeViewModel.updateSelectedColor(it.themeColor)
                    editThemeViewModel.updateSelectedStyle(it.style)
                    editThemeViewModel.updateSelectedRingtoneID(it.ringtoneId)
                }
                setOnItemBatteryStyleEventListener(this@PreviewBatteryThemeFragment)
                submitList(ResourceRepository.styleList.toMutableList())
            }

            // Clips the container's children to its outline shape, so the background image and
            // video follow the container's shape.
            themeContainer.clipToOutline = true
            videoBackground.apply {
                // The preview video plays with no controls, no audio focus and zero volume, so it
                // never takes over other audio. The view stays hidden until onPrepared.
                setRepeatMode(1)
                setScaleType(ScaleType.CENTER_CROP)
                setVideoControls(null)
                setHandleAudioFocus(false)
                setVolume(0f)
                setOnPreparedListener(this@PreviewBatteryThemeFragment)
            }

            // Each init function does nothing unless its own argument is non-null, so calling all
            // three picks the matching background source.
            initBackgroundFromBatteryTheme()
            initBackgroundFromAppliedTheme()
            initBackgroundFromThemeFilePath()

            batteryThemeView.executeAnimation()
        }
    }

    /**
     * The load state ends up Loaded on every path. It is set at once when all styles are unlocked
     * or consent is missing, and otherwise on load success or failure. The persisted hasLoadReward
     * flag also marks it Loaded at once if a reward ad loaded successfully at any earlier time.
     */
    private fun loadStyleRewardAds() {
        if (SharedPreferencesExt.isStyleUnlockAll() || !SharedPreferencesExt.isConsentAccepted) {
            rewardAdsViewModel.updateRewardLoadState(RewardLoadState.Loaded)
        } else {
            AdsUtils.loadRewardAds(requireActivity(), "ID_Reward_View_Animation", object : LoadAdsCallback(){
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    Timber.tag("reward").d("success")
                    SharedPreferencesExt.hasLoadReward = true
                    rewardAdsViewModel.updateRewardLoadState(RewardLoadState.Loaded)
                }

                override fun onLoadFailed(error: String?) {
                    super.onLoadFailed(error)
                    Timber.tag("reward").d("fail")
                    Timber.tag("reward").d(error)
                    // A failed load still reports Loaded, so later style clicks do not raise the
                    // loading overlay while waiting for this load.
                    rewardAdsViewModel.updateRewardLoadState(RewardLoadState.Loaded)
                }
            })
        }
        if (SharedPreferencesExt.hasLoadReward) {
            rewardAdsViewModel.updateRewardLoadState(RewardLoadState.Loaded)
        }
    }

    private fun loadInterFinishApplyAnimation() {
        // Preloaded here only; this fragment never shows it.
        AdsUtils.loadInterstitialAds(requireActivity(), "ID_Inter_View_Animation_Finish")
    }

    private fun loadBannerCollapsePreview() {
        // The banner is loaded into collapsePreview and shown into the same container once its
        // load succeeds.
        banner = AdsUtils.loadBannerAds(requireActivity(), binding.collapsePreview, "ID_Collap_View_Animation", object : LoadAdsCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()
                banner?.showAds(binding.collapsePreview)
            }
        })
    }

    private fun initBackgroundFromThemeFilePath() {
        args.photoPath?.let {
            binding.imgBackground.apply {
                // A photo path is a local file, so it is loaded through File rather than as a URL
                // string.
                load(File(it))
            }
        }
    }

    private fun initBackgroundFromAppliedTheme() {
        args.appliedTheme?.let {
            binding.imgBackground.apply {
                load(it.imagePath)
            }

            // For a video theme, the image load acts as a still background until the video
            // prepares. An applied theme's video plays straight from its stored path, with no
            // caching proxy.
            if (ExtensionUtils.isVideo(it.imagePath)){
                binding.videoBackground.setMedia(Uri.parse(it.imagePath))
            }

            // Adapters and the battery view are updated directly here as well as through the
            // observers. Color.parseColor throws IllegalArgumentException if coreColor is not a
            // parseable color string.
            binding.colorAdapter?.updateSelectedColor(it.themeColor)
            binding.styleAdapter?.updateSelectedStyle(it.style)

            binding.batteryThemeView.setStyle(it.style)
            binding.batteryThemeView.setColor(Color.parseColor(it.themeColor.coreColor))
        }
    }

    private fun initBackgroundFromBatteryTheme() {
        args.batteryTheme?.let {
            binding.imgBackground.apply {
                load(it.image)
            }
            if (ExtensionUtils.isVideo(it.image)){
                // Network videos are played through the local proxy URL, so the stream is written
                // to the disk cache and later plays can come from it.
                binding.videoBackground.setMedia(Uri.parse(proxyCache.getProxyUrl(it.image)))
            }
        }
    }

    override fun addEvents() {
        super.addEvents()
        binding.apply {
            ivIAP.setOnClickListener {
                startActivity(Intent(requireContext(), IAPScreenActivity::class.java))
            }

            // Registered with this fragment as lifecycle owner, so the callback is active only
            // while the fragment is started and is removed when it is destroyed. System back then
            // takes the same path as btnBack.
            requireActivity().onBackPressedDispatcher.addCallback(
                this@PreviewBatteryThemeFragment,
                backCallback
            )

            btnBack.setOnClickListener {
                EventLogger.logEvent("Preview_Click_Back")
                onBackClick()
            }
            // Debounced to stop repeated taps from navigating twice. The non-null argument is
            // forwarded under the same key name it arrived with.
            btnApply.setOnClickWithDebounce {
                EventLogger.logEvent("Preview_Click_Apply")
                args.batteryTheme?.let {
                    findNavController().navigateSafe(
                        R.id.action_previewBatteryThemeFragment_to_previewSettingFragment,
                        bundleOf("batteryTheme" to args.batteryTheme)
                    )
                }
                args.photoPath?.let {
                    findNavController().navigateSafe(
                        R.id.action_previewBatteryThemeFragment_to_previewSettingFragment,
                        bundleOf("photoPath" to args.photoPath)
                    )
                }
                args.appliedTheme?.let {
                    findNavController().navigateSafe(
                        R.id.action_previewBatteryThemeFragment_to_previewSettingFragment,
                        bundleOf("appliedTheme" to args.appliedTheme)
                    )
                }
            }
            // Forwards the same argument to the full-screen theme preview in the same three-way
            // way as Apply.
            btnPreview.setOnClickWithDebounce {
                args.batteryTheme?.let {
                    findNavController().navigateSafe(
                        R.id.action_previewBatteryThemeFragment_to_previewThemeFragment,
                        bundleOf("batteryTheme" to args.batteryTheme)
                    )
                }

                args.photoPath?.let {
                    findNavController().navigateSafe(
                        R.id.action_previewBatteryThemeFragment_to_previewThemeFragment,
                        bundleOf("photoPath" to args.photoPath)
                    )
                }
                args.appliedTheme?.let {
                    findNavController().navigateSafe(
                        R.id.action_previewBatteryThemeFragment_to_previewThemeFragment,
                        bundleOf("appliedTheme" to args.appliedTheme)
                    )
                }
            }

            // Only network and applied themes have an id to toggle; photo-path previews hide this
            // button in initView.
            ivFavoriteButton.setOnClickListener {
                EventLogger.logEvent("Preview_Click_Favourite")
                args.batteryTheme?.let {
                    handleThemeFavorite(it.id)
                }
                args.appliedTheme?.let {
                    handleThemeFavorite(it.id)
                }
            }

            // Swallows touches while the loading overlay is shown
            bgLoading.setOnClickListener { }
        }
    }

    /**
     * Toggles the persisted flag and swaps the icon to match. For example, a theme already marked
     * favorite is set to false and gets the unchecked icon.
     */
    private fun handleThemeFavorite(itemID: String) {
        if (SharedPreferencesExt.isBatteryThemeFavorite(itemID)){
            SharedPreferencesExt.setFavoriteBatteryTheme(itemID, false)
            binding.ivFavoriteButton.load(R.drawable.ic_favorite_unchecked)
        } else {
            SharedPreferencesExt.setFavoriteBatteryTheme(itemID, true)
            binding.ivFavoriteButton.load(R.drawable.ic_favorite_checked)
        }
    }

    override fun addObservers() {
        super.addObservers()
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view stops and relaunched on each start. The
            // flows' current values are therefore reapplied each time the screen returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    editThemeViewModel.selectedColor.collect {
                        binding.colorAdapter?.updateSelectedColor(it)
                        binding.batteryThemeView.setColor(Color.parseColor(it.coreColor))
                    }
                }

                launch {
                    // After each style change, the current color, the stored battery percent and a
                    // restarted animation are reapplied. Reading selectedColor.value keeps the new
                    // style in the last chosen color.
                    editThemeViewModel.selectedStyle.collect {
                        binding.styleAdapter?.updateSelectedStyle(it)
                        binding.batteryThemeView.setStyle(it)
                        binding.batteryThemeView.setColor(Color.parseColor(editThemeViewModel.selectedColor.value.coreColor))
                        binding.batteryThemeView.updateBatteryPercentage(ResourceRepository.batteryPercent)
                        binding.batteryThemeView.executeAnimation()
                    }
                }

                launch {
                    // Runs on every emission, including the first one on each start. Without
                    // consent no ad is shown, and a clicked style is applied directly.
                    rewardAdsViewModel.stateRewardAds.collect{ isClick ->
                        if (!SharedPreferencesExt.isConsentAccepted && isClick) {
                            binding.bgLoading.beGone()
                            binding.lottieLoading.beGone()
                            // The click state is not reset on this path, so a true value stays in
                            // the flow.
                            editThemeViewModel.updateSelectedStyle(rewardAdsViewModel.styleItem)
                        } else if (isClick) {
                            // Reached only with consent and a pending click; the callbacks below
                            // close the loading overlay and reset the click state.
                            AdsUtils.showRewardAds(requireActivity(), "ID_Reward_View_Animation", object : ShowAdsCallback() {
                                override fun onGetReward(amount: Int, type: String) {
                                    super.onGetReward(amount, type)
                                    binding.bgLoading.beGone()
                                    binding.lottieLoading.beGone()
                                    // Resetting the click state stops the next start from showing
                                    // another ad. The unlock for the stored style is persisted
                                    // before that style is applied.
                                    rewardAdsViewModel.updateClickState(false)
                                    SharedPreferencesExt.setStyleLock(rewardAdsViewModel.styleItem, false)
                                    editThemeViewModel.updateSelectedStyle(rewardAdsViewModel.styleItem)
                                }

                                override fun onShowSuccess() {
                                    super.onShowSuccess()
                                    // Resetting on show means a relaunched collector will not show
                                    // the ad again while it is on screen.
                                    rewardAdsViewModel.updateClickState(false)
                                }

                                // Closing without a reward only clears the overlay and click
                                // state; the style stays locked and unselected.
                                override fun onAdClosed() {
                                    super.onAdClosed()
                                    rewardAdsViewModel.updateClickState(false)
                                    binding.bgLoading.beGone()
                                    binding.lottieLoading.beGone()
                                }

                                override fun onShowFailed(error: String?) {
                                    super.onShowFailed(error)
                                    rewardAdsViewModel.updateClickState(false)
                                    binding.bgLoading.beGone()
                                    binding.lottieLoading.beGone()
                                    requireContext().toast("An error occurred! Please try again!")
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * The binding is inflated without a parent container.
     */
    override fun getDataBinding() = FragmentPreviewBatteryThemeBinding.inflate(layoutInflater)

    override fun onItemColorClick(color: ThemeColor) {
        EventLogger.logEvent("Preview_Click_Color")
        editThemeViewModel.updateSelectedColor(color)
    }

    override fun onBatteryStyleClick(style: Int) {
        // Stored on the shared view model because the reward callbacks, which fire later, need to
        // know which style to unlock.
        rewardAdsViewModel.styleItem = style
        // The second action applies unlocked styles directly. For a locked style with consent
        // given, it raises the click state that the reward collector in addObservers reacts to.
        PurchaseUtils.setActionPurchase({
            editThemeViewModel.updateSelectedStyle(style)
        }, {
            if (SharedPreferencesExt.isStyleLock(style) && SharedPreferencesExt.isConsentAccepted) {
                rewardAdsViewModel.updateClickState(true)
                // The overlay appears only while the reward ad has not reported Loaded. The reward
                // collector's callbacks hide it again.
                if (rewardAdsViewModel.rewardLoadState.value != RewardLoadState.Loaded) {
                    binding.bgLoading.beVisible()
                    binding.lottieLoading.beVisible()
                }
            } else {
                editThemeViewModel.updateSelectedStyle(style)
            }
        })
    }

    /**
     * The video view becomes visible only once prepared, so the image background covers the gap
     * until playback starts.
     */
    override fun onPrepared() {
        binding.videoBackground.beVisible()
        binding.videoBackground.start()
    }

    /**
     * Enabled from creation, so system back always runs onBackClick while the fragment is started.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            EventLogger.logEvent("Preview_Click_Back")
            onBackClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The banner is destroyed with the view because it was shown into the view's
        // collapsePreview container.
        banner?.destroyAds()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The proxy, if one was started, stops with the fragment.
        if (proxyCacheLazy.isInitialized()) proxyCache.shutdown()
    }

    /**
     * When isPopToHome is set, the back stack is popped down to homeFragment, which stays on the
     * stack because inclusive is false. Otherwise it pops a single entry.
     */
    private fun onBackClick() {
        if (args.isPopToHome){
            findNavController().popBackStack(R.id.homeFragment, false)
        } else {
            findNavController().popBackStack()
        }
    }
}
