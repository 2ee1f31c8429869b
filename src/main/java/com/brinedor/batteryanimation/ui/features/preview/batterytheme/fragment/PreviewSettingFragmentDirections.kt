/*
 * Builds the navigation directions that lead out of the preview-setting screen. One goes to the
 * success screen and carries the same three optional arguments; the other goes to the ringtone
 * chooser and carries none. The constructor and the argument-carrying class are private, so
 * callers get instances only through the companion factories. The arguments use the same keys and
 * the same Parcelable-before-Serializable choice as PreviewSettingFragmentArgs.toBundle.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import java.io.Serializable

class PreviewSettingFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal arguments compare equal.
   */
  private data class ActionPreviewSettingFragmentToSuccessfullyFragment(
    val batteryTheme: BatteryTheme? = null,
    val appliedTheme: AppliedBatteryTheme? = null,
    val photoPath: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_previewSettingFragment_to_successfullyFragment

    /**
     * A new Bundle is built on every read of arguments. A null field is still written under its
     * key, and a class that is neither Parcelable nor Serializable is left out.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BatteryTheme::class.java)) {
          result.putParcelable("batteryTheme", this.batteryTheme as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatteryTheme::class.java)) {
          result.putSerializable("batteryTheme", this.batteryTheme as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
          result.putParcelable("appliedTheme", this.appliedTheme as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
          result.putSerializable("appliedTheme", this.appliedTheme as Serializable?)
        }
        result.putString("photoPath", this.photoPath)
        return result
      }
  }

  companion object {
    /**
     * Every argument defaults to null, so calling with no arguments gives a bundle whose three
     * keys all hold null.
     */
    fun actionPreviewSettingFragmentToSuccessfullyFragment(
      batteryTheme: BatteryTheme? = null,
      appliedTheme: AppliedBatteryTheme? = null,
      photoPath: String? = null,
    ): NavDirections = ActionPreviewSettingFragmentToSuccessfullyFragment(batteryTheme,
        appliedTheme, photoPath)

    /**
     * No arguments are passed, so the destination receives only the action id.
     */
    fun actionPreviewSettingFragmentToChooseRingtoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_previewSettingFragment_to_chooseRingtoneFragment)
  }
}
