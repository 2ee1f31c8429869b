/*
 * Carries the battery-theme preview screen's four navigation arguments and converts them to and
 * from a Bundle or a SavedStateHandle under the fixed keys "batteryTheme", "appliedTheme",
 * "photoPath" and "isPopToHome". The to-methods write each field, and the from-methods read each
 * key only if it is present. A missing key falls back to the constructor defaults: null, null,
 * null and false. Writers and readers must spell each key the same way, because a mismatch quietly
 * yields the default instead of failing.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import java.io.Serializable

data class PreviewBatteryThemeFragmentArgs(
  val batteryTheme: BatteryTheme? = null,
  val appliedTheme: AppliedBatteryTheme? = null,
  val photoPath: String? = null,
  val isPopToHome: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The runtime type check chooses the Bundle storage call. If BatteryTheme were neither
    // Parcelable nor Serializable, no key would be written at all, and fromBundle would then
    // return null for it.
    if (Parcelable::class.java.isAssignableFrom(BatteryTheme::class.java)) {
      // A null batteryTheme is still stored, so the key exists with a null value rather than being
      // absent.
      result.putParcelable("batteryTheme", this.batteryTheme as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BatteryTheme::class.java)) {
      result.putSerializable("batteryTheme", this.batteryTheme as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
      result.putParcelable("appliedTheme", this.appliedTheme as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
      result.putSerializable("appliedTheme", this.appliedTheme as Serializable?)
    }
    // Both values are written unconditionally, so the keys are always present after toBundle, even
    // when they hold null or false.
    result.putString("photoPath", this.photoPath)
    result.putBoolean("isPopToHome", this.isPopToHome)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same type dispatch and keys as toBundle, so fromSavedStateHandle can read the
    // result back field for field.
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
    result.set("isPopToHome", this.isPopToHome)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PreviewBatteryThemeFragmentArgs {
      // Bundles need the app's class loader to unparcel app-defined Parcelable classes such as
      // BatteryTheme. With the framework loader the read can fail because the class cannot be
      // found.
      bundle.setClassLoader(PreviewBatteryThemeFragmentArgs::class.java.getClassLoader())
      val __batteryTheme : BatteryTheme?
      if (bundle.containsKey("batteryTheme")) {
        // The type check runs only when the key is present. A class that is neither Parcelable nor
        // Serializable makes the read throw UnsupportedOperationException instead of returning
        // null.
        if (Parcelable::class.java.isAssignableFrom(BatteryTheme::class.java) ||
            Serializable::class.java.isAssignableFrom(BatteryTheme::class.java)) {
          // The untyped get followed by a cast throws ClassCastException if the key holds a value
          // of some other type.
          __batteryTheme = bundle.get("batteryTheme") as BatteryTheme?
        } else {
          throw UnsupportedOperationException(BatteryTheme::class.java.getName() +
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
          throw UnsupportedOperationException(AppliedBatteryTheme::class.java.getName() +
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
      val __isPopToHome : Boolean
      // The flag cannot be null, so a missing key gives false, which matches the constructor
      // default.
      if (bundle.containsKey("isPopToHome")) {
        // Bundle.getBoolean returns false when the key maps to null, so a stored null never
        // reaches the constructor here.
        __isPopToHome = bundle.getBoolean("isPopToHome")
      } else {
        __isPopToHome = false
      }
      return PreviewBatteryThemeFragmentArgs(__batteryTheme, __appliedTheme, __photoPath,
          __isPopToHome)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PreviewBatteryThemeFragmentArgs {
      val __batteryTheme : BatteryTheme?
      if (savedStateHandle.contains("batteryTheme")) {
        if (Parcelable::class.java.isAssignableFrom(BatteryTheme::class.java) ||
            Serializable::class.java.isAssignableFrom(BatteryTheme::class.java)) {
          __batteryTheme = savedStateHandle.get<BatteryTheme?>("batteryTheme")
        } else {
          throw UnsupportedOperationException(BatteryTheme::class.java.getName() +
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
          throw UnsupportedOperationException(AppliedBatteryTheme::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __appliedTheme = null
      }
      val __photoPath : String?
      if (savedStateHandle.contains("photoPath")) {
        __photoPath = savedStateHandle.get<String?>("photoPath")
      } else {
        __photoPath = null
      }
      // The local is nullable because the handle can hold a null value under a key that is
      // present, and the check below rejects that case.
      val __isPopToHome : Boolean?
      if (savedStateHandle.contains("isPopToHome")) {
        __isPopToHome = savedStateHandle.get<Boolean?>("isPopToHome")
        // For example, a handle with "isPopToHome" set to null throws IllegalArgumentException
        // here, while fromBundle given the same null value returns false.
        if (__isPopToHome == null) {
          throw IllegalArgumentException("Argument \"isPopToHome\" of type boolean does not support null values")
        }
      } else {
        __isPopToHome = false
      }
      // After the null check, __isPopToHome is smart-cast to a non-null Boolean.
      return PreviewBatteryThemeFragmentArgs(__batteryTheme, __appliedTheme, __photoPath,
          __isPopToHome)
    }
  }
}
