/*
 * Holds three optional values for the theme preview screen: a battery theme, an applied theme and
 * a photo path. It copies them into and out of a Bundle or a SavedStateHandle under the keys
 * "batteryTheme", "appliedTheme" and "photoPath". The writers (toBundle, toSavedStateHandle) and
 * readers (fromBundle, fromSavedStateHandle) must use the same keys. A missing key reads back as
 * null.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import java.io.Serializable

/**
 * Every field defaults to null, so PreviewThemeFragmentArgs() with no arguments is valid and
 * round-trips as all nulls.
 */
data class PreviewThemeFragmentArgs(
  val batteryTheme: BatteryTheme? = null,
  val appliedTheme: AppliedBatteryTheme? = null,
  val photoPath: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the declared class, not the value, so the same branch runs on every call.
    // Parcelable wins if the class implements both. If it implements neither, the key is not
    // written, and the reader then returns null for it.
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
    // putString with a null path still stores the key. fromBundle then finds the key and reads
    // null, which gives the same result as a missing key.
    result.putString("photoPath", this.photoPath)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle, putting the same keys and types into a new handle.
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
    // Sets the key even when photoPath is null, just as toBundle does.
    result.set("photoPath", this.photoPath)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PreviewThemeFragmentArgs {
      // Setting the class loader lets the bundle rebuild Parcelable theme objects whose classes
      // its default loader may not find.
      bundle.classLoader = PreviewThemeFragmentArgs::class.java.classLoader
      val __batteryTheme : BatteryTheme?
      if (bundle.containsKey("batteryTheme")) {
        // The exception fires only when the key is present and the class implements neither
        // interface. A missing key never throws.
        if (Parcelable::class.java.isAssignableFrom(BatteryTheme::class.java) ||
            Serializable::class.java.isAssignableFrom(BatteryTheme::class.java)) {
          // The cast is to a nullable type, so a stored null is accepted. A non-null value of
          // another type under this key throws ClassCastException.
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
      return PreviewThemeFragmentArgs(__batteryTheme, __appliedTheme, __photoPath)
    }

    /**
     * Follows the same key-by-key rules as fromBundle, reading from the handle's stored values
     * instead.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreviewThemeFragmentArgs {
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
        __photoPath = savedStateHandle.get<String?>("photoPath")
      } else {
        __photoPath = null
      }
      // Passing a result of toSavedStateHandle back through here gives an equal data class. For
      // example, only a photo path "a.png" yields (null, null, "a.png").
      return PreviewThemeFragmentArgs(__batteryTheme, __appliedTheme, __photoPath)
    }
  }
}
