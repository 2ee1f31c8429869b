/*
 * Builds navigation actions that leave the customize screen. One action carries no arguments and
 * opens the theme editor graph. The other carries an AppliedBatteryTheme to the
 * delete-confirmation dialog. The private constructor and private data class mean callers can get
 * these directions only as NavDirections from the companion factories.
 */
package com.brinedor.batteryanimation.ui.features.customize

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import java.io.Serializable

class CustomizeFragmentDirections private constructor() {
  private data class ActionCustomizeFragmentToConfirmDeleteThemeDialogFragment(
    val appliedTheme: AppliedBatteryTheme
  ) : NavDirections {
    override val actionId: Int = R.id.action_customizeFragment_to_confirmDeleteThemeDialogFragment

    /**
     * Rebuilt on every access. It packs the theme under "appliedTheme" with the same
     * Parcelable-then-Serializable choice that ConfirmDeleteThemeDialogFragmentArgs.fromBundle
     * reads back.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
          result.putParcelable("appliedTheme", this.appliedTheme as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
          result.putSerializable("appliedTheme", this.appliedTheme as Serializable)
        } else {
          throw UnsupportedOperationException(AppliedBatteryTheme::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections supplies only the action id, with an empty argument bundle.
     */
    fun actionCustomizeFragmentToThemeEditorNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customizeFragment_to_theme_editor_nav_graph)

    fun actionCustomizeFragmentToConfirmDeleteThemeDialogFragment(appliedTheme: AppliedBatteryTheme):
        NavDirections = ActionCustomizeFragmentToConfirmDeleteThemeDialogFragment(appliedTheme)
  }
}
