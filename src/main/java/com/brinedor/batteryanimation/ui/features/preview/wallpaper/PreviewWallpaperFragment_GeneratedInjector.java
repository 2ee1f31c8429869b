/*
 * Declares the method a Hilt component implements to inject dependencies into a
 * PreviewWallpaperFragment.
 */
package com.brinedor.batteryanimation.ui.features.preview.wallpaper;

public interface PreviewWallpaperFragment_GeneratedInjector {
  void injectPreviewWallpaperFragment(PreviewWallpaperFragment previewWallpaperFragment);
}
