/*
 * Declares one method that receives a WallpaperFragment for injection.
 */
package com.brinedor.batteryanimation.ui.features.wallpaper.fragment;

public interface WallpaperFragment_GeneratedInjector {
  void injectWallpaperFragment(WallpaperFragment wallpaperFragment);
}
