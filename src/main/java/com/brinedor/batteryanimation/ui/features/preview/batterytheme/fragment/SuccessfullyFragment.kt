/*
 * Shows the screen that follows a saved battery theme. It draws the chosen background from one of
 * three nav arguments: a theme image with an optional muted looping video played through a local
 * caching proxy, an applied theme's local file, or a photo. It previews the battery view with the
 * style and color from the editor's view models, shows banner and native ads, and lists other
 * categories and themes. Tapping a theme goes through an interstitial or reward flow, which
 * records selectedTheme and a shown flag that onResume uses to open the preview.
 * handleThemeSaveDone stores the applied theme, animates a toast and may suggest a random theme
 * from the same category.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import coil.Coil
import coil.request.ImageRequest
import com.danikula.videocache.HttpProxyCacheServer
import com.devbrackets.android.exomedia.core.video.scale.ScaleType
import com.devbrackets.android.exomedia.listener.OnPreparedListener
import com.github.florent37.viewanimator.ViewAnimator
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.brinedor.ads.AdsUtils
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.batterycharger.BatteryChargerStateService
import com.brinedor.batteryanimation.data.ResourceRepository
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.databinding.FragmentSuccessfullyBinding
import com.brinedor.batteryanimation.ui.features.home.WatchAdsDialog
import com.brinedor.batteryanimation.ui.features.home.adapter.BatteryThemesAdapter
import com.brinedor.batteryanimation.ui.features.home.listener.OnItemBatteryThemeEventListener
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter.MoreThemeCategoryAdapter
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.EditThemeViewModel
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.NativeAdsSuccessfullyViewModel
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.ShowConfigViewModel
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.SuccessfullyViewModel
import com.brinedor.batteryanimation.ui.features.preview.downloader.DownloaderViewModel
import com.brinedor.batteryanimation.utils.EventLogger
import com.brinedor.batteryanimation.utils.ExtensionUtils
import com.brinedor.batteryanimation.utils.FileExt
import com.brinedor.batteryanimation.utils.navigateSafe
import com.brinedor.batteryanimation.utils.beGone
import com.brinedor.batteryanimation.utils.beVisible
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SuccessfullyFragment : Hilt_SuccessfullyFragment<FragmentSuccessfullyBinding>(),
    OnPreparedListener,
    SuggestionCheckoutDialog.BatterySuggestionCallback {
    /**
     * Kept so the load callback can show the banner and onDestroyView can destroy it.
     */
    private var banner: BannerAds<*>? = null
    /**
     * Set only by a successful interstitial show. onResume reads it and resets it to false, so
     * each show leads to one navigation.
     */
    private var isAdsInterShowed: Boolean = false
    /**
     * Holds the theme waiting to be opened after an ad, or the theme for the watch-ads dialog when
     * the purchase screen returns OK. onResume sets it back to null after navigating.
     */
    var selectedTheme: BatteryTheme? = null
    lateinit var moreThemeCategoryAdapter: MoreThemeCategoryAdapter
    /**
     * Scoped to the theme editor nav graph, so this fragment shares the instance with the other
     * fragments in that graph, and the values read here are the ones those screens set.
     */
    val downloaderViewModel: DownloaderViewModel by navGraphViewModels(R.id.theme_editor_nav_graph)
    private val editThemeViewModel: EditThemeViewModel by hiltNavGraphViewModels(R.id.theme_editor_nav_graph)
    private val showConfigViewModel: ShowConfigViewModel by navGraphViewModels(R.id.theme_editor_nav_graph)
    /**
     * Activity-scoped, so the countdown and native ad state outlive this fragment's view.
     */
    val successfullyViewModel: SuccessfullyViewModel by activityViewModels()
    val nativeAdsViewModel: NativeAdsSuccessfullyViewModel by activityViewModels()
    var isAdsInterRewardShowed: Boolean = false
    private val args: SuccessfullyFragmentArgs by navArgs()

    /**
     * Lazy, so the proxy server is built only when a theme video needs proxying. It caches up to 1
     * GiB (1 × 1024 × 1024 × 1024 bytes) in the app's files directory. onDestroy checks
     * isInitialized so it never builds a proxy just to shut it down.
     */
    private val proxyCacheLazy = lazy {
        HttpProxyCacheServer.Builder(requireContext())
            .cacheDirectory(requireContext().filesDir)
            .maxCacheSize(1L * 1024 * 1024 * 1024)
            .build()
    }
    private val proxyCache: HttpProxyCacheServer by proxyCacheLazy

    var watchAdsDialog: WatchAdsDialog? = null
    /**
     * Posts to the main thread. Its pending callbacks are cleared in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    var otherThemeAdapter = BatteryThemesAdapter()
    /**
     * Registered during construction, because activity result launchers must be registered before
     * the fragment is created. Only RESULT_OK with a non-null selectedTheme opens the dialog; any
     * other result is ignored.
     */
    var launcherIAPWitPremium: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            selectedTheme?.let {
                // The old dialog reference is dropped before a new dialog and listener are built
                // for the current theme.
                watchAdsDialog = null
                watchAdsDialog = WatchAdsDialog(requireContext(), SuccessfullyWatchAdsListener(this, it))
                watchAdsDialog?.setOnShowListener {
                    // The countdown runs only while the dialog is on screen. Dismissing it, or
                    // onStop, stops the countdown.
                    successfullyViewModel.startCountdown()
                }
                watchAdsDialog?.setOnDismissListener {
                    successfullyViewModel.stopCountdown()
                }
                watchAdsDialog?.show()
            }
        }
    }

    override fun getDataBinding(): FragmentSuccessfullyBinding {
        return FragmentSuccessfullyBinding.inflate(layoutInflater)
    }

    /**
     * The player is configured, including its prepared listener, before the three background
     * initializers run and may call setMedia. Each initializer reads one nav argument and does
     * nothing when that argument is null.
     */
    override fun initView() {
        super.initView()
        BatteryChargerStateService.startService(requireContext())
        loadBannerCollapsePreview()
        // Repeat mode 1: loop the current video
        binding.videoBackground.setRepeatMode(1)
        binding.videoBackground.setScaleType(ScaleType.CENTER_CROP)
        // With no controls, no audio focus and zero volume, the video acts only as a silent
        // background.
        binding.videoBackground.setVideoControls(null)
        binding.videoBackground.setHandleAudioFocus(false)
        binding.videoBackground.setVolume(0f)
        // onPrepared makes the video visible and starts it, so the image background shows until
        // the video is ready.
        binding.videoBackground.setOnPreparedListener(this)
        initBackgroundFromBatteryTheme()
        initBackgroundFromPhotoPath()
        initBackgroundFromAppliedBatteryTheme()
        setUpStyle()
        setupOtherCategoryAdapter()
        loadNativeSetting()
    }


    /**
     * Asks the view model to load the native ad, then shows whatever ad it already holds. If
     * nativeSuccessfully is still null, nothing is shown from here.
     */
    private fun loadNativeSetting() {
        nativeAdsViewModel.apply {
            loadNativeSuccessfully(requireActivity())
            this.nativeSuccessfully?.showAds(binding.nativeContainer)
        }
    }

    private fun setupOtherCategoryAdapter() {
        moreThemeCategoryAdapter =
            MoreThemeCategoryAdapter(requireContext(), object : MoreThemeCategoryAdapter.OnMoreThemeCategorySelected {
                override fun onMoreThemeCategorySelected(item: BatteryCategory, pos: Int) {
                    // The selected category goes to the shared view model. The theme list is then
                    // driven from the view model's flows, not set here.
                    successfullyViewModel.onCategorySelected(item)
                }
            })
        binding.rcvCategory.adapter = moreThemeCategoryAdapter
        otherThemeAdapter.setOnItemBatteryThemeEventListener(object :
            OnItemBatteryThemeEventListener {
            override fun onItemBatteryThemeClickListener(
                batteryTheme: BatteryTheme,
                pos: Int
            ) {
               // The first action opens the preview straight away. The second sends a sequence
               // position whose theme is not rewarded yet to the purchase screen and shows an
               // interstitial otherwise.
               PurchaseUtils.setActionPurchase({
                   findNavController().navigateSafe(
                       R.id.action_successfullyFragment_to_previewBatteryThemeFragment,
                       bundleOf("batteryTheme" to batteryTheme)
                   )
               }, BatteryThemeRewardAction(this@SuccessfullyFragment, pos, batteryTheme))
            }
        })

        binding.rcvTheme.adapter = otherThemeAdapter
    }


    /**
     * Position 0 is never in the sequence; after that, positions where pos % 4 is 1 or 0 are, e.g.
     * 1, 4, 5, 8, 9, 12, 13 are in it and 2, 3, 6, 7 are not.
     */
    fun isInSequence(number: Int): Boolean {
        if (number == 0) {
            return false
        }

        val diff = number % 4
        return diff == 1 || diff == 0
    }


    /**
     * On a successful show, this only records the flag and the theme; onResume does the navigation
     * when the fragment resumes. If the show fails, it navigates at once, so the tap still opens
     * the preview.
     */
    fun watchAdsInterReward(batteryTheme: BatteryTheme) {
        AdsUtils.showRewardInterstitialAds(
            requireActivity(),
            "ID_Reward_Animation",
            0,
            object : ShowAdsCallback() {
                override fun onShowSuccess() {
                    super.onShowSuccess()
                    isAdsInterRewardShowed = true
                    selectedTheme = batteryTheme
                }

                override fun onShowFailed(message: String?) {
                    super.onShowFailed(message)
                    findNavController().navigateSafe(
                        R.id.action_successfullyFragment_to_previewBatteryThemeFragment,
                        bundleOf("batteryTheme" to batteryTheme)
                    )
                }
            }
        )
    }

    /**
     * The two flags are checked one after the other. Each check navigates with the current
     * selectedTheme and then clears it, so it is not reused on a later resume.
     */
    override fun onResume() {
        super.onResume()
        if (isAdsInterShowed) {
            isAdsInterShowed = false
            findNavController().navigateSafe(
                R.id.action_successfullyFragment_to_previewBatteryThemeFragment,
                bundleOf("batteryTheme" to selectedTheme)
            )
            selectedTheme = null
        }

        if (isAdsInterRewardShowed) {
            isAdsInterRewardShowed = false
            findNavController().navigateSafe(
                R.id.action_successfullyFragment_to_previewBatteryThemeFragment,
                bundleOf("batteryTheme" to selectedTheme)
            )
            selectedTheme = null
        }
    }

    /**
     * Follows the same pattern as watchAdsInterReward, but with the plain interstitial placement
     * and the isAdsInterShowed flag.
     */
    fun showAdsInterAnimation(batteryTheme: BatteryTheme) {
        AdsUtils.showInterstitialAds(
            requireActivity(),
            "ID_Inter_Animation",
            object : ShowAdsCallback() {
                override fun onShowSuccess() {
                    super.onShowSuccess()
                    isAdsInterShowed = true
                    selectedTheme = batteryTheme
                }

                override fun onShowFailed(message: String?) {
                    super.onShowFailed(message)
                    goToEditScreen(batteryTheme)
                }

                private fun goToEditScreen(batteryTheme: BatteryTheme) {
                    findNavController().navigateSafe(
                        R.id.action_successfullyFragment_to_previewBatteryThemeFragment,
                        bundleOf("batteryTheme" to batteryTheme)
                    )
                }
            })
    }

    private fun loadBannerCollapsePreview() {
        // The returned banner is stored in the field, and the load callback shows it into the same
        // container through that field.
        banner = AdsUtils.loadBannerAds(
            requireActivity(),
            binding.collapseDoneApply,
            "ID_Collap_Animation_Success",
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    banner?.showAds(binding.collapseDoneApply)
                }
            })
    }

    /**
     * Reads the editor view models' current values once. The color string must be one
     * Color.parseColor accepts, such as "#RRGGBB", or parsing throws IllegalArgumentException.
     */
    private fun setUpStyle() {
        binding.batteryThemeView.setStyle(editThemeViewModel.selectedStyle.value)
        binding.batteryThemeView.setColor(
            Color.parseColor(
                editThemeViewModel.selectedColor.value.coreColor
            )
        )
        binding.batteryThemeView.updateBatteryPercentage(ResourceRepository.batteryPercent)
    }

    private fun initBackgroundFromBatteryTheme() {
        // Coil loads the image into the background view in every case. Only when the URL is a
        // video does the video view also get media, through the proxy's local URL, so the remote
        // stream is cached.
        args.batteryTheme?.let {
            val view: ImageView = binding.imgBackground
            Coil.imageLoader(view.context)
                .enqueue(ImageRequest.Builder(view.context).data(it.image).target(view).build())
            if (ExtensionUtils.isVideo(it.image)) {
                binding.videoBackground.setMedia(Uri.parse(proxyCache.getProxyUrl(it.image)))
            }
        }
    }

    private fun initBackgroundFromPhotoPath() {
        args.photoPath?.let {
            val view: ImageView = binding.imgBackground
            Coil.imageLoader(view.context)
                .enqueue(ImageRequest.Builder(view.context).data(it).target(view).build())
        }
    }

    private fun initBackgroundFromAppliedBatteryTheme() {
        // imagePath is a local file here, so the video plays straight from that path without the
        // proxy.
        args.appliedTheme?.let {
            val view: ImageView = binding.imgBackground
            Coil.imageLoader(view.context)
                .enqueue(ImageRequest.Builder(view.context).data(it.imagePath).target(view).build())
            if (ExtensionUtils.isVideo(it.imagePath)) {
                binding.videoBackground.setMedia(Uri.parse(it.imagePath))
            }
        }
    }

    override fun addObservers() {
        super.addObservers()
        // Each countdown value is handed to the watch-ads dialog once the countdown reports 1. At
        // zero the dialog tells its listener, which plays the reward ad.
        successfullyViewModel.isCountDownRunning.observe(this) {
            if (it == 1) {
                // One countdown observer at a time: an earlier start's one is dropped first.
                successfullyViewModel.countdownFinishedEvent.removeObservers(this)
                successfullyViewModel.countdownFinishedEvent.observe(this, CountDownObserver(this))
            }
        }

        // Both collection blocks are tied to the view's lifecycle, so they are cancelled when the
        // view is destroyed and restarted when it comes back.
        viewLifecycleOwner.lifecycleScope.launch {
            // The theme lists are collected while the view's lifecycle is at least CREATED.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeThemeLists(this)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Native ad and download updates are collected only while resumed, so binding is
            // touched only while the view is in the foreground.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                addObserversBlock(this@SuccessfullyFragment)
            }
        }
    }

    /**
     * These are suspend functions, so they can be called only from a coroutine, such as the
     * RESUMED block started in addObservers.
     */
    suspend fun collectNativeAds() = observeNativeAds()
    suspend fun collectDownloadState() = observeDownloadState()

    override fun addEvents() {
        super.addEvents()
        binding.btnBack.setOnClickListener {
            EventLogger.logEvent("Success_Click_Back")
            // Pops only this screen.
            findNavController().popBackStack()
        }
        binding.btnHome.setOnClickListener {
            EventLogger.logEvent("Success_Click_Home")
            // Pops back to the home screen and keeps it, since inclusive is false.
            findNavController().popBackStack(R.id.homeFragment, false)

        }
    }

    /**
     * The applied theme is saved, the toast is shown and the downloader state is reset first.
     * These steps run whatever the source of the theme; only a theme passed as batteryTheme can
     * lead to a suggestion.
     */
    fun handleThemeSaveDone() {
        editThemeViewModel.insertAppliedThemeToDatabase(getThemeApplied())
        showSuccessToast()
        downloaderViewModel.resetState()
        args.batteryTheme?.let { batteryTheme ->
            val batteryThemeInResource =
                ResourceRepository.categoryWithBatteryThemes.find {
                    // Elvis binds tighter than ==, so a theme with no category is compared against
                    // an empty name. The first category with that name is used.
                    it.category.name == batteryTheme.category?.name ?: ""
                }

            if (batteryThemeInResource == null || batteryThemeInResource.batteryThemes.isEmpty()) {
                // Non-local return from handleThemeSaveDone: the let block is inline, so return
                // leaves the whole method.
                return
            }

            // Without another theme in the category the random pick below would never end
            if (batteryThemeInResource.batteryThemes.none { it.id != batteryTheme.id }) {
                return
            }

            // Pick a random theme of the same category other than the applied one
            var randomBatteryTheme: BatteryTheme
            // Ends because the check above guarantees at least one other id. For example, with 3
            // themes of which one is the applied one, each draw succeeds with probability 2/3.
            while (true) {
                val randomIndex = Random.nextInt(batteryThemeInResource.batteryThemes.size)
                randomBatteryTheme = batteryThemeInResource.batteryThemes[randomIndex]
                if (randomBatteryTheme.id != batteryTheme.id) {
                    break
                }
            }
            showSuggestionThemeDialog(randomBatteryTheme)
        }
    }

    /**
     * Fades the label in over 1500 ms and out over another 1500 ms, about 3 s in all. It is made
     * visible when the fade-in starts and gone when the fade-out stops.
     */
    private fun showSuccessToast(){
        ViewAnimator
            .animate(binding.txtToastState)
            .alpha(0f, 1f).duration(1500)
            .onStart {
                binding.txtToastState.beVisible()
            }
            .thenAnimate(binding.txtToastState)
            .alpha(1f, 0f).duration(1500)
            .onStop {
                binding.txtToastState.beGone()
            }.start()
    }


    /**
     * The suggested theme travels in the dialog's arguments under "themeSuggestion". This fragment
     * is set as its callback, so onNavigateToEditScreen receives the user's choice.
     */
    private fun showSuggestionThemeDialog(randomBatteryTheme: BatteryTheme) {
        SuggestionCheckoutDialog().apply {
            arguments = bundleOf("themeSuggestion" to randomBatteryTheme)
            setOnSuggestCategoryListener(this@SuccessfullyFragment)
        }.show(childFragmentManager, "SuggestionCheckoutDialog")
    }

    /**
     * Arguments are checked in the order batteryTheme, appliedTheme, photoPath. Whichever source
     * is used, close method, duration, ringtone, color and style come from the editor view models.
     * With no argument set, a default AppliedBatteryTheme is returned.
     */
    private fun getThemeApplied(): AppliedBatteryTheme {
        return when {
            args.batteryTheme != null -> {
                val batteryTheme = args.batteryTheme!!
                // For a remote theme, imagePath is a local path derived from the image URL.
                AppliedBatteryTheme(
                    id = batteryTheme.id,
                    imageUrl = batteryTheme.image,
                    imagePath = FileExt.genFilePathFromURL(
                        requireContext(),
                        batteryTheme.image
                    ),
                    category = batteryTheme.category ?: BatteryCategory(),
                    closeMethod = showConfigViewModel.closeMethod.value,
                    duration = showConfigViewModel.durationOption.value,
                    ringtoneId = editThemeViewModel.selectedRingtoneID.value,
                    themeColor = editThemeViewModel.selectedColor.value,
                    style = editThemeViewModel.selectedStyle.value,
                )
            }

            args.appliedTheme != null -> {
                val appliedTheme = args.appliedTheme!!
                AppliedBatteryTheme(
                    id = appliedTheme.id,
                    imageUrl = appliedTheme.imageUrl,
                    imagePath = if (appliedTheme.imageUrl.isNotEmpty()) {
                        FileExt.genFilePathFromURL(requireContext(), appliedTheme.imageUrl)
                    } else {
                        appliedTheme.imagePath
                    },
                    category = appliedTheme.category,
                    closeMethod = showConfigViewModel.closeMethod.value,
                    duration = showConfigViewModel.durationOption.value,
                    ringtoneId = editThemeViewModel.selectedRingtoneID.value,
                    themeColor = editThemeViewModel.selectedColor.value,
                    style = editThemeViewModel.selectedStyle.value,
                )
            }

            args.photoPath != null -> {
                val photoPath = args.photoPath!!
                // A photo uses its path as both id and imagePath. No category is passed, so the
                // constructor's default applies.
                AppliedBatteryTheme(
                    id = photoPath,
                    imageUrl = "",
                    imagePath = photoPath,
                    closeMethod = showConfigViewModel.closeMethod.value,
                    duration = showConfigViewModel.durationOption.value,
                    ringtoneId = editThemeViewModel.selectedRingtoneID.value,
                    themeColor = editThemeViewModel.selectedColor.value,
                    style = editThemeViewModel.selectedStyle.value,
                )
            }

            else -> AppliedBatteryTheme()
        }
    }

    override fun onPrepared() {
        binding.videoBackground.beVisible()
        binding.videoBackground.start()
    }

    /**
     * Releases the view-bound resources: the banner ad, any posted callbacks, and the native ad if
     * it has been shown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        banner?.destroyAds()
        handler.removeCallbacksAndMessages(null)
        nativeAdsViewModel.destroyAdsIfHasBeenShown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The proxy, if one was started, stops with the fragment.
        if (proxyCacheLazy.isInitialized()) proxyCache.shutdown()
    }

    /**
     * Called back from SuggestionCheckoutDialog. It opens the preview with the suggested theme and
     * sets isPopToHome to true.
     */
    override fun onNavigateToEditScreen(theme: BatteryTheme) {
        findNavController().navigateSafe(
            R.id.action_successfullyFragment_to_previewBatteryThemeFragment,
            bundleOf(
                "batteryTheme" to theme,
                "isPopToHome" to true
            )
        )
    }

    /**
     * Dismisses the dialog and stops the countdown whenever the fragment stops, for example when
     * an ad or purchase screen covers it. Any exception from these calls is ignored.
     */
    override fun onStop() {
        super.onStop()
        try {
            watchAdsDialog?.dismiss()
            successfullyViewModel.stopCountdown()
        } catch (e: Exception) {
        }
    }


}
