/*
 * Holds typed references to the views of layout_battery_theme_thumbnail_minimalist, whose root is
 * a ConstraintLayout. Both inflate overloads build the view tree and hand its root to bind, and
 * bind is also the entry point for a view inflated elsewhere. bind looks up the ten required
 * children by id in a fixed order and calls the private constructor only once all are found, so an
 * instance never holds a null field. getRoot returns the bound root, which is the view a caller
 * places on screen.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.customview.MyTextClock;
import com.skydoves.progressview.ProgressView;

public final class LayoutBatteryThemeThumbnailMinimalistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgWeatherCloud;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineEnd1;

  @NonNull
  public final Guideline lineEnd2;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final ProgressView progressBatteryPercentage;

  @NonNull
  public final MyTextClock tclDate;

  @NonNull
  public final TextClock tclTime;

  @NonNull
  public final AppCompatTextView txtBatteryPercentage;

  private LayoutBatteryThemeThumbnailMinimalistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgWeatherCloud,
      @NonNull Guideline lineBottom, @NonNull Guideline lineEnd1, @NonNull Guideline lineEnd2,
      @NonNull Guideline lineTop, @NonNull ProgressView progressBatteryPercentage,
      @NonNull MyTextClock tclDate, @NonNull TextClock tclTime,
      @NonNull AppCompatTextView txtBatteryPercentage) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgWeatherCloud = imgWeatherCloud;
    this.lineBottom = lineBottom;
    this.lineEnd1 = lineEnd1;
    this.lineEnd2 = lineEnd2;
    this.lineTop = lineTop;
    this.progressBatteryPercentage = progressBatteryPercentage;
    this.tclDate = tclDate;
    this.tclTime = tclTime;
    this.txtBatteryPercentage = txtBatteryPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatteryThemeThumbnailMinimalistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML are not turned into layout
    // params. Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatteryThemeThumbnailMinimalistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. Attaching is done by hand below, and parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_battery_theme_thumbnail_minimalist, parent, false);
    // If this flag is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatteryThemeThumbnailMinimalistBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and lands
    // on the shared error code. id always holds the id just tried, so only the first missing view
    // in field order is reported. For example, if both img_weather_cloud and tcl_time are absent,
    // the message names img_weather_cloud.
    missingId: {
      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_weather_cloud;
      AppCompatImageView imgWeatherCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherCloud == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_end_1;
      Guideline lineEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd1 == null) {
        break missingId;
      }

      id = R.id.line_end_2;
      Guideline lineEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd2 == null) {
        break missingId;
      }

      id = R.id.line_top;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.progress_battery_percentage;
      ProgressView progressBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressBatteryPercentage == null) {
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

      id = R.id.txt_battery_percentage;
      AppCompatTextView txtBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryPercentage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even though every child was found.
      return new LayoutBatteryThemeThumbnailMinimalistBinding((ConstraintLayout) rootView,
          imgBackground, imgWeatherCloud, lineBottom, lineEnd1, lineEnd2, lineTop,
          progressBatteryPercentage, tclDate, tclTime, txtBatteryPercentage);
    }
    // getResourceName returns the package:type/entry form, so a missing date clock yields "Missing
    // required view with ID: com.brinedor.batteryanimation:id/tcl_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
