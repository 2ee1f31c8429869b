/*
 * Declares the method a Hilt component implements to inject dependencies into a
 * PreviewSettingFragment.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment;

public interface PreviewSettingFragment_GeneratedInjector {
  void injectPreviewSettingFragment(PreviewSettingFragment previewSettingFragment);
}
