/*
 * Holds the one required argument of the delete-confirmation dialog, appliedTheme, and converts it
 * to and from a Bundle or SavedStateHandle under the key "appliedTheme". Writing uses Parcelable
 * storage when AppliedBatteryTheme implements Parcelable and Serializable otherwise. If the class
 * is neither, writing throws UnsupportedOperationException. Reading throws
 * IllegalArgumentException when the key is absent or its value is null, so any instance it builds
 * always carries a theme.
 */
package com.brinedor.batteryanimation.ui.features.customize

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import java.io.Serializable

data class ConfirmDeleteThemeDialogFragmentArgs(
  val appliedTheme: AppliedBatteryTheme
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, not the instance, so every theme takes the same
    // branch. If the class implements both interfaces, Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
      result.putParcelable("appliedTheme", this.appliedTheme as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
      result.putSerializable("appliedTheme", this.appliedTheme as Serializable)
    } else {
      throw UnsupportedOperationException(AppliedBatteryTheme::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same class-based branch as toBundle, so a theme written here can be read back by
   * fromSavedStateHandle under the same key.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
      result.set("appliedTheme", this.appliedTheme as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
      result.set("appliedTheme", this.appliedTheme as Serializable)
    } else {
      throw UnsupportedOperationException(AppliedBatteryTheme::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmDeleteThemeDialogFragmentArgs {
      // Setting the loader lets a parcelled theme be rebuilt from this app's classes when the
      // bundle is unpacked.
      bundle.setClassLoader(ConfirmDeleteThemeDialogFragmentArgs::class.java.classLoader)
      val __appliedTheme : AppliedBatteryTheme?
      if (bundle.containsKey("appliedTheme")) {
        if (Parcelable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java) ||
            Serializable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
          // bundle.get returns the stored object whether it was put as Parcelable or as
          // Serializable, so one cast covers both cases.
          __appliedTheme = bundle.get("appliedTheme") as AppliedBatteryTheme?
        } else {
          throw UnsupportedOperationException(AppliedBatteryTheme::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // appliedTheme non-null.
        if (__appliedTheme == null) {
          throw IllegalArgumentException("Argument \"appliedTheme\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appliedTheme\" is missing and does not have an android:defaultValue")
      }
      return ConfirmDeleteThemeDialogFragmentArgs(__appliedTheme)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ConfirmDeleteThemeDialogFragmentArgs {
      val __appliedTheme : AppliedBatteryTheme?
      if (savedStateHandle.contains("appliedTheme")) {
        if (Parcelable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java) ||
            Serializable::class.java.isAssignableFrom(AppliedBatteryTheme::class.java)) {
          // Applies the same presence, type and null rules as fromBundle, but reads from the
          // handle instead of a bundle.
          __appliedTheme = savedStateHandle.get<AppliedBatteryTheme?>("appliedTheme")
        } else {
          throw UnsupportedOperationException(AppliedBatteryTheme::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__appliedTheme == null) {
          throw IllegalArgumentException("Argument \"appliedTheme\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appliedTheme\" is missing and does not have an android:defaultValue")
      }
      return ConfirmDeleteThemeDialogFragmentArgs(__appliedTheme)
    }
  }
}
