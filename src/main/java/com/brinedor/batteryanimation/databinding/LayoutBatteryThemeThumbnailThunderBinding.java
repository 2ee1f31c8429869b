/*
 * Gives typed access to the views of layout_battery_theme_thumbnail_thunder, a ConstraintLayout
 * that holds guidelines, two images and two text views. The inflate overloads inflate the layout
 * and pass its root to bind, and bind can also be called directly on a view inflated elsewhere.
 * bind resolves each child by id in declaration order and constructs the binding only after all
 * ten are found. As a result, every public field is non-null and final once an instance exists.
 * getRoot hands back the bound root for placing on screen.
 */
package com.brinedor.batteryanimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;

public final class LayoutBatteryThemeThumbnailThunderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgThunderFrame;

  @NonNull
  public final Guideline lineEnd1;

  @NonNull
  public final Guideline lineEnd2;

  @NonNull
  public final AppCompatTextView txtBatteryPercentage;

  @NonNull
  public final AppCompatTextView txtChargingState;

  private LayoutBatteryThemeThumbnailThunderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull AppCompatImageView imgBackground,
      @NonNull AppCompatImageView imgThunderFrame, @NonNull Guideline lineEnd1,
      @NonNull Guideline lineEnd2, @NonNull AppCompatTextView txtBatteryPercentage,
      @NonNull AppCompatTextView txtChargingState) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imgBackground = imgBackground;
    this.imgThunderFrame = imgThunderFrame;
    this.lineEnd1 = lineEnd1;
    this.lineEnd2 = lineEnd2;
    this.txtBatteryPercentage = txtBatteryPercentage;
    this.txtChargingState = txtChargingState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatteryThemeThumbnailThunderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped. This form therefore suits
    // callers that set layout params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatteryThemeThumbnailThunderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout root, and it is added to
    // parent only on request. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_battery_theme_thumbnail_thunder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatteryThemeThumbnailThunderBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, break jumps to the error code after the block with id still set to the failed
    // lookup, so the constructor is never reached with a null view. Lookups stop at the first
    // miss. For example, if guideline2 is absent, guideline3 onward are not searched and the
    // message names guideline2.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_thunder_frame;
      AppCompatImageView imgThunderFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgThunderFrame == null) {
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

      id = R.id.txt_battery_percentage;
      AppCompatTextView txtBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryPercentage == null) {
        break missingId;
      }

      id = R.id.txt_charging_state;
      AppCompatTextView txtChargingState = ViewBindings.findChildViewById(rootView, id);
      if (txtChargingState == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout. A different root fails
      // with ClassCastException after all lookups have passed.
      return new LayoutBatteryThemeThumbnailThunderBinding((ConstraintLayout) rootView, guideline1,
          guideline2, guideline3, guideline4, imgBackground, imgThunderFrame, lineEnd1, lineEnd2,
          txtBatteryPercentage, txtChargingState);
    }
    // The message carries the full resource name, such as
    // com.brinedor.batteryanimation:id/txt_charging_state, rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
