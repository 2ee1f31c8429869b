/*
 * Declares the method through which a ConfirmDeleteThemeDialogFragment receives its injected
 * members.
 */
package com.brinedor.batteryanimation.ui.features.customize;

public interface ConfirmDeleteThemeDialogFragment_GeneratedInjector {
  void injectConfirmDeleteThemeDialogFragment(
      ConfirmDeleteThemeDialogFragment confirmDeleteThemeDialogFragment);
}
