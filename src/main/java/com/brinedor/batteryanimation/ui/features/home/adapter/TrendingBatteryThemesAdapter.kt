/*
 * Shows a list of battery themes. List updates are diffed on one background thread that all
 * instances share, and each row binds a favorite icon, an image and a battery view. Favorite state
 * lives in SharedPreferencesExt: tapping the heart flips the stored flag and rebinds only that
 * row, and bind then reads the flag back to pick the icon. Card taps go to the listener set
 * through setOnItemBatteryThemeEventListener, with a debounce. Each time a row attaches, its
 * battery view is asked to lay out again after a short delay.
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
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.databinding.ItemTrendingBatteryThemeBinding
import com.brinedor.batteryanimation.ui.features.home.listener.OnItemTrendingThemeEventListener
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.setOnClickWithDebounce
import java.util.concurrent.Executors

class TrendingBatteryThemesAdapter :
    ListAdapter<BatteryTheme, TrendingBatteryThemesAdapter.BatteryThemeViewHolder>(
        AsyncDifferConfig.Builder(diffUtil)
            .setBackgroundThreadExecutor(diffExecutor)
            .build()
    ) {

    /**
     * Stays null until a listener is set; card taps before then are dropped by the safe call.
     */
    var eventListener: OnItemTrendingThemeEventListener? = null

    fun setOnItemBatteryThemeEventListener(eventListener: OnItemTrendingThemeEventListener?) {
        this.eventListener = eventListener
    }

    inner class BatteryThemeViewHolder(private val binding: ItemTrendingBatteryThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The layoutPosition is read when the tap happens, not when the holder is created, so
            // a recycled holder reports whichever theme it currently shows. Taps closer together
            // than 500 ms collapse into one.
            binding.cardTrending.setOnClickWithDebounce(500) {
                eventListener?.onItemTrendingThemeClickListener(
                    getItem(
                        layoutPosition
                    )
                )
            }
            // Toggles the stored favorite flag and then calls notifyItemChanged, which reruns bind
            // so the heart icon reloads from preferences. Unlike the card, this button has no
            // debounce.
            binding.btnFavoriteTrending.setOnClickListener {
                // The position is read once, so the lookup and the refresh use the same index.
                val position = layoutPosition
                val themeId = getItem(position).id
                if (SharedPreferencesExt.isBatteryThemeFavorite(themeId)) {
                    SharedPreferencesExt.setFavoriteBatteryTheme(themeId, false)
                    notifyItemChanged(position)
                } else {
                    SharedPreferencesExt.setFavoriteBatteryTheme(themeId, true)
                    notifyItemChanged(position)
                }
            }
        }

        fun bind(theme: BatteryTheme) {
            if (SharedPreferencesExt.isBatteryThemeFavorite(theme.id)) {
                binding.btnFavoriteTrending.load(R.drawable.ic_favorite_checked)
            } else {
                binding.btnFavoriteTrending.load(R.drawable.ic_favorite_unchecked)
            }
            // The thumbnail is preferred. Only when it is null does the full image load, with Coil
            // asked to size it to 240 by 480. Both paths show black until the image arrives.
            if (theme.thumb != null) {
                binding.imgBackgroundTrending.load(theme.thumb) {
                    placeholder(ColorDrawable(Color.BLACK))
                }
            } else {
                binding.imgBackgroundTrending.load(theme.image) {
                    size(240, 480)
                    placeholder(ColorDrawable(Color.BLACK))
                }
            }
            // The percentage text is hidden in this list.
            binding.batteryViewTrending.turnOffPercentageText()
        }

        fun refreshLayout() {
            // The request is posted with a 50 ms delay, so it runs after the attach pass in
            // progress instead of during it.
            binding.batteryViewTrending.postDelayed({
                binding.batteryViewTrending.requestLayout()
            }, 50)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatteryThemeViewHolder {
        return BatteryThemeViewHolder(
            ItemTrendingBatteryThemeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BatteryThemeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    /**
     * A null argument becomes an empty list, so the differ always receives a list and all rows are
     * removed.
     */
    override fun submitList(list: MutableList<BatteryTheme>?) {
        super.submitList(list ?: emptyList())
    }

    override fun onViewAttachedToWindow(holder: BatteryThemeViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.refreshLayout()
    }

    companion object {
        /** One diff thread for every adapter of this kind, however many screens build one. */
        private val diffExecutor = Executors.newSingleThreadExecutor()

        /**
         * Two themes count as the same item when their ids match. They rebind in place only if ==
         * finds them different, so a theme whose thumb changed but whose id did not is updated
         * without a remove-and-insert animation.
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
