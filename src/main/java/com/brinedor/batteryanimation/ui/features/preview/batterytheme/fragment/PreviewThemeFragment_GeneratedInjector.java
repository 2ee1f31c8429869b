/*
 * Declares the method a Hilt component implements to inject dependencies into a
 * PreviewThemeFragment.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment;

public interface PreviewThemeFragment_GeneratedInjector {
  void injectPreviewThemeFragment(PreviewThemeFragment previewThemeFragment);
}
