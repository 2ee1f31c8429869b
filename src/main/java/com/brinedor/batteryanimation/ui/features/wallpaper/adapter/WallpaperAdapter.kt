/*
 * Shows wallpapers in a RecyclerView and inserts one native ad row at adapter position 2 once at
 * least two wallpapers exist. Adapter positions are mapped back to list indices, so every position
 * after the ad slot points one index back. List diffs run on a shared background thread, and any
 * list change rebinds every row. Card clicks go to a listener set after construction. Favorite
 * taps flip a stored flag and redraw that row.
 */
package com.brinedor.batteryanimation.ui.features.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import coil.load

import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.wallpaper.Wallpaper
import com.brinedor.batteryanimation.databinding.ItemNativeAdsWallpaperBinding
import com.brinedor.batteryanimation.databinding.ItemWallpaperBinding
import com.brinedor.batteryanimation.ui.features.preview.wallpaper.NativeAdsWallpaperViewModel
import com.brinedor.batteryanimation.ui.features.wallpaper.listener.OnItemWallpaperEventListener
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.setOnClickWithDebounce

import java.util.concurrent.Executors

class WallpaperAdapter(
    private val nativeViewModel: NativeAdsWallpaperViewModel
) : ListAdapter<Wallpaper, ViewHolder>(AsyncDifferConfig.Builder(diffUtil).setBackgroundThreadExecutor(diffExecutor).build()) {

    companion object {
        /** One diff thread for every adapter of this kind, however many screens build one. */
        private val diffExecutor = Executors.newSingleThreadExecutor()

        private const val VIEW_TYPE_WALLPAPER = 1
        private const val VIEW_TYPE_NATIVE_ADS = 2

        /**
         * Items match by name, so two wallpapers with the same name count as one item. Contents
         * are compared with equals.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<Wallpaper>() {
            override fun areItemsTheSame(
                oldItem: Wallpaper,
                newItem: Wallpaper
            ): Boolean {
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: Wallpaper,
                newItem: Wallpaper
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The ad row is bound here as well as in onBindViewHolder. This refreshes the ad whenever the
     * row is reattached, even if it is not rebound.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if(holder is NativeAdsViewHolder) {
            holder.bind()
        }
    }

    /**
     * Any view type other than the wallpaper type builds the ad row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if(viewType == VIEW_TYPE_WALLPAPER) {
            WallpaperViewHolder(
                ItemWallpaperBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            NativeAdsViewHolder(
                ItemNativeAdsWallpaperBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Example: position 4 is not the ad slot, so it maps to index 3 and shows the fourth
        // wallpaper.
        if(isAdsPosition(position)) {
            (holder as NativeAdsViewHolder).bind()
        } else {
            val realPosition = getRealItemWallpaperPosition(position)
            (holder as WallpaperViewHolder).bind(getItem(realPosition))
        }
    }

    override fun submitList(list: List<Wallpaper>?) {
        // A null list is submitted as an empty one, so the differ compares against no items.
        super.submitList(list ?: emptyList())
    }

    override fun onCurrentListChanged(previousList: MutableList<Wallpaper>, currentList: MutableList<Wallpaper>) {
        // The differ reports changes at list positions, which the ad slot shifts: rebind every cell.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 2 gets the ad type. With fewer than two wallpapers, that position never
        // exists.
        return when (position) {
            2 -> VIEW_TYPE_NATIVE_ADS
            else -> VIEW_TYPE_WALLPAPER
        }
    }

    // One extra slot for the native ad once two wallpapers fill the rows before it
    override fun getItemCount(): Int {
        val wallpaperCount = super.getItemCount()
        // Example: 5 wallpapers give 6 rows. A list of 0 or 1 gives that many rows and no ad.
        return if (wallpaperCount < 2) wallpaperCount else wallpaperCount + 1
    }

    private fun isAdsPosition(position: Int): Boolean {
        return position == 2
    }

    private fun getRealItemWallpaperPosition(position: Int): Int {
        // Example: positions 0 and 1 stay the same, 3 becomes 2 and 6 becomes 5, which skips the
        // ad slot.
        return if(position <= 1) position else position - 1
    }

    inner class NativeAdsViewHolder(
        private val binding: ItemNativeAdsWallpaperBinding
    ) : ViewHolder(binding.root) {
        fun bind() {
            // With no native ad object nothing happens. While the ad is still loading, a shimmer
            // is turned on before the ad is handed the container view.
            nativeViewModel.nativeWallpaper?.let { nativeAds ->
                if(nativeAds.isLoading) {
                    nativeAds.enableShimmer()
                }
            }
            nativeViewModel.nativeWallpaper?.showAds(binding.nativeAdsWallpaper)
        }
    }

    inner class WallpaperViewHolder(
        private val binding: ItemWallpaperBinding
    ) : ViewHolder(binding.root) {

        init {
            // Listeners are set once per holder and look up the item at click time from the
            // current adapter position. A recycled holder therefore acts on the wallpaper it now
            // shows.
            binding.cardWallpaper.setOnClickWithDebounce(500) {
                onItemWallpaperEventListener?.onItemWallpaperClick(getItem(getRealItemWallpaperPosition(adapterPosition)))
            }
            binding.btnFavorite.setOnClickListener {
                // Stores the inverse of this wallpaper's current favorite flag. notifyItemChanged
                // then rebinds only this row, so handleFavoriteState shows the new icon.
                SharedPreferencesExt.setFavoriteWallpaper(getItem(getRealItemWallpaperPosition(adapterPosition)).id, !SharedPreferencesExt.isWallpaperFavorite(getItem(getRealItemWallpaperPosition(adapterPosition)).id))
                notifyItemChanged(adapterPosition)
            }
        }

        fun bind(wallpaper: Wallpaper) {
            handleFavoriteState(wallpaper)
            // A non-empty thumbnail is loaded as given. Otherwise the full image is requested at
            // 240 by 480 to keep the decoded bitmap small.
            wallpaper.thumb.takeIf { it.isNotEmpty() }?.let {
                binding.imgBackground.load(it)
            } ?: run {
                binding.imgBackground.load(wallpaper.image) {
                    size(240, 480)
                }
            }
        }

        private fun handleFavoriteState(wallpaper: Wallpaper) {
            if(SharedPreferencesExt.isWallpaperFavorite(wallpaper.id)) {
                binding.btnFavorite.load(R.drawable.ic_favorite_checked)
            } else {
                binding.btnFavorite.load(R.drawable.ic_favorite_unchecked)
            }
        }
    }

    /**
     * Stays null until set, so card clicks are dropped before then.
     */
    private var onItemWallpaperEventListener: OnItemWallpaperEventListener? = null

    fun setOnItemWallpaperEventListener(listener: OnItemWallpaperEventListener) {
        onItemWallpaperEventListener = listener
    }
}
