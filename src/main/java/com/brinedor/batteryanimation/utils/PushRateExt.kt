/*
 * Keeps one persisted flag, stored under the key isRated, behind a property.
 * showRatingDialogWhenNotRatedYet shows the dialog only while the flag is false, and any submitted
 * rating of at least one star sets it.
 */
package com.brinedor.batteryanimation.utils

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.brinedor.batteryanimation.databinding.DialogPushRateBinding

/**
 * The rating prompt: four or five stars open the store page, fewer send the comment as feedback.
 * Either way the app counts as rated and the launch-count prompt stops.
 */
object PushRateExt {

    /**
     * Reads false when the key has never been written.
     */
    private var isRated: Boolean
        get() = SharedPreferencesExt.MyPreferences.valueOf("isRated", false)
        set(value) = SharedPreferencesExt.MyPreferences.setValue("isRated", value)

    fun showRatingDialogWhenNotRatedYet(activity: AppCompatActivity) {
        if (!isRated) showRatingDialogDefault(activity)
    }

    fun showRatingDialogDefault(activity: AppCompatActivity) {
        val binding = DialogPushRateBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
        val stars = listOf(binding.btnRate1, binding.btnRate2, binding.btnRate3, binding.btnRate4, binding.btnRate5)
        // A value of 0 means no star has been picked yet, and submit ignores taps in that state.
        var rating = 0
        stars.forEachIndexed { index, star ->
            star.setOnClickListener {
                rating = index + 1
                // Tapping the third star (index 2) sets rating to 3. Indices 0 to 2 then become
                // selected with full opacity, and indices 3 and 4 dim to 0.4.
                stars.forEachIndexed { i, s -> s.isSelected = i < rating; s.alpha = if (i < rating) 1f else 0.4f }
            }
        }
        // All stars start dimmed, matching the initial rating of 0.
        stars.forEach { it.alpha = 0.4f }
        // Later closes the dialog without setting isRated, so the not-yet-rated path can show it
        // again.
        binding.layoutLater.setOnClickListener { dialog.dismiss() }
        binding.submit.setOnClickListener {
            if (rating == 0) return@setOnClickListener
            isRated = true
            if (rating >= 4) {
                openInBrowser(ShareExt.storeUri(activity), activity)
            } else {
                ShareExt.sendFeedBack(activity, binding.comment.text.toString())
            }
            dialog.dismiss()
        }
        dialog.show()
    }
}
