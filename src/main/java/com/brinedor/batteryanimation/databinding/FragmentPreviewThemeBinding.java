/*
 * Binds the five views of the fragment_preview_theme layout to typed fields in the same way as the
 * settings binding. inflate builds the tree and passes its root to bind, which looks up each child
 * by id and throws with the resource name of the first one missing. The private constructor runs
 * only after all five lookups succeed, and getRoot exposes the top view.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview.BatteryThemeWrapperView;

public final class FragmentPreviewThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BatteryThemeWrapperView batteryThemeView;

  @NonNull
  public final AppCompatImageView icEye;

  @NonNull
  public final AppCompatImageView imgBackground;

  /**
   * LottieAnimationView and VideoView come from third-party libraries; the views at lottie_loading
   * and video_background must be of those exact classes or subclasses, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final VideoView videoBackground;

  private FragmentPreviewThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BatteryThemeWrapperView batteryThemeView, @NonNull AppCompatImageView icEye,
      @NonNull AppCompatImageView imgBackground, @NonNull LottieAnimationView lottieLoading,
      @NonNull VideoView videoBackground) {
    this.rootView = rootView;
    this.batteryThemeView = batteryThemeView;
    this.icEye = icEye;
    this.imgBackground = imgBackground;
    this.lottieLoading = lottieLoading;
    this.videoBackground = videoBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached here, so root remains this
    // layout's own top view; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_preview_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break skips the return and reaches the error code below, with id holding the first id that
    // was not found, in the order battery_theme_view, ic_eye, img_background, lottie_loading,
    // video_background.
    missingId: {
      id = R.id.battery_theme_view;
      BatteryThemeWrapperView batteryThemeView = ViewBindings.findChildViewById(rootView, id);
      if (batteryThemeView == null) {
        break missingId;
      }

      id = R.id.ic_eye;
      AppCompatImageView icEye = ViewBindings.findChildViewById(rootView, id);
      if (icEye == null) {
        break missingId;
      }

      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.video_background;
      VideoView videoBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoBackground == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only when all five views were found, so a root of
      // another type shows up as a ClassCastException.
      return new FragmentPreviewThemeBinding((ConstraintLayout) rootView, batteryThemeView, icEye,
          imgBackground, lottieLoading, videoBackground);
    }
    // If video_background is missing, the message ends with a name of the form
    // package:id/video_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
