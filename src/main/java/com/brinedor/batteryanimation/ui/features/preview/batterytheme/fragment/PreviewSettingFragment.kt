/*
 * Shows a preview of a charging-animation theme before it is applied and collects the user's
 * display settings for it. The background comes from whichever navigation argument is present: a
 * catalogue battery theme, an already applied theme, or a local photo path. Style, colour and
 * ringtone are read from EditThemeViewModel, while duration and close method live in
 * ShowConfigViewModel; both are scoped to theme_editor_nav_graph, so their values are shared with
 * the other screens of that graph. Tapping Apply checks the overlay permission, shows an
 * instruction dialog and then the system permission page when needed, and then shows an
 * interstitial. Around that interstitial, getThemeApplied builds the theme, DownloaderViewModel
 * saves it, and the app moves to the success screen. Open ads are turned off in initView and
 * turned back on in onDestroyView, and both banner and native ads are tied to this view's
 * lifetime.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions
import com.brinedor.ads.AdsUtils
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.batterycharger.BatteryChargerStateService
import com.brinedor.batteryanimation.data.ResourceRepository
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import com.brinedor.batteryanimation.databinding.FragmentPreviewSettingBinding
import com.brinedor.batteryanimation.ui.features.permission.PermissionInstructionDialogFragment
import com.brinedor.batteryanimation.ui.features.permission.isGrant
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.EditThemeViewModel
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.NativeAdsPreviewSettingViewModel
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.ShowConfigViewModel
import com.brinedor.batteryanimation.ui.features.preview.downloader.DownloaderViewModel
import com.brinedor.batteryanimation.ui.iap.IAPScreenActivity
import com.brinedor.batteryanimation.utils.EventLogger
import com.brinedor.batteryanimation.utils.FileExt
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.beGoneIf
import com.brinedor.batteryanimation.utils.beVisibleIf
import com.brinedor.batteryanimation.utils.navigateSafe
import com.brinedor.batteryanimation.utils.setOnClickWithDebounce
import com.brinedor.batteryanimation.utils.toast
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements the instruction-dialog listener so that the dialog created in
 * showPermissionInstructionScreen can call onGotInstruction on this fragment when the user
 * confirms.
 */
