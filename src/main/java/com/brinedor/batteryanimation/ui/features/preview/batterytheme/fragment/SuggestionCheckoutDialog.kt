/*
 * Shows a cancellable dialog with a transparent window that suggests a theme to the user. Tapping
 * the positive button logs an event and reads a BatteryTheme from the arguments under
 * "themeSuggestion". If it is found, the theme goes to the registered callback; if not, an error
 * toast appears. Either way, the dialog then closes. The callback is kept only in a field, so it
 * must be set on the same instance before that instance is shown.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.databinding.DialogCheckOutSuggestionBinding
import com.brinedor.batteryanimation.utils.EventLogger
import com.brinedor.batteryanimation.utils.setOnClickWithDebounce
import com.brinedor.batteryanimation.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuggestionCheckoutDialog : Hilt_SuggestionCheckoutDialog<DialogCheckOutSuggestionBinding>() {
    interface BatterySuggestionCallback {
        fun onNavigateToEditScreen(theme: BatteryTheme)
    }

    /**
     * Stays null until setOnSuggestCategoryListener is called. While it is null, a click still
     * logs the event and dismisses the dialog, but the theme is passed nowhere.
     */
    private var categorySuggestionListener: BatterySuggestionCallback? = null

    override fun getDataBinding(): DialogCheckOutSuggestionBinding {
        return DialogCheckOutSuggestionBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun addEvents() {
        super.addEvents()
        binding.positiveBtn.setOnClickWithDebounce {
            EventLogger.logEvent("Success_Click_CHeck")
            // requireArguments throws if the dialog was shown without an arguments Bundle, so
            // callers must always attach one.
            val themeSuggestion = requireArguments().getParcelable<BatteryTheme>("themeSuggestion")
            if (themeSuggestion != null) {
                categorySuggestionListener?.onNavigateToEditScreen(themeSuggestion)
            }
            else {
                requireContext().toast("An error occurred!")
            }
            // Runs after both branches, so the dialog closes even when the theme is missing.
            dismiss()
        }
    }

    fun setOnSuggestCategoryListener(listener: BatterySuggestionCallback) {
        this.categorySuggestionListener = listener
    }

    // Does not call super, so no instance state is saved.
    override fun onSaveInstanceState(outState: Bundle) {
    }
}
