/*
 * Shows a full-screen preview of a battery theme over a background taken from one of three
 * nullable navigation arguments: a theme image or video, a photo path, or an already applied
 * theme. initView sets up a muted, looping video view, then each init method loads its argument's
 * image through Coil and, for videos, gives the video view a URI; the view plays once prepared.
 * Theme videos go through a lazily built caching proxy, which onDestroy shuts down only if it was
 * created. Style, color and percentage come from the view model shared across the theme editor
 * graph.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.danikula.videocache.HttpProxyCacheServer
import com.devbrackets.android.exomedia.core.video.scale.ScaleType
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.batterycharger.BatteryChargerStateService
import com.brinedor.batteryanimation.data.ResourceRepository
import com.brinedor.batteryanimation.databinding.FragmentPreviewThemeBinding
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.EditThemeViewModel
import com.brinedor.batteryanimation.utils.ExtensionUtils
import com.brinedor.batteryanimation.utils.beVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewThemeFragment : Hilt_PreviewThemeFragment<FragmentPreviewThemeBinding>() {

    /**
     * Scoped to theme_editor_nav_graph, so the style and color chosen on other screens of that
     * graph are read here.
     */
    private val editThemeViewModel: EditThemeViewModel by hiltNavGraphViewModels(R.id.theme_editor_nav_graph)
    private val args: PreviewThemeFragmentArgs by navArgs()

    // Caches remote theme videos in the app's files directory (up to 1 GiB)
    private val proxyCacheLazy = lazy {
        HttpProxyCacheServer.Builder(requireContext())
            .cacheDirectory(requireContext().filesDir)
            .maxCacheSize(1024L * 1024 * 1024)
            .build()
    }
    /**
     * Delegates to proxyCacheLazy, which is kept as a separate object so onDestroy can check
     * isInitialized without building the server.
     */
    private val proxyCache by proxyCacheLazy

    override fun getDataBinding(): FragmentPreviewThemeBinding {
        return FragmentPreviewThemeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        BatteryChargerStateService.startService(requireContext())

        with(binding.videoBackground) {
            setRepeatMode(1)
            scaleType = ScaleType.CENTER_CROP
            setVideoControls(null)
            setHandleAudioFocus(false)
            volume = 0f
            // The view is made visible and started only once the media is prepared, not when
            // setMedia is called.
            setOnPreparedListener {
                binding.videoBackground.beVisible()
                binding.videoBackground.start()
            }
        }

        // All three run in this order against the same views, so if more than one argument is set,
        // later setMedia calls replace earlier media.
        initBackgroundFromBatteryTheme()
        initBackgroundFromPhotoPath()
        initBackgroundFromAppliedBatteryTheme()
        setUpStyle()
    }

    private fun initBackgroundFromBatteryTheme() {
        args.batteryTheme?.apply {
            val view: ImageView = binding.imgBackground
            Coil.imageLoader(view.context)
                .enqueue(ImageRequest.Builder(view.context).data(this.image).target(view).build())
            // The image request is enqueued either way; a video is also played through the proxy
            // URL so its download is cached.
            if (ExtensionUtils.isVideo(image)) {
                binding.videoBackground.setMedia(Uri.parse(proxyCache.getProxyUrl(this.image)))
            }
        }
    }

    private fun setUpStyle() {
        binding.batteryThemeView.setStyle(editThemeViewModel.selectedStyle.value)
        // Color.parseColor throws IllegalArgumentException if coreColor is not a color string it
        // accepts.
        binding.batteryThemeView.setColor(Color.parseColor(editThemeViewModel.selectedColor.value.coreColor))
        binding.batteryThemeView.updateBatteryPercentage(ResourceRepository.batteryPercent)
    }

    private fun initBackgroundFromAppliedBatteryTheme() {
        args.appliedTheme?.apply {
            val view: ImageView = binding.imgBackground
            Coil.imageLoader(view.context)
                .enqueue(ImageRequest.Builder(view.context).data(this.imagePath).target(view).build())
            // Applied-theme videos are played from imagePath directly, without the proxy.
            if (ExtensionUtils.isVideo(this.imagePath)) {
                binding.videoBackground.setMedia(Uri.parse(this.imagePath))
            }
        }
    }

    private fun initBackgroundFromPhotoPath() {
        args.photoPath?.apply {
            val view: ImageView = binding.imgBackground
            Coil.imageLoader(view.context)
                .enqueue(ImageRequest.Builder(view.context).data(this).target(view).build())
        }
    }

    override fun addEvents() {
        super.addEvents()
        binding.icEye.setOnClickListener {
            // Leaves the preview by returning to the previous destination.
            findNavController().popBackStack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The proxy, if one was started, stops with the fragment.
        if (proxyCacheLazy.isInitialized()) proxyCache.shutdown()
    }
}
