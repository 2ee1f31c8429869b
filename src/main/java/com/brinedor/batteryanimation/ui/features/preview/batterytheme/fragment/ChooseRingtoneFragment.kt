/*
 * Shows a list of ringtones for the theme editor and shows a native ad in nativeContainer. A tap
 * in the adapter reaches onItemRingtoneClick, which stores the ID in the editor view model. The
 * view model's selected ID is then collected back into the adapter to mark the choice. The ad is
 * shown at setup if it is already loaded, and again whenever the load-success flow emits true.
 * onDestroyView destroys the ad if it was shown and releases the adapter's media player.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.google.ads.pro.base.BannerAds
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.databinding.FragmentChooseRingtoneBinding
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter.RingtoneAdapter
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.listener.OnItemRingtoneEventListener
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.EditThemeViewModel
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.NativeAdsRingtoneViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseRingtoneFragment : Hilt_ChooseRingtoneFragment<FragmentChooseRingtoneBinding>(), OnItemRingtoneEventListener {

    /**
     * Scoped to theme_editor_nav_graph, so the selected ringtone is shared with the other
     * fragments of that graph.
     */
    private val editThemeViewModel: EditThemeViewModel by hiltNavGraphViewModels(R.id.theme_editor_nav_graph)
    /**
     * Activity-scoped, so the loaded ad survives this fragment's view being recreated.
     */
    private val nativeAdsViewModel: NativeAdsRingtoneViewModel by activityViewModels()
    private var banner : BannerAds<*>?= null
    override fun getDataBinding(): FragmentChooseRingtoneBinding {
        return FragmentChooseRingtoneBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        loadNativePreview()
        binding.ringtoneAdapter = RingtoneAdapter(requireContext(), this)
    }

    private fun loadNativePreview() {
        nativeAdsViewModel.loadNativePreview(requireActivity())
        // nativePreview is null until a load has produced an ad; in that case nothing is shown
        // here and the collector in addObservers shows it later.
        nativeAdsViewModel.nativePreview?.showAds(binding.nativeContainer)
    }

    override fun onItemRingtoneClick(ringtoneID: Int) {
        editThemeViewModel.updateSelectedRingtoneID(ringtoneID)
    }

    override fun addEvents() {
        super.addEvents()
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun addObservers() {
        super.addObservers()
        lifecycleScope.launch {
            // Both collectors are cancelled when the fragment drops below STARTED and restart when
            // it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    editThemeViewModel.selectedRingtoneID.collect {
                        // The adapter is assigned in initView; the safe call skips updates if it
                        // is absent.
                        binding.ringtoneAdapter?.updateSelectedTrackID(it)
                    }
                }
                launch {
                    nativeAdsViewModel.isNativePreviewAdsLoadSuccess.collect {
                        if (it){
                            nativeAdsViewModel.updateAdsShown(true)
                            // Clearing first keeps a single ad view in the container when a later
                            // load succeeds after one is already shown.
                            binding.nativeContainer.removeAllViews()
                            nativeAdsViewModel.nativePreview?.showAds(binding.nativeContainer)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        nativeAdsViewModel.destroyAdsIfHasBeenShown()
        // Stops playback held by the adapter so audio does not outlive the view.
        binding.ringtoneAdapter?.releaseMediaPlayer()
        banner?.destroyAds()
    }
}
