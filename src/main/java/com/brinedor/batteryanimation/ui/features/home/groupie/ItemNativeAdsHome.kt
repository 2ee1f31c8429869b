/*
 * A home list row that hosts a native ad. The ad object arrives later through setNativeAds. Bind
 * clears the container, turns on the shimmer if the matching view model is still loading, and then
 * shows the held ad. The ad is shown again each time the row attaches. onAdsLoadFail destroys the
 * held ad.
 */
package com.brinedor.batteryanimation.ui.features.home.groupie

import android.util.Log
import android.view.View
import com.google.ads.pro.base.NativeAds
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.databinding.ItemNativeAdsHomeBinding
import com.brinedor.batteryanimation.ui.features.home.NativeAdsHomeTypeSecondViewModel
import com.brinedor.batteryanimation.ui.features.home.NativeAdsHomeViewModel
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import timber.log.Timber

/**
 * Position 0 takes its shimmer state from the first home ad's view model; every other position
 * uses the second one.
 */
class ItemNativeAdsHome(
    private val nativeAdsViewModel: NativeAdsHomeViewModel,
    private val nativeAds2ViewModel: NativeAdsHomeTypeSecondViewModel
) : BindableItem<ItemNativeAdsHomeBinding>() {

    /**
     * This is null until setNativeAds is called. Until then, bind only clears the container and
     * may start the shimmer.
     */
    private var native: NativeAds<*>? = null
    fun setNativeAds(nativeAds: NativeAds<*>) {
        this.native = nativeAds
    }

    fun onAdsLoadFail() {
        // The call does nothing if no ad has been set.
        native?.destroyAds()
    }

    override fun bind(binding: ItemNativeAdsHomeBinding, position: Int) {
        // The container is emptied first, so ad views from an earlier binding of a recycled holder
        // do not remain beside the new one.
        binding.nativeHome.removeAllViews()
        if (position == 0) {
            // The shimmer starts only when that view model has a nativeHome that is still loading.
            // A null nativeHome skips it.
            nativeAdsViewModel.nativeHome?.run {
                if (isLoading)  enableShimmer()
            }

        } else {
            nativeAds2ViewModel.nativeHome?.run {
                if (isLoading)  enableShimmer()
            }
        }
        Log.d("TAG", "bind: -------------> ${native}")

        Timber.tag("pos").d(position.toString())
        native?.showAds(binding.nativeHome)
    }

    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<ItemNativeAdsHomeBinding>) {
        super.onViewAttachedToWindow(viewHolder)
        // The ad is shown again whenever the row returns to the window, so it reappears after
        // being scrolled off and back. It is also shown during bind.
        native?.showAds(viewHolder.binding.nativeHome)
    }

    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<ItemNativeAdsHomeBinding>) {
        super.onViewDetachedFromWindow(viewHolder)

    }

    override fun initializeViewBinding(view: View): ItemNativeAdsHomeBinding {
        return ItemNativeAdsHomeBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_native_ads_home
    }

}
