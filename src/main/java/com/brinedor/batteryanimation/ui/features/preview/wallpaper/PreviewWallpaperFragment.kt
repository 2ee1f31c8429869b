/*
 * Shows a swipeable full-screen preview of the wallpapers in the shared WallpaperViewModel's
 * category list, over a clock that follows the stored 24-hour setting. The wallpapersByCategory
 * flow fills wallpaperList and the adapter, and each page selection writes that wallpaper back as
 * currentWallpaper. currentWallpaper then drives the favorite icon and is what the apply and
 * favorite buttons act on. Applying loads the image through Coil, hands the bitmap to
 * WallpaperManager and fades a status label in and out. A banner ad is loaded when the view is
 * built and destroyed in onDestroyView.
 */
package com.brinedor.batteryanimation.ui.features.preview.wallpaper

import android.app.WallpaperManager
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import com.github.florent37.viewanimator.ViewAnimator
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.ads.AdsUtils
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.wallpaper.Wallpaper
import com.brinedor.batteryanimation.databinding.FragmentPreviewWallpaperBinding
import com.brinedor.batteryanimation.ui.features.wallpaper.viewmodel.WallpaperViewModel
import com.brinedor.batteryanimation.utils.EventLogger
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.beGone
import com.brinedor.batteryanimation.utils.beVisible
import com.brinedor.batteryanimation.utils.observe
import com.brinedor.batteryanimation.utils.setOnClickWithDebounce
import com.brinedor.batteryanimation.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PreviewWallpaperFragment : Hilt_PreviewWallpaperFragment<FragmentPreviewWallpaperBinding>() {

    /**
     * Scoped to the activity, so the list and current wallpaper are shared with the screen that
     * opened this preview.
     */
    private val wallpaperViewModel: WallpaperViewModel by activityViewModels()

    /**
     * Counts onPageSelected calls since the view was built.
     */
    private var index = 0

    /**
     * Lazy, so requireContext runs only on first use, once the fragment is attached.
     */
    private val wallpaperManager :WallpaperManager by lazy {
        WallpaperManager.getInstance(requireContext())
    }

    /**
     * Held so the load callback can show it and onDestroyView can release it.
     */
    private var banner: BannerAds<*>? = null

    /**
     * Latest list from wallpapersByCategory, used to map a pager position to a wallpaper; empty
     * until the first emission.
     */
    var wallpaperList= listOf<Wallpaper>()

    override fun getDataBinding(): FragmentPreviewWallpaperBinding {
        return FragmentPreviewWallpaperBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        setUpTimeFormat()
        loadBanner()
        showSwipeInstruction()
        binding.apply {
            vpPreview.offscreenPageLimit = 5
            wallpaperAdapter = PreviewWallpaperAdapter()
            // hands the adapter to vpPreview now, so the list's setCurrentItem is not dropped
            executePendingBindings()
            // A view made again counts its first selection afresh.
            index = 0
            vpPreview.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The first selection is the initial page; hide the swipe hint after a real swipe
                    index++
                    if(index > 1 && !SharedPreferencesExt.hasSuggestedSwipe){
                        SharedPreferencesExt.hasSuggestedSwipe = true
                        binding.imgTransition.beGone()
                    }
                    // If the position is outside wallpaperList, for example before the first
                    // emission, the error is printed and currentWallpaper stays unchanged.
                    try {
                        wallpaperViewModel.updateCurrentWallpaper(wallpaperList[position])
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    private fun setUpTimeFormat() {
        // Both fields get the same pattern, so the clock shows the chosen style whatever the
        // system setting is: 14:05 shows as "14:05" with HH and as "02:05" with hh.
        if(SharedPreferencesExt.is24HourModeEnabled){
            binding.apply {
                tclTime.format12Hour = "HH:mm"
                tclTime.format24Hour = "HH:mm"
            }
        }else {
            binding.apply {
                tclTime.format12Hour = "hh:mm"
                tclTime.format24Hour = "hh:mm"
            }
        }
    }

    private fun showSwipeInstruction() {
        if(!SharedPreferencesExt.hasSuggestedSwipe){
            binding.imgTransition.beVisible()
            // The hint bounces up to 60 pixels and back, restarting without end.
            ViewAnimator
                .animate(binding.imgSwipeInstruction)
                .translationY(0f,-18f, -30f, -50f, -60f, -50f,-30f,-18f,0f)
                .repeatCount(ViewAnimator.INFINITE)
                .repeatMode(ViewAnimator.RESTART)
                .start()
        }else{
            binding.imgTransition.beGone()
        }
    }

    private fun loadBanner() {
        // Loads into collapseWallpaper under the given ad key; on success the ad is shown in the
        // same container, and a failure is only logged.
        banner = AdsUtils.loadBannerAds(requireActivity(),
            binding.collapseWallpaper, "ID_Collap_View_Wallpaper",
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    banner?.showAds(binding.collapseWallpaper)
                }

                override fun onLoadFailed(message: String) {
                    super.onLoadFailed(message)
                    Timber.tag("banner").d(message)
                }
            }
        )
    }

    override fun addEvents() {
        super.addEvents()
        binding.apply {
            btnBack.setOnClickListener {
                EventLogger.logEvent("Wallpaper_Click_Back")
                findNavController().popBackStack()
            }
            // Debounced, so quick repeated taps do not start several downloads.
            btnApply.setOnClickWithDebounce {
                EventLogger.logEvent("Wallpaper_Click_Set")
                saveWallPaper()
            }
            btnFavorite.setOnClickListener {
                EventLogger.logEvent("Wallpaper_Click_Favorite")
                // Flips the stored flag for the current wallpaper. The icon is then refreshed
                // directly, because currentWallpaper itself is not reassigned and its observer
                // does not fire.
                wallpaperViewModel.currentWallpaper.value?.let { wallpaper ->
                    SharedPreferencesExt.setFavoriteWallpaper(
                        wallpaper.id,
                        !SharedPreferencesExt.isWallpaperFavorite(wallpaper.id)
                    )
                    handleCurrentWallpaperFavoriteState(wallpaper)
                }
            }
        }
    }

    private fun saveWallPaper() {
        // Does nothing while no wallpaper is selected.
        wallpaperViewModel.currentWallpaper.value?.let { wallpaper ->

            val request = ImageRequest.Builder(requireContext())
                .data(wallpaper.image)
                .listener(
                    onSuccess = { _, result ->
                        try {
                            // Errors from the conversion or from setBitmap are caught and reported
                            // with a toast instead of the success label.
                            val bitmap = result.drawable.toBitmap()
                            wallpaperManager.setBitmap(bitmap)
                            showSuccessToast()
                        }catch (e : Exception){
                            e.printStackTrace()
                            requireContext().toast("An error has occurred!")
                        }

                    }
                )
                .build()

            // The load runs asynchronously; only success has a listener, so a failed load shows
            // nothing.
            requireContext().imageLoader.enqueue(request)
        }
    }

    private fun showSuccessToast() {
        // Fades the label in over 1.5 s and out over 1.5 s, then hides it: about 3 s in all.
        ViewAnimator
            .animate(binding.txtToastState)
            .alpha(0f, 1f)
            .duration(1500)
            .onStart { binding.txtToastState.beVisible() }
            .thenAnimate(binding.txtToastState)
            .alpha(1f,0f)
            .duration(1500)
            .onStop { binding.txtToastState.beGone() }
            .start()
    }

    override fun addObservers() {
        super.addObservers()
        wallpaperViewModel.apply {
            // Updates the favorite icon on every new current wallpaper; null is ignored.
            observe(currentWallpaper) { it?.let(::handleCurrentWallpaperFavoriteState) }
            lifecycleScope.launch {
                // Collects only while the view is at least STARTED, and restarts collection each
                // time it returns there.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                    wallpaperViewModel.wallpapersByCategory.collect { list ->
                        wallpaperList = list
                        binding.wallpaperAdapter?.updateData(list)
                        wallpaperViewModel.currentWallpaper.value?.let { current ->
                            val wallpaperSelected = list.indexOf(current)
                            if(wallpaperSelected > 0){
                                binding.vpPreview.setCurrentItem(wallpaperSelected, false)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleCurrentWallpaperFavoriteState(wallpaper: Wallpaper) {
        // Coil loads the checked or unchecked drawable resource into the button.
        if(SharedPreferencesExt.isWallpaperFavorite(wallpaper.id)) {
            binding.btnFavorite.load(R.drawable.ic_favorite_checked)
        } else {
            binding.btnFavorite.load(R.drawable.ic_favorite_unchecked)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the banner together with the view that hosts it.
        banner?.destroyAds()
    }

}
