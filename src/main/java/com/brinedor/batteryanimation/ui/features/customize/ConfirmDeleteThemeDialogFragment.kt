/*
 * Shows a confirmation dialog for deleting an applied battery theme. The theme comes in through
 * navigation arguments. The positive button asks the activity-scoped AppliedThemeViewModel to
 * delete it and closes the dialog when that call's callback runs. The negative button only closes
 * the dialog.
 */
package com.brinedor.batteryanimation.ui.features.customize

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.brinedor.batteryanimation.databinding.DialogConfirmDeleteAppliedThemeBinding
import com.brinedor.batteryanimation.utils.setOnClickWithDebounce
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmDeleteThemeDialogFragment :
    Hilt_ConfirmDeleteThemeDialogFragment<DialogConfirmDeleteAppliedThemeBinding>() {

    /**
     * Scoped to the host activity, so this view model is shared with the activity's other
     * fragments rather than owned by the dialog.
     */
    private val dataViewModel by activityViewModels<AppliedThemeViewModel>()

    private val args by navArgs<ConfirmDeleteThemeDialogFragmentArgs>()

    override fun getDataBinding(): DialogConfirmDeleteAppliedThemeBinding {
        return DialogConfirmDeleteAppliedThemeBinding.inflate(layoutInflater)
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The transparent window background leaves only the inflated layout visible, with no
            // default dialog backdrop.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun addEvents() {
        super.addEvents()
        binding.negativeBtn.setOnClickWithDebounce(500) {
            dismiss()
        }
        binding.positiveBtn.setOnClickWithDebounce(500) {
            // The dialog closes only when the view model invokes this completion block, not
            // straight after the delete request.
            dataViewModel.deleteAppliedBatteryThemes(args.appliedTheme) {
                dismiss()
            }
        }
    }
}
