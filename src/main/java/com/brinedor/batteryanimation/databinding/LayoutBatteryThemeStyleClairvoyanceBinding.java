/*
 * Gives typed access to the eight named child views of the clairvoyance battery style layout and
 * to its ConstraintLayout root. inflate builds the view tree detached, adds it to the parent only
 * when asked, and always hands the root to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when every lookup succeeds; otherwise it throws, naming the first
 * missing id. The binding holds only view references, set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.batteryanimation.R;
import com.brinedor.batteryanimation.ui.customview.MyTextClock;

/**
 * Typed handles to the views of layout_battery_theme_style_clairvoyance. Unlike the other
 * full-screen styles this is a plain view binding: the layout is not listed in
 * DataBinderMapperImpl, so a data binding for it would come back null.
 */
public final class LayoutBatteryThemeStyleClairvoyanceBinding implements ViewBinding {
  /**
   * The root returned by getRoot is the view passed to bind, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * barPercentage1 through barPercentage4 are four separate image views found under ids
   * bar_percentage_1 to bar_percentage_4; the binding only holds them.
   */
  @NonNull
  public final AppCompatImageView barPercentage1;

  @NonNull
  public final AppCompatImageView barPercentage2;

  @NonNull
  public final AppCompatImageView barPercentage3;

  @NonNull
  public final AppCompatImageView barPercentage4;

  @NonNull
  public final AppCompatImageView imgBatteryFrame;

  @NonNull
  public final MyTextClock tclDate;

  @NonNull
  public final TextClock tclTime;

  @NonNull
  public final AppCompatTextView txtBatteryPercentage;

  /**
   * Only bind calls this private constructor, after every lookup has returned non-null, so each
   * field stays non-null for the binding's life.
   */
  private LayoutBatteryThemeStyleClairvoyanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView barPercentage1, @NonNull AppCompatImageView barPercentage2,
      @NonNull AppCompatImageView barPercentage3, @NonNull AppCompatImageView barPercentage4,
      @NonNull AppCompatImageView imgBatteryFrame, @NonNull MyTextClock tclDate,
      @NonNull TextClock tclTime, @NonNull AppCompatTextView txtBatteryPercentage) {
    this.rootView = rootView;
    this.barPercentage1 = barPercentage1;
    this.barPercentage2 = barPercentage2;
    this.barPercentage3 = barPercentage3;
    this.barPercentage4 = barPercentage4;
    this.imgBatteryFrame = imgBatteryFrame;
    this.tclDate = tclDate;
    this.tclTime = tclTime;
    this.txtBatteryPercentage = txtBatteryPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent type to build layout params from, so the root's
   * layout attributes are not turned into params here.
   */
  @NonNull
  public static LayoutBatteryThemeStyleClairvoyanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so the binding's root is always this layout's root.
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static LayoutBatteryThemeStyleClairvoyanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still attaching false lets the inflater build the root's layout
    // params from the parent's type.
    View root = inflater.inflate(R.layout.layout_battery_theme_style_clairvoyance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatteryThemeStyleClairvoyanceBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last value survives the break and reaches
    // the error message below.
    int id;
    // id names the view being looked up, so a break leaves it on the first missing one.
    missingId: {
      // Lookups run in this order; if bar_percentage_1 and tcl_time are both missing, only
      // bar_percentage_1 is reported.
      id = R.id.bar_percentage_1;
      AppCompatImageView barPercentage1 = ViewBindings.findChildViewById(rootView, id);
      if (barPercentage1 == null) {
        break missingId;
      }

      id = R.id.bar_percentage_2;
      AppCompatImageView barPercentage2 = ViewBindings.findChildViewById(rootView, id);
      if (barPercentage2 == null) {
        break missingId;
      }

      id = R.id.bar_percentage_3;
      AppCompatImageView barPercentage3 = ViewBindings.findChildViewById(rootView, id);
      if (barPercentage3 == null) {
        break missingId;
      }

      id = R.id.bar_percentage_4;
      AppCompatImageView barPercentage4 = ViewBindings.findChildViewById(rootView, id);
      if (barPercentage4 == null) {
        break missingId;
      }

      id = R.id.img_battery_frame;
      AppCompatImageView imgBatteryFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgBatteryFrame == null) {
        break missingId;
      }

      // The generic result is cast on assignment, so a view of another class under tcl_date throws
      // ClassCastException here instead of breaking to the missing-id path.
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

      // The root is cast rather than looked up; a root of another type throws
      // ClassCastException.
      return new LayoutBatteryThemeStyleClairvoyanceBinding((ConstraintLayout) rootView,
          barPercentage1, barPercentage2, barPercentage3, barPercentage4, imgBatteryFrame, tclDate,
          tclTime, txtBatteryPercentage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; the
    // method throws rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
