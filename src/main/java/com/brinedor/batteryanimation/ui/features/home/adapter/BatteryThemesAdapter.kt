/*
 * Shows battery themes as RecyclerView rows, with list diffs computed on one background thread
 * shared by every adapter of this kind. Each bind reads the current battery percent, the favorite
 * flag and the reward flag from shared stores rather than from the item. It also shows or hides
 * the btnIAP badge through one of two actions handed to PurchaseUtils.setActionPurchase. Row taps
 * go to the listener set through setOnItemBatteryThemeEventListener. Favorite taps flip the stored
 * flag and rebind that one row.
 */
package com.brinedor.batteryanimation.ui.features.home.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.ResourceRepository
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.databinding.ItemBatteryThemeBinding
import com.brinedor.batteryanimation.ui.features.home.listener.OnItemBatteryThemeEventListener
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.setOnClickWithDebounce
import com.brinedor.batteryanimation.utils.toGone
import com.brinedor.batteryanimation.utils.toVisible
import com.brinedor.purchase.PurchaseUtils
import java.util.concurrent.Executors

/**
 * Diffs run on diffExecutor instead of the main thread; the differ hands the result back to the
 * adapter afterwards.
 */
class BatteryThemesAdapter : ListAdapter<BatteryTheme, BatteryThemesAdapter.BatteryThemeViewHolder>(
    AsyncDifferConfig.Builder(diffUtil)
        .setBackgroundThreadExecutor(diffExecutor).build()
) {

    /**
     * While this is null, row taps are dropped and favorite taps still work.
     */
    private var eventListener: OnItemBatteryThemeEventListener? = null

    fun setOnItemBatteryThemeEventListener(listener: OnItemBatteryThemeEventListener?) {
        eventListener = listener
    }

    inner class BatteryThemeViewHolder(val binding: ItemBatteryThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Handlers are set once per holder and read position at tap time, so a recycled holder
            // reports the row it shows now.
            binding.containerBatteryTheme.setOnClickWithDebounce {
                eventListener?.onItemBatteryThemeClickListener(
                    getItem(position),
                    position
                )
            }
            // A 1000 ms debounce keeps a double tap from flipping the flag twice. The stored
            // favorite state is not part of the BatteryTheme item, so notifyItemChanged is needed
            // to redraw the icon.
            binding.btnFavorite.setOnClickWithDebounce(1000) {
                val batteryTheme = getItem(position)
                val id = batteryTheme.id
                if (SharedPreferencesExt.isBatteryThemeFavorite(id)) {
                    SharedPreferencesExt.setFavoriteBatteryTheme(id, false)
                    notifyItemChanged(position)
                } else {
                    SharedPreferencesExt.setFavoriteBatteryTheme(id, true)
                    notifyItemChanged(position)
                }
            }
        }

        fun bind(theme: BatteryTheme, position: Int) {
            // The percent is read only at bind time, so a row keeps its old value until it is
            // rebound.
            binding.txtBatteryPercent.text = "${ResourceRepository.batteryPercent}%"
            if (SharedPreferencesExt.isBatteryThemeFavorite(theme.id)) {
                binding.btnFavorite.load(R.drawable.ic_favorite_checked)
            } else {
                binding.btnFavorite.load(R.drawable.ic_favorite_unchecked)
            }
            PurchaseUtils.setActionPurchase(
                {
                    binding.btnIAP.toGone()
                },
                {
                    // For position 4, 4 % 4 is 0, so the badge shows unless the theme is marked
                    // rewarded. For position 2 the remainder is 2, so the badge is hidden.
                    if (isInSequence(position) && !SharedPreferencesExt.isBatteryThemeReward(
                            theme.id
                        )
                    ) {
                        binding.btnIAP.toVisible()
                    } else binding.btnIAP.toGone()

                })

            // The thumb is used when present and image otherwise. Both are downsampled to 240x480
            // with a black placeholder, and DATA caches only the fetched source on disk.
            if (theme.thumb != null) {
                Glide.with(binding.imgBackground.context).load(theme.thumb).override(240, 480).placeholder(ColorDrawable(Color.BLACK))
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into(binding.imgBackground)
            } else {
               Glide.with(binding.imgBackground.context).load(theme.image).override(240, 480).placeholder(ColorDrawable(Color.BLACK))
                   .diskCacheStrategy(DiskCacheStrategy.DATA).into(binding.imgBackground)
            }
        }

        // True for positions 1, 4, 5, 8, 9, ... (position 0 excluded)
        fun isInSequence(number: Int): Boolean {
            // Without this check, 0 % 4 would be 0 and the first row would count.
            if (number == 0) return false
            val remainder = number % 4
            return remainder == 1 || remainder == 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatteryThemeViewHolder {
        return BatteryThemeViewHolder(
            ItemBatteryThemeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BatteryThemeViewHolder, position: Int) {
        // The list index is passed along, so the badge rule depends on where a theme sits, not on
        // which theme it is.
        holder.bind(getItem(position), position)
    }

    /**
     * Submits an empty list in place of null.
     */
    override fun submitList(list: MutableList<BatteryTheme>?) {
        super.submitList(list ?: emptyList())
    }


    companion object {
        /** One diff thread for every adapter of this kind, however many screens build one. */
        private val diffExecutor = Executors.newSingleThreadExecutor()

        /**
         * Rows are matched by id, and a matched row is rebound only when == reports the items
         * differ.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<BatteryTheme>() {
            override fun areItemsTheSame(oldItem: BatteryTheme, newItem: BatteryTheme): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BatteryTheme, newItem: BatteryTheme): Boolean {
                return oldItem == newItem
            }
        }
    }


}
