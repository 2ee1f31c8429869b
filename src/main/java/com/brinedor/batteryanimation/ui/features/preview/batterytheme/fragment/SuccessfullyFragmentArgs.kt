/*
 * Carries the three optional arguments of a navigation destination (a battery theme, an applied
 * theme and a photo path) and converts them to and from a Bundle or a SavedStateHandle. The write
 * methods choose Parcelable or Serializable storage for each theme by checking its class at
 * runtime. The read methods accept either kind of storage. Each read method looks up exactly the
 * keys its matching write method uses, and a missing key reads back as null, as the constructor
 * defaults do.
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
 * All three properties default to null, so the destination can be opened with any subset of them.
 */
data class SuccessfullyFragmentArgs(
  val batteryTheme: BatteryTheme? = null,
  val appliedTheme: AppliedBatteryTheme? = null,
  val photoPath: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a theme class that implements both interfaces is stored as
    // Parcelable; if it implements neither, no batteryTheme key is written.
    if (Parcelable::class.java.isAssignableFrom(BatteryTheme::class.java)) {
      // A null theme is still written under its key, so fromBundle later finds the key and reads
      // back null.
      result.putParcelable("batteryTheme", this.batteryTheme as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BatteryTheme::class.java)) {
      result.putSerializable("batteryTheme", this.batteryTheme as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
      result.putParcelable("appliedTheme", this.appliedTheme as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
      result.putSerializable("appliedTheme", this.appliedTheme as Serializable?)
    }
    // putString accepts null, so the photoPath key is present even when no path was given.
    result.putString("photoPath", this.photoPath)
    return result
  }

  /**
   * Writes the same keys with the same Parcelable-then-Serializable choice as toBundle, but into a
   * SavedStateHandle for fromSavedStateHandle to read.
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
    fun fromBundle(bundle: Bundle): SuccessfullyFragmentArgs {
      // Setting this class's loader lets the bundle rebuild the app's own theme classes when their
      // values are read below.
      bundle.classLoader = SuccessfullyFragmentArgs::class.java.classLoader
      val __batteryTheme : BatteryTheme?
      if (bundle.containsKey("batteryTheme")) {
        // This check fails, throwing below, only when the key exists and BatteryTheme implements
        // neither interface; an absent key skips it.
        if (Parcelable::class.java.isAssignableFrom(BatteryTheme::class.java) || Serializable::class.java.isAssignableFrom(BatteryTheme::class.java)) {
          // The cast to a nullable type lets a stored null pass; a value of another type under
          // this key throws ClassCastException.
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
      return SuccessfullyFragmentArgs(__batteryTheme, __appliedTheme, __photoPath)
    }

    /**
     * Follows the same key, null and exception rules as fromBundle, reading from a
     * SavedStateHandle instead of a Bundle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SuccessfullyFragmentArgs {
      val __batteryTheme : BatteryTheme?
      if (savedStateHandle.contains("batteryTheme")) {
        if (Parcelable::class.java.isAssignableFrom(BatteryTheme::class.java) || Serializable::class.java.isAssignableFrom(BatteryTheme::class.java)) {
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
        // A path stored as null and a missing path both end up as null.
        __photoPath = savedStateHandle["photoPath"]
      } else {
        __photoPath = null
      }
      return SuccessfullyFragmentArgs(__batteryTheme, __appliedTheme, __photoPath)
    }
  }
}
