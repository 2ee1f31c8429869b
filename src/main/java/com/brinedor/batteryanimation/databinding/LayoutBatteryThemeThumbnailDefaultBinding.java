package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.customview.MyTextClock;

/**
 * Typed handles to the views of layout_battery_theme_thumbnail_default. Every view is required, so
 * bind throws if any id is missing.
 */
public final class LayoutBatteryThemeThumbnailDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final MyTextClock tclDate;

  @NonNull
  public final TextClock tclTime;

  private LayoutBatteryThemeThumbnailDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackground, @NonNull MyTextClock tclDate,
      @NonNull TextClock tclTime) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.tclDate = tclDate;
    this.tclTime = tclTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatteryThemeThumbnailDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so the binding's root is always this layout's root.
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static LayoutBatteryThemeThumbnailDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_battery_theme_thumbnail_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatteryThemeThumbnailDefaultBinding bind(@NonNull View rootView) {
    int id;
    // id names the view being looked up, so a break leaves it on the first missing one.
    missingId: {
      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.tcl_date;
      MyTextClock tclDate = ViewBindings.findChildViewById(rootView, id);
      if (tclDate == null) {
        break missingId;
      }

      id = R.id.tcl_time;
      TextClock tclTime = ViewBindings.findChildViewById(rootView, id);
      if (tclTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws
      // ClassCastException.
      return new LayoutBatteryThemeThumbnailDefaultBinding((ConstraintLayout) rootView,
          imgBackground, tclDate, tclTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
