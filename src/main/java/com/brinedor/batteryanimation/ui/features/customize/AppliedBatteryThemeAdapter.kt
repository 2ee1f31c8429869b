/*
 * Lists the applied battery themes in a RecyclerView, where a null entry stands for a native ad
 * slot. getItemViewType turns null into IS_ADS, onCreateViewHolder picks the holder class from
 * that type, and onBindViewHolder casts the holder by the same null test, so these three checks
 * must stay in step. Theme rows draw the theme file with Glide and pass card and delete clicks to
 * the listener given to setOnItemAppliedBatteryEventListener. The ad is a single NativeAds object
 * kept in the adapter and loaded by the first ad holder that binds.
 */
package com.brinedor.batteryanimation.ui.features.customize

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.ads.AdsUtils
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.databinding.ItemAppliedBatteryThemeBinding
import com.brinedor.batteryanimation.databinding.ShimmerNativeCategoryBinding
import com.brinedor.batteryanimation.utils.ExtensionUtils
import java.io.File

class AppliedBatteryThemeAdapter(private val activity: Activity) :
    ListAdapter<AppliedBatteryTheme?, RecyclerView.ViewHolder>(diffUtil) {
    companion object {
        const val IS_ADS = 1001
        /**
         * Both callbacks compare by equals, so an item whose fields change is reported as a
         * removal plus an insertion, not as a content change in place.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<AppliedBatteryTheme?>() {
            override fun areItemsTheSame(
                oldItem: AppliedBatteryTheme,
                newItem: AppliedBatteryTheme
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: AppliedBatteryTheme,
                newItem: AppliedBatteryTheme
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * Shared by all ad holders; once it is set, later ad binds load nothing and show nothing.
     */
    private var nativeAds: NativeAds<*>? = null
    private var onItemAppliedBatteryEventListener : OnItemAppliedBatteryEventListener? = null
    private val TAG = "AppliedBatteryThemeAdapter"

    fun setOnItemAppliedBatteryEventListener(listener: OnItemAppliedBatteryEventListener) {
        onItemAppliedBatteryEventListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAppliedBatteryThemeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val bindingNative = ShimmerNativeCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Both layouts are inflated above on every call; only the one matching viewType is
        // returned.
        return if (viewType == IS_ADS) {
            NativeBatteryThemeViewHolder(bindingNative)
        } else {
            AppliedBatteryThemeViewHolder(binding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item == null) {
            (holder as NativeBatteryThemeViewHolder).bind(position)
            return
        }
        (holder as AppliedBatteryThemeViewHolder).bind(item)
    }

    // A null item marks the slot of the native ad.
    override fun getItemViewType(position: Int): Int {
        if (getItem(position) == null) {
            return IS_ADS
        }
        // Theme rows fall back to the default type 0, which cannot clash with IS_ADS (1001).
        return super.getItemViewType(position)
    }

    inner class AppliedBatteryThemeViewHolder(private val binding: ItemAppliedBatteryThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.cardTheme.setOnClickListener {
                // The position is read at click time, so the callback gets the item now in that
                // slot even after a move without a rebind; the let skips a null entry.
                getItem(this.bindingAdapterPosition)?.let { appliedBatteryTheme ->
                    onItemAppliedBatteryEventListener?.onItemAppliedBatteryClick(appliedTheme = appliedBatteryTheme)
                }
            }
            binding.btnDeleteItem.setOnClickListener {
                getItem(this.bindingAdapterPosition)?.let { appliedBatteryTheme ->
                    onItemAppliedBatteryEventListener?.onDeleteButtonClick(appliedTheme = appliedBatteryTheme)
                }
            }
        }
        fun bind(appliedTheme: AppliedBatteryTheme) {
            // Video files are loaded as a bitmap so Glide gives a still frame; other images get a
            // black placeholder. Both are decoded at 400 by 400 to keep the thumbnails small.
            if (ExtensionUtils.isVideo(appliedTheme.imagePath)) {
                Glide.with(binding.root)
                    .asBitmap()
                    .load(File(appliedTheme.imagePath))
                    .thumbnail()
                    .override(400, 400)
                    .into(binding.imgBackground)
            } else {
                Glide.with(binding.root)
                    .load(File(appliedTheme.imagePath))
                    .placeholder(ColorDrawable(Color.BLACK))
                    .thumbnail()
                    .override(400, 400)
                    .into(binding.imgBackground)
            }


        }

    }


    inner class NativeBatteryThemeViewHolder(private val binding: ShimmerNativeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            if (nativeAds == null) {
                nativeAds = AdsUtils.loadNativeAds(
                    activity, binding.frAds, "ID_Native_Customize",
                    object : LoadAdsCallback() {
                        override fun onLoadSuccess() {
                            super.onLoadSuccess()
                        }

                        override fun onLoadFailed(message: String?) {
                            super.onLoadFailed(message)

                        }
                    }
                )
                // Shimmer and display start right after the load call returns, not from
                // onLoadSuccess, whose override only calls super.
                nativeAds?.apply {
                    enableShimmer()
                    showAds(binding.frAds)
                }
            }
        }

    }

    override fun submitList(list: List<AppliedBatteryTheme?>?) {
        // A null list becomes an empty one, so clearing still runs through the normal diff.
        super.submitList(list ?: emptyList())
    }

}
