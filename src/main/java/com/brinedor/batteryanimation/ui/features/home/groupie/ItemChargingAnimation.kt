/*
 * Groupie item that renders one battery theme card. bind() wires the click and favourite buttons,
 * shows the current battery percent from ResourceRepository, sets the purchase badge through
 * PurchaseUtils and isInSequence, and loads the thumbnail with Glide. Favourite state is read from
 * and written to SharedPreferencesExt, so the card reflects it after rebinding. isSameAs compares
 * theme ids and hasSameContentAs whole themes, so the diff can keep a card whose theme is
 * unchanged.
 */
package com.brinedor.batteryanimation.ui.features.home.groupie

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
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
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One theme card, bound like a cell of BatteryThemesAdapter: the adapter position is handed to
 * the listener and decides the premium badge.
 */
class ItemChargingAnimation(
    private val batteryTheme: BatteryTheme,
    private val eventListener: OnItemBatteryThemeEventListener
) : BindableItem<ItemBatteryThemeBinding>() {
    override fun bind(binding: ItemBatteryThemeBinding, position: Int) {
        binding.containerBatteryTheme.setOnClickWithDebounce {
            eventListener.onItemBatteryThemeClickListener(batteryTheme, position)
        }
        // The favourite flag lives in preferences, so the icon is reloaded right after a toggle.
        binding.btnFavorite.setOnClickWithDebounce(1000) {
            // Toggles from the value stored at click time: a stored false becomes true and is
            // written back before the icon reloads.
            val isFavorite = !SharedPreferencesExt.isBatteryThemeFavorite(batteryTheme.id)
            SharedPreferencesExt.setFavoriteBatteryTheme(batteryTheme.id, isFavorite)
            loadFavoriteIcon(binding)
        }
        binding.txtBatteryPercent.text = "${ResourceRepository.batteryPercent}%"
        loadFavoriteIcon(binding)
        // PurchaseUtils picks which lambda runs: the first always hides the badge, the second
        // shows it only at sequence positions whose theme has no reward recorded.
        PurchaseUtils.setActionPurchase(
            {
                binding.btnIAP.toGone()
            },
            {
                // Example: at position 4 (4 % 4 == 0) with no reward stored for the theme the
                // badge shows; at position 2, or once the reward is stored, it is hidden.
                if (isInSequence(position) && !SharedPreferencesExt.isBatteryThemeReward(batteryTheme.id)) {
                    binding.btnIAP.toVisible()
                } else binding.btnIAP.toGone()
            })
        // The thumbnail is preferred, with the full image used when thumb is null; the image is
        // sized to 240×480, and DATA caches the downloaded source rather than resized results.
        Glide.with(binding.imgBackground.context).load(batteryTheme.thumb ?: batteryTheme.image)
            .override(240, 480).placeholder(ColorDrawable(Color.BLACK))
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(binding.imgBackground)
    }

    private fun loadFavoriteIcon(binding: ItemBatteryThemeBinding) {
        if (SharedPreferencesExt.isBatteryThemeFavorite(batteryTheme.id)) {
            binding.btnFavorite.load(R.drawable.ic_favorite_checked)
        } else {
            binding.btnFavorite.load(R.drawable.ic_favorite_unchecked)
        }
    }

    // True for positions 1, 4, 5, 8, 9, ... (position 0 excluded), as in HomeFragment
    private fun isInSequence(number: Int): Boolean {
        if (number == 0) return false
        val remainder = number % 4
        return remainder == 1 || remainder == 0
    }

    override fun initializeViewBinding(view: View): ItemBatteryThemeBinding {
        return ItemBatteryThemeBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_battery_theme
    }

    /**
     * Identity is the theme id, so a theme whose other fields change is treated as the same card
     * updated in place.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        if (other !is ItemChargingAnimation) return false
        return this.batteryTheme.id == other.batteryTheme.id
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other !is ItemChargingAnimation) return false
        return this.batteryTheme == other.batteryTheme
    }
}
