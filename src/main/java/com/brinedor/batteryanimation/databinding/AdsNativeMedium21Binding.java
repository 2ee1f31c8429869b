package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinedor.batteryanimation.R;

/**
 * Binds ads_native_medium_21, the native-ad container that fragment_onboard includes as
 * layout_bottom. The include's id replaces the root's id, so the binding has no child lookups and
 * only exposes the root.
 */
public final class AdsNativeMedium21Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdsNativeMedium21Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNativeMedium21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so the binding's root is always this layout's root.
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static AdsNativeMedium21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_native_medium_21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeMedium21Binding bind(@NonNull View rootView) {
    // No child lookups, so only a null root can fail here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdsNativeMedium21Binding((FrameLayout) rootView);
  }
}
