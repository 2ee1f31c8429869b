/*
 * Shows a grid of wallpapers filtered by a chosen category, with a category strip that always
 * starts with an "All" entry. Both adapters report clicks back to the fragment, which forwards
 * them to the shared WallpaperViewModel and then reacts to its flows. Each wallpaper click opens
 * the preview, but the first click per category goes through an interstitial ad first. If the ad
 * shows, navigation waits for onResume via a flag. A native ad is reloaded whenever the selected
 * category changes and released when the view is destroyed.
 */
package com.brinedor.batteryanimation.ui.features.wallpaper.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.ads.pro.callback.ShowAdsCallback
import com.brinedor.ads.AdsUtils
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.wallpaper.Wallpaper
import com.brinedor.batteryanimation.data.dto.wallpaper.WallpaperCategory
import com.brinedor.batteryanimation.databinding.FragmentWallpaperBinding
import com.brinedor.batteryanimation.ui.features.preview.wallpaper.NativeAdsWallpaperViewModel
import com.brinedor.batteryanimation.ui.features.wallpaper.adapter.WallpaperAdapter
import com.brinedor.batteryanimation.ui.features.wallpaper.adapter.WallpaperCategoryAdapter
import com.brinedor.batteryanimation.ui.features.wallpaper.listener.OnItemWallpaperCategoryEventListener
import com.brinedor.batteryanimation.ui.features.wallpaper.listener.OnItemWallpaperEventListener
import com.brinedor.batteryanimation.ui.features.wallpaper.viewmodel.WallpaperViewModel
import com.brinedor.batteryanimation.utils.EventLogger
import com.brinedor.batteryanimation.utils.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WallpaperFragment : Hilt_WallpaperFragment<FragmentWallpaperBinding>(),
    OnItemWallpaperCategoryEventListener, OnItemWallpaperEventListener {

    /**
     * Set only by a successful interstitial show and cleared in onResume, so the deferred
     * navigation to the preview happens once.
     */
    private var isAdsInterWallpaperShowed = false
    private val wallpaperViewModel by activityViewModels<WallpaperViewModel>()
    /**
     * Records which categories have already shown an interstitial. Only the presence of a key is
     * checked, and values are only ever set to true.
     */
    private val interAdsShowMap = hashMapOf<WallpaperCategory, Boolean>()
    /**
     * Fixed entry prepended to the category list. It is also the key used for clicks made while
     * "All" is selected.
     */
    private val categoryAll = WallpaperCategory("0", "All")
    private val nativeAdsViewModel by activityViewModels<NativeAdsWallpaperViewModel>()
    override fun getDataBinding(): FragmentWallpaperBinding {
        return FragmentWallpaperBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        binding.categoryAdapter = WallpaperCategoryAdapter().apply {
            setOnItemWallpaperCategoryEventListener(this@WallpaperFragment)
        }
        binding.wallpaperAdapter = WallpaperAdapter(nativeAdsViewModel).apply {
            setOnItemWallpaperEventListener(this@WallpaperFragment)
        }
        val layoutManager = binding.rcvWallpapers.layoutManager as GridLayoutManager
        // Item at adapter position 2 spans two columns and every other item spans one.
        layoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Chiếm 2 cột chiều ngang
                    return if (position == 2) 2 else 1

                }
            }


    }

    private fun loadNativeAdsWallpaper() {
        nativeAdsViewModel.loadNativeWallpaper(requireActivity())
    }

    override fun addObservers() {
        super.addObservers()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    wallpaperViewModel.wallpaperCategories.collect { categories ->
                        val currentList = mutableListOf(categoryAll)
                        currentList.addAll(categories)
                        binding.categoryAdapter?.submitList(currentList)
                    }
                }
                launch {
                    wallpaperViewModel.selectedCategory.collect {
                        // On every category emission, the current native ad is destroyed and a new
                        // one is requested before the selection highlight updates.
                        nativeAdsViewModel.destroyAdsIfHasBeenShown()
                        loadNativeAdsWallpaper()
                        binding.categoryAdapter?.updateSelectedCategory(it)
                    }
                }
                launch {
                    wallpaperViewModel.wallpapersByCategory.collect {
                        binding.wallpaperAdapter?.submitList(it.toMutableList())
                        // Scrolls back to the top 200 ms after a non-empty list is submitted. An
                        // empty result skips the scroll.
                        if (it.isNotEmpty()) {
                            binding.rcvWallpapers.postDelayed(
                                { binding.rcvWallpapers.scrollToPosition(0) },
                                200
                            )
                        }
                    }
                }
                launch {
                    nativeAdsViewModel.isNativeWallpaperAdsLoadSuccess.collect {
                        if (it) {
                            // A successful native load marks the ad as shown, so the destroy calls
                            // in the category collector and onDestroyView act on it.
                            nativeAdsViewModel.updateAdsShown(true)

                        }
                    }
                }
            }
        }
    }

    override fun onItemWallpaperCategoryClick(category: WallpaperCategory) {
        EventLogger.logEvent("Wallpaper_Click_Category")
        wallpaperViewModel.selectWallpapersByCategory(category)
    }

    override fun onItemWallpaperClick(wallpaper: Wallpaper) {
        wallpaperViewModel.updateCurrentWallpaper(wallpaper)
        EventLogger.logEvent("Wallpaper_Click_Wallpaper")
        // Example: with "All" selected, the first click finds no key for categoryAll and shows an
        // interstitial, then stores true. The second click finds the key and navigates directly.
        // Otherwise the key is the clicked wallpaper's own category.
        if (wallpaperViewModel.selectedCategory.value == categoryAll) {
            interAdsShowMap[categoryAll]?.let {
                findNavController().navigateSafe(R.id.action_wallpaperFragment_to_previewWallpaperFragment)
            } ?: showInterAdsWallpaper()
            interAdsShowMap[categoryAll] = true
        } else {
            interAdsShowMap[wallpaper.category]?.let {
                findNavController().navigateSafe(R.id.action_wallpaperFragment_to_previewWallpaperFragment)
            } ?: showInterAdsWallpaper()
            interAdsShowMap[wallpaper.category] = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Navigation deferred by onShowSuccess runs here, when the fragment comes back to the
        // foreground.
        if (isAdsInterWallpaperShowed) {
            isAdsInterWallpaperShowed = false
            findNavController().navigateSafe(R.id.action_wallpaperFragment_to_previewWallpaperFragment)
        }
    }

    private fun showInterAdsWallpaper() {
        AdsUtils.showInterstitialAds(
            requireActivity(),
            "ID_Inter_Wallpaper",
            object : ShowAdsCallback() {
                // No ad was displayed, so the user goes straight to the preview instead of waiting
                // for onResume.
                override fun onShowFailed(message: String) {
                    super.onShowFailed(message)
                    findNavController().navigateSafe(R.id.action_wallpaperFragment_to_previewWallpaperFragment)
                }

                override fun onShowSuccess() {
                    super.onShowSuccess()
                    // Only sets the flag; navigating from this callback is left to onResume.
                    isAdsInterWallpaperShowed = true
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the native ad together with the view so it does not outlive the layout that
        // displayed it.
        nativeAdsViewModel.destroyAdsIfHasBeenShown()
    }
}