@AndroidEntryPoint
class PreviewSettingFragment : Hilt_PreviewSettingFragment<FragmentPreviewSettingBinding>(),
    PermissionInstructionDialogFragment.OnGotInstructionListener {
    private val args: PreviewSettingFragmentArgs by navArgs()
    /**
     * Scoped to the nav graph rather than the fragment, so the same instance is shared by every
     * destination in theme_editor_nav_graph while that graph stays on the back stack.
     */
    private val downloaderViewModel: DownloaderViewModel by navGraphViewModels(R.id.theme_editor_nav_graph)
    /**
     * Public because the observer helpers below are built with this fragment as their argument.
     */
    val editThemeViewModel: EditThemeViewModel by hiltNavGraphViewModels(R.id.theme_editor_nav_graph)
    val showConfigViewModel: ShowConfigViewModel by navGraphViewModels(R.id.theme_editor_nav_graph)
    /**
     * Activity-scoped, so a native ad loaded here outlives this fragment's view; onDestroyView
     * asks the model to destroy it only if it has been shown.
     */
    val nativeAdsViewModel: NativeAdsPreviewSettingViewModel by activityViewModels()
    private var permissionInstructionDialogFragment: PermissionInstructionDialogFragment? = null
    private var mediaPlayer: MediaPlayer? = null
    private val handlerMediaPlayer = Handler(Looper.getMainLooper())
    /**
     * Set when the interstitial reports it was shown; onResume clears it and navigates, so the
     * move to the success screen happens once the fragment is back in the foreground.
     */
    private var isAdsInterShowed = false
    /**
     * Kept so the load callback can show the banner and onDestroyView can destroy it.
     */
    private var banner: BannerAds<*>? = null

    override fun getDataBinding(): FragmentPreviewSettingBinding =
        FragmentPreviewSettingBinding.inflate(layoutInflater)

    /**
     * Each background loader does nothing when its argument is null. If more than one argument is
     * set, the later Glide into() on the same ImageView replaces the earlier request, so a photo
     * path wins over an applied theme, which wins over a battery theme.
     */
    override fun initView() {
        super.initView()
        // Paired with AdsUtils.enableOpenAds in onDestroyView; removing either side leaves open
        // ads switched off or on across screens.
        AdsUtils.disableOpenAds()
        loadBannerCollapsePreview()
        loadNativePreview()
        initBackgroundFromBatteryTheme()
        initBackgroundFromAppliedBatteryTheme()
        initBackgroundFromPhotoPath()
        binding.themeContainer.clipToOutline = true
        // A TextView must be in the selected state for marquee scrolling to run when its layout
        // uses marquee ellipsizing.
        binding.txtVoiceDescription.isSelected = true
        with(binding.batteryThemeView) {
            this.setStyle(editThemeViewModel.selectedStyle.value)
            // Color.parseColor throws IllegalArgumentException if coreColor is not a colour string
            // it understands, such as "#RRGGBB".
            this.setColor(Color.parseColor(editThemeViewModel.selectedColor.value.coreColor))
            this.updateBatteryPercentage(ResourceRepository.batteryPercent)
        }
        binding.swMusic.isChecked = SharedPreferencesExt.isMusicEnabled
        binding.swVoice.isChecked = SharedPreferencesExt.isVoiceEnabled
    }

    private fun loadNativePreview() {
        // If the view model does not already hold an ad when this runs, nativePreview is null and
        // nothing is shown here.
        nativeAdsViewModel.loadNativePreview(requireActivity())
        nativeAdsViewModel.nativePreview?.showAds(binding.nativeContainer)
    }

    private fun initBackgroundFromPhotoPath() {
        args.photoPath?.run {
            // override(240, 480) decodes the image at a reduced size for the small preview, and
            // DATA caches the source bytes on disk.
            Glide.with(requireContext()).load(this).diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(240, 480).into(binding.imgBackground)
        }
    }

    private fun initBackgroundFromAppliedBatteryTheme() {
        args.appliedTheme?.run {
            Glide.with(requireContext()).load(this.imagePath).diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(240, 480).into(binding.imgBackground)
            // Restores the saved close method and duration into the shared config model, so the
            // option controls start from the theme's stored values.
            showConfigViewModel.updateCloseMethodOption(this.closeMethod)
            showConfigViewModel.updateDurationOption(this.duration)
        }
    }

    private fun loadBannerCollapsePreview() {
        banner = AdsUtils.loadBannerAds(
            requireActivity(),
            binding.collapsePreview,
            "ID_Collap_View_Animation",
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    // Reads the field assigned from loadBannerAds' return value, so the banner is
                    // shown only if that assignment has already happened when loading succeeds.
                    banner?.showAds(binding.collapsePreview)
                }
            }
        )
    }

    private fun initBackgroundFromBatteryTheme() {
        args.batteryTheme?.run {
            // The elvis fallback applies only when thumb is null, because the run block's result
            // is Glide's non-null target; the full image is loaded only when there is no
            // thumbnail.
            this.thumb?.run {
                Glide.with(requireContext()).load(this).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .override(240, 480).into(binding.imgBackground)
            } ?: Glide.with(requireContext()).load(this.image).diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(240, 480).into(binding.imgBackground)
        }
    }

    private fun showPermissionInstructionScreen() {
        try {
            // The try covers only the post call; the dialog is created and shown later, on the
            // main thread's next pass.
            Handler(Looper.getMainLooper()).post {
                permissionInstructionDialogFragment =
                    PermissionInstructionDialogFragment().apply {
                        // Registers this fragment so that confirming the dialog leads to
                        // onGotInstruction and then requestAllPermissions.
                        setOnGotInstructionListener(this@PreviewSettingFragment)
                    }
                permissionInstructionDialogFragment?.show(childFragmentManager, "PermissionInstructionDialogFragment")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun addEvents() {
        super.addEvents()
        // The 500 ms debounce drops repeated taps. Without overlay permission the dialog path is
        // taken; with it, the interstitial path runs directly.
        binding.btnApply.setOnClickWithDebounce(500) {
            EventLogger.logEvent("Preview_Click_Finish")
            if (!requireContext().isGrant(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                showPermissionInstructionScreen()
            } else {
                showInterFinishApplyAnimation()
            }
        }
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnDurationCollapse.setOnClickWithDebounce(500) {
            EventLogger.logEvent("Preview_Click_Duration")
            showConfigViewModel.toggleDurationOptions()
        }
        binding.btnCollapseHideAnimation.setOnClickWithDebounce(500) {
            EventLogger.logEvent("Preview_Click_Hide")
            showConfigViewModel.toggleHideAnimationOptions()
        }
        binding.swMusic.setOnCheckedChangeListener { _, isChecked ->
            if (SharedPreferencesExt.isMusicEnabled != isChecked) {
                EventLogger.logEvent("Preview_Click_Music")
            }
            SharedPreferencesExt.isMusicEnabled = isChecked
            // Stops whatever sample is playing, music or voice, before anything new starts, so
            // only one MediaPlayer ever exists.
            killMediaPlayer()
            if (isChecked) {
                val selectedRingtoneID = getThemeApplied().ringtoneId
                // A ringtone id of 0 plays nothing. Any other id must be a key in
                // ringtoneIDMapToRaw, or the !! throws NullPointerException.
                if (selectedRingtoneID != 0) {
                    val ringtoneRawID = ResourceRepository.ringtoneIDMapToRaw[selectedRingtoneID]
                    mediaPlayer = MediaPlayer.create(requireContext(), ringtoneRawID!!).apply {
                        isLooping = false
                    }
                    // Releases the player and clears the field once playback ends, so
                    // killMediaPlayer later finds nothing to release.
                    mediaPlayer?.setOnCompletionListener {
                        mediaPlayer?.release()
                        mediaPlayer = null
                    }
                    mediaPlayer?.start()
                }
            }
        }
        binding.swVoice.setOnCheckedChangeListener { _, isChecked ->
            if (SharedPreferencesExt.isVoiceEnabled != isChecked) {
                EventLogger.logEvent("Preview_Click_Voice")
            }
            SharedPreferencesExt.isVoiceEnabled = isChecked
            killMediaPlayer()
            if (isChecked) {
                // The sample is addressed through an android.resource URI built from the package
                // name and the raw resource id; MediaPlayer.create returns null if it cannot
                // prepare the sample, and the safe call then skips start.
                try {
                    // Plays the bundled voice sample from the app's raw resources
                    mediaPlayer =
                        MediaPlayer.create(
                            requireContext(),
                            Uri.parse("android.resource://${requireContext().packageName}/${R.raw.complete_charging}")
                        )
                    mediaPlayer?.start()
                } catch (e:Exception){
                    e.printStackTrace()
                }

                // On completion this only stops the player; it is released later by
                // killMediaPlayer, when a switch changes again or the view is destroyed.
                mediaPlayer?.setOnCompletionListener {
                    mediaPlayer?.stop()
                }
            }
        }
        binding.btnRingtone.setOnClickWithDebounce(500) {
            EventLogger.logEvent("Preview_Click_Ringtone")
            // The chosen ringtone returns through editThemeViewModel.selectedRingtoneID, which is
            // shared through the nav graph.
            findNavController().navigateSafe(R.id.action_previewSettingFragment_to_chooseRingtoneFragment)
        }
        binding.cb5s.setOnClickListener {
            EventLogger.logEvent("Duration_Click_5")
            // Only the view model is updated here; the check icons change when the new value
            // reaches handleDurationOption.
            showConfigViewModel.updateDurationOption(ShowConfigViewModel.FIVE_SECONDS)
        }
        binding.cb10s.setOnClickListener {
            EventLogger.logEvent("Duration_Click_10")
            showConfigViewModel.updateDurationOption(ShowConfigViewModel.TEN_SECONDS)
        }
        binding.cb30s.setOnClickListener {
            EventLogger.logEvent("Duration_Click_30")
            showConfigViewModel.updateDurationOption(ShowConfigViewModel.THIRTY_SECONDS)
        }
        binding.cbRepeat.setOnClickListener {
            EventLogger.logEvent("Duration_Click_Repeat")
            showConfigViewModel.updateDurationOption(ShowConfigViewModel.REPEAT)
        }
        binding.cbSingleTap.setOnClickListener {
            EventLogger.logEvent("Hide_Click_Single")
            // As with duration, the radio icons follow the model value through
            // handleCloseMethodOption, not through this click.
            showConfigViewModel.updateCloseMethodOption(ShowConfigViewModel.SINGLE_TAP)
        }
        binding.cbDoubleTap.setOnClickListener {
            EventLogger.logEvent("Hide_Click_Double")
            showConfigViewModel.updateCloseMethodOption(ShowConfigViewModel.DOUBLE_TAP)
        }
    }

    /**
     * On every outcome the theme is saved and the app reaches the success screen. If the ad fails,
     * saving, navigation and the delayed purchase prompt all happen at once. If it shows, the
     * theme is saved now, navigation waits for onResume, and the purchase prompt waits for the ad
     * to close.
     */
    private fun showInterFinishApplyAnimation() {
        AdsUtils.showInterstitialAds(
            requireActivity(),
            "ID_Inter_View_Animation_Finish",
            object : ShowAdsCallback() {
                override fun onShowFailed(message: String?) {
                    super.onShowFailed(message)
                    downloaderViewModel.saveTheme(getThemeApplied(), requireContext())
                    navigateToSuccessScreen()
                    delayShowIAPIfNeed()
                }

                override fun onShowSuccess() {
                    super.onShowSuccess()
                    downloaderViewModel.saveTheme(getThemeApplied(), requireContext())
                    isAdsInterShowed = true
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    delayShowIAPIfNeed()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Resetting the flag first means a later resume, such as returning from another app, does
        // not navigate again.
        if (isAdsInterShowed) {
            isAdsInterShowed = false
            navigateToSuccessScreen()
        }
    }

    /**
     * Each argument that is present causes a navigation to the same destination, with a bundle
     * keyed by that argument's name: "batteryTheme", "photoPath" or "appliedTheme".
     */
    private fun navigateToSuccessScreen() {
        args.batteryTheme?.let {
            findNavController().navigateSafe(
                R.id.action_previewSettingFragment_to_successfullyFragment,
                bundleOf("batteryTheme" to it)
            )
        }

        args.photoPath?.let {
            findNavController().navigateSafe(
                R.id.action_previewSettingFragment_to_successfullyFragment,
                bundleOf("photoPath" to it)
            )
        }

        args.appliedTheme?.let {
            findNavController().navigateSafe(
                R.id.action_previewSettingFragment_to_successfullyFragment,
                bundleOf("appliedTheme" to it)
            )
        }
    }

    /**
     * Only the second callback schedules anything: the purchase screen opens 3000 ms later. By then
     * this fragment has been replaced by the success screen, so the activity is taken now; it is
     * skipped if the activity is finishing or destroyed during the delay.
     */
    private fun delayShowIAPIfNeed() {
        val activity = requireActivity()
        PurchaseUtils.setActionPurchase({}, {
            try {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.startActivity(
                            Intent(
                                activity,
                                IAPScreenActivity::class.java
                            )
                        )
                    }
                }, 3000)
            } catch (e: Exception) {
            }
        })
    }

    /**
     * Builds the theme to save, in the order batteryTheme, then appliedTheme, then photoPath,
     * filling in the current choices from both shared view models. Example: with only photoPath
     * "p" set, id and imagePath are both "p" and imageUrl is empty. With no argument set, a
     * default AppliedBatteryTheme is returned.
     */
    private fun getThemeApplied(): AppliedBatteryTheme {
        args.batteryTheme?.let { batteryTheme ->
            return AppliedBatteryTheme(
                id = batteryTheme.id,
                imageUrl = batteryTheme.image,
                imagePath = FileExt.genFilePathFromURL(
                    context = requireContext(),
                    url = batteryTheme.image
                ),
                category = batteryTheme.category ?: BatteryCategory(),
                closeMethod = showConfigViewModel.closeMethod.value,
                duration = showConfigViewModel.durationOption.value,
                ringtoneId = editThemeViewModel.selectedRingtoneID.value,
                themeColor = editThemeViewModel.selectedColor.value,
                style = editThemeViewModel.selectedStyle.value
            )
        }

        args.appliedTheme?.let { theme ->
            return AppliedBatteryTheme(
                id = theme.id,
                imageUrl = theme.imageUrl,
                imagePath =
                if (theme.imageUrl.isNotEmpty())
                    FileExt.genFilePathFromURL(
                        context = requireContext(),
                        url = theme.imagePath
                    )
                else theme.imagePath,
                category = theme.category,
                closeMethod = showConfigViewModel.closeMethod.value,
                duration = showConfigViewModel.durationOption.value,
                ringtoneId = editThemeViewModel.selectedRingtoneID.value,
                themeColor = editThemeViewModel.selectedColor.value,
                style = editThemeViewModel.selectedStyle.value
            )
        }

        args.photoPath?.let {
            return AppliedBatteryTheme(
                id = it,
                imageUrl = "",
                imagePath = it,
                closeMethod = showConfigViewModel.closeMethod.value,
                duration = showConfigViewModel.durationOption.value,
                ringtoneId = editThemeViewModel.selectedRingtoneID.value,
                themeColor = editThemeViewModel.selectedColor.value,
                style = editThemeViewModel.selectedStyle.value
            )
        }
        return AppliedBatteryTheme()
    }

    override fun addObservers() {
        super.addObservers()
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collectors when the view drops below STARTED and
            // relaunches them on each return to STARTED, so no UI update reaches a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchObservers(this@PreviewSettingFragment)
            }
        }
    }

    /**
     * Each wrapper builds a new observer around this fragment and suspends for as long as that
     * observer's observe() runs.
     */
    suspend fun observeCloseMethod() = CloseMethodObserver(this).observe()
    suspend fun observeDurationOption() = DurationOptionObserver(this).observe()
    suspend fun observeDurationOptionCollapsed() = DurationOptionCollapsedObserver(this).observe()
    suspend fun observeHideAnimationCollapsed() = HideAnimationCollapsedObserver(this).observe()
    suspend fun observeNativePreviewAds() = NativePreviewAdsObserver(this).observe()
    suspend fun observeSelectedRingtone() = RingtoneIdObserver(this).observe()

    fun handleCloseMethodOption(option: Int) {
        // Values other than SINGLE_TAP and DOUBLE_TAP match no branch and leave the widgets
        // unchanged.
        when (option) {
            ShowConfigViewModel.SINGLE_TAP -> {
                binding.cbSingleTap.setImageResource(R.drawable.rb_checked)
                binding.cbDoubleTap.setImageResource(R.drawable.rb_unchecked)
                binding.txtHideAnimationState.setText(R.string.single_tap)
            }

            ShowConfigViewModel.DOUBLE_TAP -> {
                binding.cbSingleTap.setImageResource(R.drawable.rb_unchecked)
                binding.cbDoubleTap.setImageResource(R.drawable.rb_checked)
                binding.txtHideAnimationState.setText(R.string.double_tap)
            }
        }
    }

    fun handleDurationOption(option: Int) {
        // Exactly one of the four icons is set to checked and the summary text matches it; unknown
        // values change nothing.
        when (option) {
            ShowConfigViewModel.FIVE_SECONDS -> {
                binding.cb5s.setImageResource(R.drawable.rb_checked)
                binding.cb10s.setImageResource(R.drawable.rb_unchecked)
                binding.cb30s.setImageResource(R.drawable.rb_unchecked)
                binding.cbRepeat.setImageResource(R.drawable.rb_unchecked)
                binding.txtDurationState.setText(R.string.five_seconds)
            }

            ShowConfigViewModel.TEN_SECONDS -> {
                binding.cb5s.setImageResource(R.drawable.rb_unchecked)
                binding.cb10s.setImageResource(R.drawable.rb_checked)
                binding.cb30s.setImageResource(R.drawable.rb_unchecked)
                binding.cbRepeat.setImageResource(R.drawable.rb_unchecked)
                binding.txtDurationState.setText(R.string.ten_seconds)
            }

            ShowConfigViewModel.THIRTY_SECONDS -> {
                binding.cb5s.setImageResource(R.drawable.rb_unchecked)
                binding.cb10s.setImageResource(R.drawable.rb_unchecked)
                binding.cb30s.setImageResource(R.drawable.rb_checked)
                binding.cbRepeat.setImageResource(R.drawable.rb_unchecked)
                binding.txtDurationState.setText(R.string.thirty_seconds)
            }

            ShowConfigViewModel.REPEAT -> {
                binding.cb5s.setImageResource(R.drawable.rb_unchecked)
                binding.cb10s.setImageResource(R.drawable.rb_unchecked)
                binding.cb30s.setImageResource(R.drawable.rb_unchecked)
                binding.cbRepeat.setImageResource(R.drawable.rb_checked)
                binding.txtDurationState.setText(R.string.repeat)
            }
        }
    }

    /**
     * Collapsed shows the up arrow, hides the option list and shows the one-line summary; expanded
     * reverses all three.
     */
    fun handleHideAnimationOptionCollapsedStateChange(collapsed: Boolean) {
        if (collapsed) {
            binding.btnCollapseHideAnimation.setImageResource(R.drawable.ic_arrow_top)
        } else {
            binding.btnCollapseHideAnimation.setImageResource(R.drawable.ic_arrow_down)
        }

        binding.containerHideAnimationOptions.beGoneIf(collapsed)
        binding.txtHideAnimationState.beVisibleIf(collapsed)
    }

    /**
     * Uses the same rules as the hide-animation section, applied to the duration controls.
     */
    fun handleDurationOptionCollapsedStateChange(collapsed: Boolean) {
        if (collapsed) {
            binding.btnDurationCollapse.setImageResource(R.drawable.ic_arrow_top)
        } else {
            binding.btnDurationCollapse.setImageResource(R.drawable.ic_arrow_down)
        }

        binding.containerDurationOptions.beGoneIf(collapsed)
        binding.txtDurationState.beVisibleIf(collapsed)
    }

    /**
     * Releases everything this view started: the native ad if it was shown, the banner, any
     * playing sample, and the open-ads pause set in initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        nativeAdsViewModel.destroyAdsIfHasBeenShown()
        banner?.destroyAds()
        killMediaPlayer()
        AdsUtils.enableOpenAds()
    }

    override fun onGotInstruction() {
        requestAllPermissions()
    }

    private fun requestAllPermissions() {
        // If the permission is already granted, this only logs. Otherwise the system settings page
        // is opened, and a grant starts the charger service before the interstitial flow
        // continues.
        if (!isGrant(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            XXPermissions.startPermissionActivity(
                this, arrayListOf(Manifest.permission.SYSTEM_ALERT_WINDOW),
                object : OnPermissionPageCallback {
                    override fun onGranted() {
                        BatteryChargerStateService.startService(requireContext())
                        showInterFinishApplyAnimation()
                    }

                    override fun onDenied() {
                        super.onDenied()
                        // Denial only shows a toast; the user can tap Apply again to repeat the
                        // dialog and settings flow.
                        requireContext().toast("Can't finish without overlay permission!")
                    }
                }
            )
        } else {
            Timber.tag("overlay").d("granted")
        }
    }

    private fun killMediaPlayer() {
        // reset and release are wrapped because they can throw on a player in a bad state; the
        // field is cleared in every case, so the next start creates a fresh player.
        mediaPlayer?.let {
            try {
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mediaPlayer = null
        }
    }

    fun isMediaPlayerPlaying(): Boolean {
        // isPlaying can throw IllegalStateException on a player in a bad state; that case, like a
        // null player, reports false.
        return try {
            mediaPlayer?.isPlaying == true
        } catch (e: Exception) {
            false
        }
    }
}
