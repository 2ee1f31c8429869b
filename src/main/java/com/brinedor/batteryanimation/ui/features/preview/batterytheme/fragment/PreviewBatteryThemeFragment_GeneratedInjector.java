/*
 * Declares the method a Hilt component implements to supply dependencies to a
 * PreviewBatteryThemeFragment instance.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment;

public interface PreviewBatteryThemeFragment_GeneratedInjector {
  void injectPreviewBatteryThemeFragment(PreviewBatteryThemeFragment previewBatteryThemeFragment);
}
