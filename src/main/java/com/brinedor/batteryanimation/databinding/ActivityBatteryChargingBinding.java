/*
 * Binds the activity_battery_charging layout to typed fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up the theme view, the background image and the
 * background video by id. It returns a binding only when all three are found, and otherwise throws
 * naming the missing id.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview.BatteryThemeWrapperView;

public final class ActivityBatteryChargingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BatteryThemeWrapperView batteryThemeView;

  public final AppCompatImageView imgBackground;

  public final VideoView videoBackground;

  private ActivityBatteryChargingBinding(ConstraintLayout rootView,
      BatteryThemeWrapperView batteryThemeView, AppCompatImageView imgBackground,
      VideoView videoBackground) {
    this.rootView = rootView;
    this.batteryThemeView = batteryThemeView;
    this.imgBackground = imgBackground;
    this.videoBackground = videoBackground;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBatteryChargingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBatteryChargingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it. Attaching is left false and
    // done by addView below, so inflate returns the layout root rather than the parent, and bind
    // receives the right view. Passing true for attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_battery_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBatteryChargingBinding bind(View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this labeled block leaves the
    // first missing id for the message. For example, if img_background is absent, the video lookup
    // never runs and the exception names img_background.
    missingId: {
      id = R.id.battery_theme_view;
      BatteryThemeWrapperView batteryThemeView = ViewBindings.findChildViewById(rootView, id);
      if (batteryThemeView == null) {
        break missingId;
      }

      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.video_background;
      VideoView videoBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoBackground == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBatteryChargingBinding((ConstraintLayout) rootView, batteryThemeView,
          imgBackground, videoBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
