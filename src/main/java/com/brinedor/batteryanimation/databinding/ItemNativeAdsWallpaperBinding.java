/*
 * Gives typed access to the item_native_ads_wallpaper layout, where the root FrameLayout is also
 * the only named view. inflate creates the tree and forwards the root to bind. bind checks the
 * root for null, casts it and stores it as both rootView and nativeAdsWallpaper.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinedor.batteryanimation.R;

public final class ItemNativeAdsWallpaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, not to a child.
   */
  @NonNull
  public final FrameLayout nativeAdsWallpaper;

  private ItemNativeAdsWallpaperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeAdsWallpaper) {
    this.rootView = rootView;
    this.nativeAdsWallpaper = nativeAdsWallpaper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdsWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdsWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the item root; a true attachToParent then adds it to
    // parent by hand, which must be non-null.
    View root = inflater.inflate(R.layout.item_native_ads_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdsWallpaperBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type causes a ClassCastException here.
    FrameLayout nativeAdsWallpaper = (FrameLayout) rootView;

    return new ItemNativeAdsWallpaperBinding((FrameLayout) rootView, nativeAdsWallpaper);
  }
}
