/*
 * Builds the two navigation actions that leave the battery-theme preview screen, one to the theme
 * preview and one to the settings preview, each carrying the same three optional arguments. Code
 * outside this class can create them only through the companion's factory functions, which return
 * a plain NavDirections. Its actionId selects the navigation-graph action, and its arguments
 * Bundle is rebuilt on every read. Neither action carries isPopToHome.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import java.io.Serializable

/**
 * The private constructor leaves the class as a holder for its companion factories only.
 */
public class PreviewBatteryThemeFragmentDirections private constructor() {
  private data class ActionPreviewBatteryThemeFragmentToPreviewThemeFragment(
    val batteryTheme: BatteryTheme? = null,
    val appliedTheme: AppliedBatteryTheme? = null,
    val photoPath: String? = null
  ) : NavDirections {
    /**
     * This id must name an action reachable from the current destination in the navigation graph,
     * or NavController.navigate rejects it.
     */
    public override val actionId: Int = R.id.action_previewBatteryThemeFragment_to_previewThemeFragment

    /**
     * Each read builds a fresh Bundle. It uses the same key names that
     * PreviewBatteryThemeFragmentArgs reads, and null fields are stored as keys holding null.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Storage is chosen by whether BatteryTheme is Parcelable or Serializable. If it were
        // neither, the key would simply be left out.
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

  /**
   * This action differs from the theme-preview action only in its actionId and carries identical
   * arguments.
   */
  private data class ActionPreviewBatteryThemeFragmentToPreviewSettingFragment(
    val batteryTheme: BatteryTheme? = null,
    val appliedTheme: AppliedBatteryTheme? = null,
    val photoPath: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_previewBatteryThemeFragment_to_previewSettingFragment

    public override val arguments: Bundle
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

  public companion object {
    /**
     * All parameters default to null, so a call with no arguments still produces a Bundle in which
     * all three keys are present with null values.
     */
    public fun actionPreviewBatteryThemeFragmentToPreviewThemeFragment(
      batteryTheme: BatteryTheme? = null,
      appliedTheme: AppliedBatteryTheme? = null,
      photoPath: String? = null
    ): NavDirections = ActionPreviewBatteryThemeFragmentToPreviewThemeFragment(batteryTheme,
        appliedTheme, photoPath)

    public fun actionPreviewBatteryThemeFragmentToPreviewSettingFragment(
      batteryTheme: BatteryTheme? = null,
      appliedTheme: AppliedBatteryTheme? = null,
      photoPath: String? = null
    ): NavDirections = ActionPreviewBatteryThemeFragmentToPreviewSettingFragment(batteryTheme,
        appliedTheme, photoPath)
  }
}
