/*
 * Gives typed access to the item_native_ads_home layout, whose root FrameLayout is its only bound
 * view. inflate builds the tree and passes it to bind, which casts the root and stores it twice.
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

public final class ItemNativeAdsHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind passes the single cast root for both.
   */
  @NonNull
  public final FrameLayout nativeHome;

  private ItemNativeAdsHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeHome) {
    this.rootView = rootView;
    this.nativeHome = nativeHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done below so that bind gets the
    // item root.
    View root = inflater.inflate(R.layout.item_native_ads_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdsHomeBinding bind(@NonNull View rootView) {
    // bind does no child lookups, so this explicit check is its only guard against a null
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout nativeHome = (FrameLayout) rootView;

    return new ItemNativeAdsHomeBinding((FrameLayout) rootView, nativeHome);
  }
}
