/*
 * Holds three optional navigation arguments for the preview-setting screen (a battery theme, an
 * applied theme and a photo path) and turns them into and back from a Bundle or a SavedStateHandle
 * under the keys "batteryTheme", "appliedTheme" and "photoPath". The writers decide at runtime
 * whether each model class is stored as Parcelable or as Serializable. The readers accept either
 * kind and throw if the class implements neither. Any absent key reads back as null, so writer and
 * reader must use the same key strings.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import java.io.Serializable

data class PreviewSettingFragmentArgs(
  val batteryTheme: BatteryTheme? = null,
  val appliedTheme: AppliedBatteryTheme? = null,
  val photoPath: String? = null
) : NavArgs {
  /**
   * Parcelable is checked before Serializable, so a class that implements both is stored as
   * Parcelable. A class that implements neither is not written at all, and fromBundle then reads
   * that field as null. A null theme is still written as a key that holds null.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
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
    // The photo path is always written, even when null, so containsKey is true on read and
    // getString returns that null.
    result.putString("photoPath", this.photoPath)
    return result
  }

  /**
   * Uses the same key names and the same Parcelable-first choice as toBundle, so either container
   * can rebuild an equal instance through its matching factory.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BatteryTheme::class.java)) {
      result.set("batteryTheme", this.batteryTheme as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BatteryTheme::class.java)) {
      result.set("batteryTheme", this.batteryTheme as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
      result.set("appliedTheme", this.appliedTheme as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
      result.set("appliedTheme", this.appliedTheme as Serializable?)
    }
    result.set("photoPath", this.photoPath)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PreviewSettingFragmentArgs {
      // The bundle gets this class's loader so that it can rebuild the app's own model classes
      // when the values are read.
      bundle.classLoader = PreviewSettingFragmentArgs::class.java.classLoader
      val __batteryTheme : BatteryTheme?
      if (bundle.containsKey("batteryTheme")) {
        // This check only guards the read: a key that is present for a class that is neither
        // Parcelable nor Serializable throws instead of being cast.
        if (Parcelable::class.java.isAssignableFrom(BatteryTheme::class.java) ||
            Serializable::class.java.isAssignableFrom(BatteryTheme::class.java)) {
          // If the key holds an object of some other type, the cast throws ClassCastException; a
          // stored null passes through as null.
          __batteryTheme = bundle.get("batteryTheme") as BatteryTheme?
        } else {
          throw UnsupportedOperationException(BatteryTheme::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __batteryTheme = null
      }
      val __appliedTheme : AppliedBatteryTheme?
      if (bundle.containsKey("appliedTheme")) {
        if (Parcelable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java) ||
            Serializable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
          __appliedTheme = bundle.get("appliedTheme") as AppliedBatteryTheme?
        } else {
          throw UnsupportedOperationException(AppliedBatteryTheme::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __appliedTheme = null
      }
      val __photoPath : String?
      if (bundle.containsKey("photoPath")) {
        __photoPath = bundle.getString("photoPath")
      } else {
        __photoPath = null
      }
      return PreviewSettingFragmentArgs(__batteryTheme, __appliedTheme, __photoPath)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreviewSettingFragmentArgs {
      val __batteryTheme : BatteryTheme?
      if (savedStateHandle.contains("batteryTheme")) {
        if (Parcelable::class.java.isAssignableFrom(BatteryTheme::class.java) ||
            Serializable::class.java.isAssignableFrom(BatteryTheme::class.java)) {
          __batteryTheme = savedStateHandle.get<BatteryTheme?>("batteryTheme")
        } else {
          throw UnsupportedOperationException(BatteryTheme::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __batteryTheme = null
      }
      val __appliedTheme : AppliedBatteryTheme?
      if (savedStateHandle.contains("appliedTheme")) {
        if (Parcelable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java) ||
            Serializable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
          __appliedTheme = savedStateHandle.get<AppliedBatteryTheme?>("appliedTheme")
        } else {
          throw UnsupportedOperationException(AppliedBatteryTheme::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __appliedTheme = null
      }
      val __photoPath : String?
      if (savedStateHandle.contains("photoPath")) {
        __photoPath = savedStateHandle["photoPath"]
      } else {
        __photoPath = null
      }
      return PreviewSettingFragmentArgs(__batteryTheme, __appliedTheme, __photoPath)
    }
  }
}
