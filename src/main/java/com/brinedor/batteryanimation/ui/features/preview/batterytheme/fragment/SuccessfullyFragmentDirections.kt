/*
 * Builds the navigation actions that lead from the success screen to the battery theme preview
 * screen, each carrying an optional theme, an optional applied theme, an optional photo path and a
 * pop-to-home flag. The constructor and both action classes are private, so the two companion
 * functions are the only public way to get these actions, and callers see them only as
 * NavDirections. Each action packs its four values into a new Bundle every time arguments is read,
 * under fixed keys that the receiving screen must read back. The two actions differ only in the
 * navigation action id they return.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import java.io.Serializable

class SuccessfullyFragmentDirections private constructor() {
  private data class ActionSuccessfullyFragmentToPreviewBatteryThemeFragment(
    public val batteryTheme: BatteryTheme? = null,
    public val appliedTheme: AppliedBatteryTheme? = null,
    public val photoPath: String? = null,
    public val isPopToHome: Boolean = false,
  ) : NavDirections {
    /**
     * Fixed when the action is created, so a given instance always targets the same destination
     * action.
     */
    public override val actionId: Int =
        R.id.action_successfullyFragment_to_previewBatteryThemeFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the value, so a null theme is still written
        // under its key as a null Parcelable or Serializable. If the class implements neither
        // interface, the key is left out of the Bundle entirely.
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
        // Both keys are always present: photoPath may be null, and isPopToHome is false unless the
        // caller sets it.
        result.putString("photoPath", this.photoPath)
        result.putBoolean("isPopToHome", this.isPopToHome)
        return result
      }
  }

  /**
   * Same fields and Bundle layout as the first action, but targets the second action id. As a data
   * class it compares equal to another instance only when all four fields match.
   */
  private data class ActionSuccessfullyFragmentToPreviewBatteryThemeFragment2(
    public val batteryTheme: BatteryTheme? = null,
    public val appliedTheme: AppliedBatteryTheme? = null,
    public val photoPath: String? = null,
    public val isPopToHome: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_successfullyFragment_to_previewBatteryThemeFragment2

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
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
        result.putBoolean("isPopToHome", this.isPopToHome)
        return result
      }
  }

  public companion object {
    /**
     * Every parameter has a default, so calling this with no arguments gives a Bundle holding null
     * for both themes and the photo path, and false for isPopToHome.
     */
    public fun actionSuccessfullyFragmentToPreviewBatteryThemeFragment(
      batteryTheme: BatteryTheme? = null,
      appliedTheme: AppliedBatteryTheme? = null,
      photoPath: String? = null,
      isPopToHome: Boolean = false,
    ): NavDirections = ActionSuccessfullyFragmentToPreviewBatteryThemeFragment(batteryTheme,
        appliedTheme, photoPath, isPopToHome)

    public fun actionSuccessfullyFragmentToPreviewBatteryThemeFragment2(
      batteryTheme: BatteryTheme? = null,
      appliedTheme: AppliedBatteryTheme? = null,
      photoPath: String? = null,
      isPopToHome: Boolean = false,
    ): NavDirections = ActionSuccessfullyFragmentToPreviewBatteryThemeFragment2(batteryTheme,
        appliedTheme, photoPath, isPopToHome)
  }
}
